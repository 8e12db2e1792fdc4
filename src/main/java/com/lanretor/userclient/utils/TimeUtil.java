/*
 * Formats and parses dates with SimpleDateFormat in the China locale, and reads the current year,
 * month and day from Calendar. A new formatter is built on every call because SimpleDateFormat
 * keeps state and is not thread-safe.
 */
package com.lanretor.userclient.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the bill filters and the logs write them.
 */
public class TimeUtil {
    private static final String DAY = "yyyy-MM-dd";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getNowDate() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static int nowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The month from 0 (January), as Calendar counts it. */
    public static int nowMoth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int nowData() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static Date strToDate(String str) {
        try {
            // Parsing stops after the day, so trailing text such as a time is ignored.
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            // A text that cannot be parsed yields the current moment, so callers cannot tell a bad
            // text from now.
            return new Date();
        }
    }

    public static long strToDateTimeFormat(String str) {
        return strToDate(str).getTime();
    }

    public static String getMonthFirstDay() {
        // "01" holds no pattern letters, so it is printed as is, giving the first day of the
        // current month.
        return format("yyyy-MM-01", new Date());
    }

    public static String getMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 for the current month, leap years included.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(DAY, calendar.getTime());
    }

    public static String getStringNowMoth() {
        return format("yyyy-MM", new Date());
    }

    /** The last day of a month, the month counted from 1. */
    public static int getLastDateOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time and day, so only the fields set next count.
        calendar.clear();
        // Day 1 keeps the lenient calendar from rolling into the next month. Month 2 becomes
        // Calendar's 1, giving 28 or 29, and month 13 rolls into January of the next year.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
