/*
 * Converts between date strings, calendar fields, epoch timestamps and display text, using
 * SimpleDateFormat in the default time zone and locale. The parsing helpers turn a ParseException
 * into an IllegalArgumentException. monthsBetweenStrings parses two yyyy-MM strings and hands
 * their fields to monthsBetweenFields. formatAge splits the gap between two timestamps into years,
 * months and days. Each call builds its own formatter, so no formatter is shared between threads.
 */
package com.privolix.framework.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    /**
     * 字符串转日期转时间戳
     * @param dateTime 时间 格式为年-月-日 时:分:秒
     */
    public static long parseDateTime(String dateTime) {
        Date date = null;

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Returns epoch milliseconds read in the default time zone. A dateTime that does not
            // match the pattern throws IllegalArgumentException.
            date = dateFormat.parse(dateTime);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return date.getTime();
    }

    /**
     * 计算两个年月的间隔月
     */
    public static int monthsBetweenFields(int firstYear, int firstMonth,
                                          int lastYear, int lastMonth) {
        // Each year-month becomes a count of months and the two counts are subtracted, so the
        // result is negative when last is earlier. For example, year 5 month 11 to year 6 month 2
        // gives 74-71=3.
        return (lastYear * 12 + lastMonth) - (firstYear * 12 + firstMonth);
    }

    /**
     * 计算两个年月间隔月
     */
    public static int monthsBetweenStrings(String first, String last) {
        // The pattern has no day, so each string is read as day 1 of its month. parse reads from
        // the start and ignores any text after yyyy-MM.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");

        Calendar lastCalendar = Calendar.getInstance();
        Calendar firstCalendar = Calendar.getInstance();
        // A string that fails to parse throws IllegalArgumentException.
        try {
            lastCalendar.setTime(dateFormat.parse(last));
            firstCalendar.setTime(dateFormat.parse(first));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }


        // Both sides take their month from Calendar, so both are zero-based and the offset cancels
        // out.
        return monthsBetweenFields(firstCalendar.get(Calendar.YEAR),
                firstCalendar.get(Calendar.MONTH),
                lastCalendar.get(Calendar.YEAR),
                lastCalendar.get(Calendar.MONTH));
    }

    /**
     * 格式化时间单位数值，保证之间为两位数
     */
    public static String padTwoDigits(int time) {
        String targetTime = "";
        String oldTime = String.valueOf(time);
        // Only single-character values get a leading zero: 5 gives 05, 12 stays 12, and -5 has two
        // characters so it stays -5.
        if (oldTime.length() < 2) {
            targetTime = "0" + time;
        } else {
            targetTime = String.valueOf(time);
        }
        return targetTime;
    }

    /**
     * 格式化时间
     *
     * @return 格式为：xx:xx
     */
    public static String formatDuration(long time) {
        String duration = "";
        // Minutes are not capped at 60. For example, 125500 ms gives 2 minutes with 5500 left
        // over, 5500/1000 is integer division giving 5, so Math.round has nothing to round and the
        // text is 02:05.
        long mins = time / 60000;
        int secondTemp = (int) (time % 60000);
        long seconds = Math.round(secondTemp / 1000);
        if (mins < 10)
            duration += "0";
        duration += mins + ":";
        if (seconds < 10)
            duration += "0";
        duration += seconds;

        return duration;
    }

    /**
     * 格式化年龄
     *
     * @param birthDate 起始日期
     * @param endDate 终止日期，如果为null，则为当前日期
     */
    public static String formatAge(String birthDate, String endDate) {
        // A null birth date gives zero age. A null endDate means now, because lastCalendar keeps
        // the current time from Calendar.getInstance.
        if (birthDate == null) {
            return "0岁0个月0天";
        }

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar lastCalendar = Calendar.getInstance();
        Calendar firstCalendar = Calendar.getInstance();
        try {
            firstCalendar.setTime(dateFormat.parse(birthDate));
            if (endDate != null) {
                lastCalendar.setTime(dateFormat.parse(endDate));
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        // The difference of each field is found first, and then negative months and days borrow
        // from the next larger unit.
        int yearInterval = lastCalendar.get(Calendar.YEAR) - firstCalendar.get(Calendar.YEAR);
        int monthInterval = lastCalendar.get(Calendar.MONTH) - firstCalendar.get(Calendar.MONTH);
        int dayInterval = lastCalendar.get(Calendar.DAY_OF_MONTH) - firstCalendar.get(Calendar.DAY_OF_MONTH);

        // Borrowing a year: birth month 9 and end month 2 give 12-9+2=5 months, with one year
        // fewer.
        if (monthInterval < 0) {
            monthInterval = (12 - firstCalendar.get(Calendar.MONTH)) + lastCalendar.get(Calendar.MONTH);
            yearInterval -= 1;
        }

        if (dayInterval < 0) {
            // 日字段可能的最大天数: the length of the month before the end month, at least the
            // birth day. First day 20 and last day 5 in May give 30-20+5=15, with one month borrowed.
            Calendar borrowedMonth = (Calendar) lastCalendar.clone();
            borrowedMonth.add(Calendar.MONTH, -1);
            int lastMaxDay = Math.max(borrowedMonth.getActualMaximum(Calendar.DAY_OF_MONTH), firstCalendar.get(Calendar.DAY_OF_MONTH));
            dayInterval = (lastMaxDay - firstCalendar.get(Calendar.DAY_OF_MONTH)) + lastCalendar.get(Calendar.DAY_OF_MONTH);
            monthInterval -= 1;
            // A month borrowed from none borrows a year.
            if (monthInterval < 0) {
                monthInterval += 12;
                yearInterval -= 1;
            }
        }

        return yearInterval + "岁" + monthInterval + "个月" + dayInterval + "天";
    }

    public static String formatDate(int year, int month, int day) {
        // month is zero-based, so 0 gives 01. The day and month get one leading zero when they are
        // a single digit, and the year is not padded, so (5, 0, 7) gives 5-01-07.
        String monthStr = String.valueOf(month + 1);
        String dayStr = String.valueOf(day);
        dayStr = dayStr.length() < 2 ? "0" + dayStr : dayStr;
        monthStr = monthStr.length() < 2 ? "0" + monthStr : monthStr;
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(year));
        sb.append("-");
        sb.append(monthStr);
        sb.append("-");
        sb.append(dayStr);
        return sb.toString();
    }

    /**
     * 秒
     */
    public static String formatDateSeconds(long seconds) {
        // Multiplying by 1000 turns the seconds into the milliseconds that Date expects.
        // formatYearMonth below takes milliseconds directly.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(seconds * 1000));
    }

    /**
     * 毫秒
     */
    public static String formatYearMonth(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(new Date(timestamp));
    }

    /**
     * 格式化时间戳为中文短时间格式
     */
    public static String formatChineseDateTime(long timestamp) {
        // HH is a 24-hour clock, shown in the default time zone.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(timestamp));
    }

}
