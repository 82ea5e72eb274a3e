/*
 * Shows a dialog that holds a newly built DatePicker and, when the positive button is pressed,
 * hands that picker to IDatePickerCallback. The picker starts at today's date, or at the year,
 * month and day copied from a picker passed in. Its change listeners call two static hooks whose
 * bodies are empty.
 */
package com.privolix.framework.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择工具类
 */
public class DatePickerUtil {

    /**
     * 日期选择器回调接口
     */
    public interface IDatePickerCallback {
        /**
         * 日期选择完毕回调接口 用户点击确定后回调
         */
        void onDateSelected(DatePicker datePicker);
    }

    /**
     * 日期选择器改变时回调
     */
    public static void onDatePickerChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    }

    /**
     * 以已有日期初始化的日期选择器改变时回调
     */
    public static void onDatePickerAdjusted(DatePicker datePicker, int year, int monthOfYear,
                                            int dayOfMonth) {
    }

    /**
     * 日期选择器确认按钮点击事件
     */
    public static void onConfirmClicked(IDatePickerCallback callback, DatePicker datePicker, DialogInterface dialog, int which) {
        // The callback gets the dialog's own picker rather than a date, so the receiver reads
        // getYear, getMonth (zero-based) and getDayOfMonth from it. A null callback throws here on
        // confirm.
        callback.onDateSelected(datePicker);
    }

    /**
     * 显示日期选择对话框
     */
    public static void showDatePickerDialog(Context context, DatePicker adjustedDatePicker, IDatePickerCallback callback) {

        // 日期选择器
        DatePicker datePicker = new DatePicker(context);
        // Turns off the calendar view part of the picker.
        datePicker.setCalendarViewShown(false);

        // A null picker starts the new one at the current date. Otherwise the new picker copies
        // that picker's date, so the picker from an earlier dialog can be passed back to reopen at
        // the last choice.
        if (null == adjustedDatePicker) {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, the same as DatePicker.init expects, so no adjustment
            // is needed.
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            datePicker.init(year, month, day,
                    (view, year1, monthOfYear, dayOfMonth) -> onDatePickerChanged(view, year1, monthOfYear, dayOfMonth));
        } else {
            datePicker.init(adjustedDatePicker.getYear(),
                    adjustedDatePicker.getMonth(),
                    adjustedDatePicker.getDayOfMonth(),
                    (view, year, monthOfYear, dayOfMonth) -> onDatePickerAdjusted(view, year, monthOfYear, dayOfMonth));
        }

        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        builder.setView(datePicker);
        // The lambda captures this call's picker and callback. The negative button has a null
        // listener, so cancelling closes the dialog without calling back.
        builder.setPositiveButton("确认", (dialog, which) -> onConfirmClicked(callback, datePicker, dialog, which));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

}
