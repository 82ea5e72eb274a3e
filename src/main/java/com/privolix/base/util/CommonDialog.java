/*
 * Builds dialogs without showing them, so the caller must call show(). Custom-layout factories
 * cover an image, one or two buttons, an amount entry and the privacy notice; list dialogs pick a
 * map app or a refund reason. Each factory inflates its layout, fills in the text and wires its
 * buttons to report through IDialogCallback or IRefundDialogCallback, then dismiss. Custom dialogs
 * use the trans_dialog style and ignore touches outside. Their width is the screen width less
 * ScreenUtil.dpToPx of 48.
 */
package com.privolix.base.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privolix.base.R;
import com.privolix.base.bean.DialogBean;
import com.privolix.base.bean.DictConfigBean;
import com.privolix.framework.glide.ImageLoadUtil;
import com.privolix.framework.util.ScreenUtil;

import java.util.List;

public class CommonDialog {

    /**
     * Shows an image loaded through ImageLoadUtil.loadWithCache. Its single button only dismisses
     * the dialog and reports nothing back.
     */
    public static Dialog createImageDialog(Context context,String imgUrl) {
        Dialog mDialog = new Dialog(context, R.style.trans_dialog);
        View mDialogView = View.inflate(context, R.layout.dialog_img, null);
        ImageView iv = mDialogView.findViewById(R.id.img_iv);
        ImageLoadUtil.loadWithCache(imgUrl, iv);
        mDialogView.findViewById(R.id.confirm_bt).setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(false);
        // The window width is the display's pixel width less ScreenUtil.dpToPx(context, 48). The
        // same sizing is repeated in every custom dialog below.
        mDialog.getWindow().getAttributes().width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dpToPx(context, 48);
        return mDialog;
    }

    /**
     * Confirm reports onResult(null) and cancel reports cancel(), each before dismissing. The Back
     * key can still cancel this dialog, which closes it without calling either method.
     */
    public static Dialog createTwoButtonDialog(Context context, DialogBean bean, IDialogCallback callback) {
        Dialog mDialog = new Dialog(context, R.style.trans_dialog);
        View mDialogView = View.inflate(context, R.layout.dialog_two_button, null);

        TextView titleTv = mDialogView.findViewById(R.id.title_tv);
        TextView contentTv = mDialogView.findViewById(R.id.content_tv);
        titleTv.setText(bean.getTitle());
        contentTv.setText(bean.getContent());
        mDialogView.findViewById(R.id.cancel_bt).setOnClickListener(v -> {
            callback.cancel();
            mDialog.dismiss();
        });
        mDialogView.findViewById(R.id.confirm_bt).setOnClickListener(v -> {
            callback.onResult(null);
            mDialog.dismiss();
        });
        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().getAttributes().width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dpToPx(context, 48);
        return mDialog;
    }

    /**
     * Has only a confirm button, which passes the trimmed field text to onResult. That text may be
     * an empty string and is not parsed here. Back closes the dialog silently.
     */
    public static Dialog createUpdateAmountDialog(Context context, DialogBean bean, IDialogCallback callback) {
        Dialog mDialog = new Dialog(context, R.style.trans_dialog);
        View mDialogView = View.inflate(context, R.layout.dialog_update_amount, null);
        TextView titleTv = mDialogView.findViewById(R.id.title_tv);
        TextView contentTv = mDialogView.findViewById(R.id.content_tv);
        EditText amountEt = mDialogView.findViewById(R.id.amount_tv);
        titleTv.setText(bean.getTitle());
        contentTv.setText(bean.getContent());
        mDialogView.findViewById(R.id.confirm_bt).setOnClickListener(v -> {
            callback.onResult(amountEt.getText().toString().trim());
            mDialog.dismiss();
        });
        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().getAttributes().width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dpToPx(context, 48);
        return mDialog;
    }


    /**
     * A single confirm button reports onResult(null). As with the other custom dialogs except the
     * privacy one, Back closes it without a callback.
     */
    public static Dialog createSingleButtonDialog(Context context, DialogBean bean, IDialogCallback callback) {
        Dialog mDialog = new Dialog(context, R.style.trans_dialog);
        View mDialogView = View.inflate(context, R.layout.dialog_single_button, null);
        TextView titleTv = mDialogView.findViewById(R.id.title_tv);
        TextView contentTv = mDialogView.findViewById(R.id.content_tv);
        titleTv.setText(bean.getTitle());
        contentTv.setText(bean.getContent());
        mDialogView.findViewById(R.id.confirm_bt).setOnClickListener(v -> {
            callback.onResult(null);
            mDialog.dismiss();
        });
        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().getAttributes().width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dpToPx(context, 48);
        return mDialog;
    }

    /**
     * Lists three map apps. The order of the items must match the index checks in navigateToMap.
     */
    public static Dialog createMapChooserDialog(Context context, double lat, double lng, String poi) {
        String[] items = new String[]{
                "高德地图",
                "百度地图",
                "腾讯地图"
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.trans_dialog);
        builder.setItems(items, (dialog, which) -> {
            // 实现点击选项后的操作
            // which 参数代表点击的选项索引，0 表示第一项，1 表示第二项，以此类推
            navigateToMap(context, lat, lng, poi, dialog, which);
        });

        return builder.create();
    }

    /**
     * Dismisses first, then picks by index: 0 calls GpsUtils.openAmap, 1 calls openBaiduMap, and
     * any other index calls openTencentMap. Each receives lat, lng and poi exactly as the dialog
     * got them.
     */
    private static void navigateToMap(Context context, double lat, double lng, String poi, DialogInterface dialog, int which) {
        dialog.dismiss();

        if (which == 0) {
            GpsUtils.openAmap(context, lat, lng, poi);
        } else if (which == 1) {
            GpsUtils.openBaiduMap(context, lat, lng, poi);
        } else {
            GpsUtils.openTencentMap(context, lat, lng, poi);
        }
    }

    /**
     * Unlike the other dialogs, this one also refuses Back, so only its two buttons close it.
     * Agree reports onResult(null) and decline reports cancel().
     */
    public static Dialog createPrivacyDialog(Context context, String title, String content, IDialogCallback callback) {
        Dialog mDialog = new Dialog(context, R.style.trans_dialog);
        View mDialogView = View.inflate(context, R.layout.dialog_privacy_policy, null);
        TextView titleTv = mDialogView.findViewById(R.id.title_tv);
        titleTv.setText(title);

        TextView contentTv = mDialogView.findViewById(R.id.content_tv);
        // The span ranges below are fixed character offsets into this literal, with the start
        // inclusive and the end exclusive. Any edit to the text must recompute 81..87 and 90..94,
        // or the color and links will cover the wrong characters.
        SpannableString ss = new SpannableString("欢迎使用示例助手App，在你使用时，需要连接数据网络或者WIFI，产生的流量请咨询当地运营商。非常重视你的隐私保护和个人信息保护。在使用App服务前，请认真阅读《用户服务协议》及《隐私政策》，全部条款。你同意并接受全部条款后开始使用我们的服务");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)), 81, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span is keyed by its label. The label must equal one of the two strings tested in
        // ClickableSpanImpl.onClick, or a click does nothing.
        ClickableSpanImpl agreementSpan = new ClickableSpanImpl("用户服务协议", context);
        ss.setSpan(agreementSpan, 81, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)), 90, 94, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpanImpl privacySpan = new ClickableSpanImpl("隐私政策", context);
        ss.setSpan(privacySpan, 90, 94, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(ss);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans. The transparent
        // highlight keeps a tapped link from being shaded.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setHighlightColor(Color.TRANSPARENT);
        mDialogView.findViewById(R.id.cancel_bt).setOnClickListener(v -> {
            callback.cancel();
            mDialog.dismiss();
        });
        mDialogView.findViewById(R.id.confirm_bt).setOnClickListener(v -> {
            callback.onResult(null);
            mDialog.dismiss();
        });
        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.getWindow().getAttributes().width = context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dpToPx(context, 48);
        return mDialog;
    }

    /**
     * A link span that opens the /main/web route with a URL chosen by an exact match on text. Any
     * other text makes the click a no-op. It draws the link blue with no underline.
     */
    public static class ClickableSpanImpl extends ClickableSpan {
        public final String text;
        public Context context;

        public ClickableSpanImpl(String text, Context context) {
            this.text = text;
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (text.equals("用户服务协议")) {
                ARouter.getInstance().build("/main/web")
                        .withString("url", "https://www.app-vendor.example/userAgreement")
                        .navigation();
            } else if (text.equals("隐私政策")) {
                ARouter.getInstance().build("/main/web")
                        .withString("url", "https://www.app-vendor.example/privacy")
                        .navigation();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // 去掉默认下划线
            ds.setColor(ContextCompat.getColor(context, R.color.blue));
        }
    }


    /**
     * Labels are built in list order, so the tapped index which maps straight back to
     * list.get(which). The list must therefore not change while the dialog is open. An empty list
     * gives a dialog with no items.
     */
    public static Dialog createRefundDialog(Context context, List<DictConfigBean> list, IRefundDialogCallback callback) {
        String[] labels = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            labels[i] = list.get(i).getDictLabel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.trans_dialog);
        builder.setItems(labels, (dialog, which) -> {
            dialog.dismiss();
            callback.onSelected(list.get(which));
        });
        return builder.create();
    }

    /**
     * Receives the DictConfigBean whose label was tapped.
     */
    public interface IRefundDialogCallback {
        void onSelected(DictConfigBean bean);
    }

    /**
     * onResult gets null from the button dialogs and the trimmed input from
     * createUpdateAmountDialog. Only the cancel buttons of the two-button and privacy dialogs call
     * cancel.
     */
    public interface IDialogCallback {
        void onResult(String input);
        void cancel();

    }
}
