/*
 * Formats a date by any pattern in the default locale, building a new SimpleDateFormat per call so
 * none is shared between threads.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    public static final String USUAL_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
