/*
 * Static helpers for converting between millisecond timestamps, whole days and calendar dates.
 */
package com.garlaro.commons.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static int daysBetween(long time1, long time2) {
        // The absolute difference is divided by the milliseconds in a day and truncated, so order
        // does not matter: 36 hours apart gives 1.
        return (int) (Math.abs(time1 - time2) / 86400000L);
    }

    public static Date parseDate(String value) {
        Date result = null;
        if (value != null) {
            // A null or shorter-than-ten-character value returns null. Longer input keeps only its
            // first ten characters, so "2015-03-04T10:00" parses as that date at midnight in the
            // default time zone.
            if (value.length() >= 10) {
                value = value.substring(0, 10);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    result = sdf.parse(value);
                } catch (ParseException e) {
                    // unparseable input yields null
                }
            }

        }
        return result;
    }

}
