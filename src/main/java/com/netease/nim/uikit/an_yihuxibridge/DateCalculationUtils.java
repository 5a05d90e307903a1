/*
 * Does all date work on "yyyy-MM-dd" text through one parse step and one add-then-format step.
 * parse reads the first ten characters into a Calendar; add moves it by one field and formats it
 * back. Ages, follow-up dates and relative day labels all build on these two steps. The labels
 * count whole calendar days through daysBetween, which compares local midnights. Bad input
 * surfaces as IllegalArgumentException or NumberFormatException, never as a null result.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date arithmetic on "yyyy-MM-dd" strings (ages, follow-up dates, day counts).
 */
public class DateCalculationUtils {

    /**
     * A new formatter per call, since SimpleDateFormat keeps mutable state and these static
     * methods may run on several threads.
     */
    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /**
     * Parses the date part (first 10 characters, "yyyy-MM-dd") of text.
     *
     * @throws IllegalArgumentException when text is null or not such a date
     */
    private static Calendar parse(String text) {
        if (text == null) {
            throw new IllegalArgumentException("no date");
        }
        String s = text.trim();
        // Keeps only the date part, so "yyyy-MM-dd HH:mm:ss" text parses as its day; shorter text
        // is parsed as it is.
        if (s.length() > 10) {
            s = s.substring(0, 10);
        }
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format().parse(s));
            return c;
        } catch (ParseException e) {
            // The checked ParseException becomes unchecked so callers need no try block; the cause
            // stays attached.
            throw new IllegalArgumentException("not a date: " + text, e);
        }
    }

    private static String add(Calendar c, int field, int amount) {
        // Calendar.add keeps the day inside the target month: day 31 plus one month, landing in a
        // 30-day month, gives day 30.
        c.add(field, amount);
        return format().format(c.getTime());
    }

    /**
     * Full years of age on today's date for a birthday "yyyy-MM-dd"; 0 when no birthday is on
     * record (null or empty), as the lists and cards that show it expect.
     *
     * @throws IllegalArgumentException when birthday is not a date
     */
    public static int age(String birthday) {
        if (birthday == null || birthday.trim().isEmpty()) {
            return 0;
        }
        Calendar birth = parse(birthday);
        Calendar now = Calendar.getInstance();
        // Takes the year difference, less one if this year's birthday has not yet come. Someone
        // born on the 20th of a month, on the 19th of that same month, gets one year fewer.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday later than today would give a negative age; it is shown as 0.
        return Math.max(0, age);
    }

    /**
     * Today, "yyyy-MM-dd".
     */
    public static String getNowDate() {
        return format().format(new Date());
    }

    /**
     * Today plus one month.
     */
    public static String getNextMonth() {
        return getMonthDate(1);
    }

    /**
     * Today plus months months.
     */
    public static String getMonthDate(int months) {
        return add(Calendar.getInstance(), Calendar.MONTH, months);
    }

    /**
     * Today plus one year.
     */
    public static String getNextYear() {
        return add(Calendar.getInstance(), Calendar.YEAR, 1);
    }

    /**
     * date plus the number of days in days (a decimal string).
     */
    public static String getAfterDayDate(String date, String days) {
        // days must be a decimal integer, negative to go back; anything else throws
        // NumberFormatException.
        return add(parse(date), Calendar.DAY_OF_MONTH, Integer.parseInt(days.trim()));
    }

    /**
     * date plus the number of months in months.
     */
    public static String getAftermouthDate(String date, String months) {
        return add(parse(date), Calendar.MONTH, Integer.parseInt(months.trim()));
    }

    /**
     * date plus the number of years in years.
     */
    public static String getAfterYearDate(String date, String years) {
        return add(parse(date), Calendar.YEAR, Integer.parseInt(years.trim()));
    }

    /**
     * The next follow-up date for a visit on date: three months later (the quarterly visits of
     * chronic-disease management).
     */
    public static String getDateStr(String date) {
        // Same result as getAftermouthDate(date, "3").
        return add(parse(date), Calendar.MONTH, 3);
    }

    /**
     * Calendar days from start to end (negative when end is earlier); the time of day is
     * ignored.
     */
    public static int daysBetween(Date start, Date end) {
        Calendar a = midnight(start);
        Calendar b = midnight(end);
        long diff = b.getTimeInMillis() - a.getTimeInMillis();
        // Rounded, not truncated: across a daylight-saving change a day lasts 23 or 25 hours, so
        // 23 hours gives 0.96 and counts as 1.
        return (int) Math.round(diff / (24.0 * 60 * 60 * 1000));
    }

    /**
     * The time of day is zeroed in the default time zone, so both ends are compared as days.
     */
    private static Calendar midnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * How long ago date was, seen from now: 今天, 昨天, 前天, N天前 (N天后 for a later date).
     */
    public static String getTimeDes(Date date, Date now) {
        // Positive when date lies before now: five days earlier gives 5 and "5天前"; three days
        // later gives -3 and "3天后".
        int days = daysBetween(date, now);
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "昨天";
        }
        if (days == 2) {
            return "前天";
        }
        return days > 0 ? days + "天前" : (-days) + "天后";
    }

    /**
     * How far away a later date is, seen from now: 今天, 明天, 后天, N天后 (已过期N天 when it has
     * passed).
     */
    public static String getTimeDesLater(Date later, Date now) {
        // Arguments are swapped relative to getTimeDes, so a future date is positive; four days
        // past gives -4 and "已过期4天".
        int days = daysBetween(now, later);
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "明天";
        }
        if (days == 2) {
            return "后天";
        }
        return days > 0 ? days + "天后" : "已过期" + (-days) + "天";
    }
}
