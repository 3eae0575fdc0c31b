package com.welmevik.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StringUtils {

    /** Dates as the server sends and expects them. */
    public static DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** Dates as the screens show them. */
    public static DateFormat requiredFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
