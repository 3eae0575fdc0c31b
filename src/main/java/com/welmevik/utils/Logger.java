/*
 * Wraps Android logging so that debug, error, info and verbose messages are written only when
 * ApiConstants.IS_LIVE is false; in a live build every call here does nothing.
 */
package com.welmevik.utils;

import android.util.Log;

import com.welmevik.constants.ApiConstants;

public class Logger
{
    public static void d(String tag, String message)
    {
        if (!ApiConstants.IS_LIVE) Log.d(tag, message);
    }

    public static void e(String tag, String message)
    {
        if (!ApiConstants.IS_LIVE) Log.e(tag, message);
    }

    public static void i(String tag, String message)
    {
        if (!ApiConstants.IS_LIVE) Log.i(tag, message);
    }

    public static void v(String tag, String message)
    {
        if (!ApiConstants.IS_LIVE) Log.v(tag, message);
    }
}
