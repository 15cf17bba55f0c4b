package com.quamevo.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. "PHP time" is the server's form of a date: whole seconds since the epoch.
 * Bindings call these before their view model is set, so a null date gives "" or 0.
 */
public class DateUtil {

    public static String date2String(Date date, String pattern) {
        if (date == null)
            return "";
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public static Date string2Date(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date addMonth(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * Midnight of the first day of the date's month.
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Midnight of the last day of the date's month.
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Calendar days from start to end, e.g. a check-in on the 5th and a check-out on the 7th give
     * 2 whatever the times of day. Either date null gives 0.
     */
    public static int getDaysApart(Date start, Date end) {
        if (start == null || end == null)
            return 0;
        long millis = startOfDay(end).getTimeInMillis() - startOfDay(start).getTimeInMillis();
        // Rounded, so a daylight-saving change inside the range does not lose a day.
        return (int) Math.round(millis / (24 * 60 * 60 * 1000d));
    }

    /**
     * The weekday name from R.array.week (Sunday first), e.g. "周一". Null context or date gives "".
     */
    public static String getWeekOfDate(Context context, Date date) {
        if (context == null || date == null)
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String[] weeks = context.getResources().getStringArray(R.array.week);
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Seconds since the epoch, the form the server sends and expects.
     */
    public static long getPhpTime(Date date) {
        if (date == null)
            return 0;
        return date.getTime() / 1000;
    }

    public static Date getPhp2JavaDate(long phpTime) {
        return new Date(phpTime * 1000);
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
