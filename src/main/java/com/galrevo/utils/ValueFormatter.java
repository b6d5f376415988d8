package com.galrevo.utils;

import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;

import java.util.Locale;

/**
 * Turns the server's Gregorian "yyyy-mm-dd" dates into the Jalali "yyyy/mm/dd" shown to users.
 */
public class ValueFormatter {

    // Anything that is not a "y-m-d" date is returned as it came
    public String formatDate(String date) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd", new ULocale("en@calendar=persian"))
                    .format(new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.trim()));
        } catch (Exception e) {
            return date;
        }
    }
}
