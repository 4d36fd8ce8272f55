package com.selmenix.electriccars.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /**
     * Times are compared to the minute; any seconds after the minutes are ignored.
     */
    private static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    /**
     * The current time in the given pattern, e.g. "2018-05-04 09:30" for "yyyy-MM-dd HH:mm".
     */
    public static String formatCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Milliseconds from start to end, both "yyyy-MM-dd HH:mm" (longer text such as seconds is
     * ignored): positive when start is earlier than end. 0 when either cannot be read.
     */
    public static long millisBetweenMinutes(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(MINUTE_PATTERN, Locale.CHINA);
        try {
            return format.parse(end).getTime() - format.parse(start).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
