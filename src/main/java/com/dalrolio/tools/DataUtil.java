/*
 * Static helpers converting between date strings and millisecond timestamps held as strings, each
 * call making a fresh SimpleDateFormat in the default locale and time zone. stringGetWeek chains
 * date2TimeStamp into a Calendar. Parse failures become "" or false, but code that parses a string
 * as a long can still throw.
 */
package com.dalrolio.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具(时间戳单位：毫秒)
 */
public class DataUtil {

    /*日期字符串转时间戳，解析失败返回 ""*/
    public static String date2TimeStamp(String date, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format).parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /*时间戳转日期字符串*/
    public static String getDateriqi1(String time, String format) {
        // A non-numeric time, including the "" from a failed date2TimeStamp, throws
        // NumberFormatException.
        return new SimpleDateFormat(format).format(new Date(Long.parseLong(time)));
    }

    public static String getDateriqi2(String time, String format) {
        // Same result as getDateriqi1; it only forwards.
        return getDateriqi1(time, format);
    }

    /*星期几(周日..周六)*/
    public static String stringGetWeek(String date, String format) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Long.parseLong(date2TimeStamp(date, format)));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the seven
        // characters; e.g. Monday gives 2, index 1.
        return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /*当前时间，6：yyyy-MM-dd，其余：yyyy-MM-dd HH:mm:ss*/
    public static String getCuTime(int style) {
        // Any style other than 6, including 0 or a negative value, gives the full date-time form.
        return new SimpleDateFormat(style == 6 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /*date1 不早于 date2 时返回 true*/
    public static boolean compareDate(String date1, String date2, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Equal dates are not before each other, so the same day in both gives true.
            return !sdf.parse(date1).before(sdf.parse(date2));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
