/*
 * Static helpers for the current date and time as formatted strings, email format checks and
 * HTML-to-styled-text conversion. The formatters use the device's default time zone and locale.
 */
package com.welmevik.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MobileInfo
{
    public static String getTodayDate()
    {
        Calendar calendar = Calendar.getInstance();
        // The result has no time zone or milliseconds, in the form year-month-day, a literal T,
        // then 24-hour hours, minutes and seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    public static String getCurrentTime()
    {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Logs only the current hour, but returns the full current date and time, not one cut down to
     * the hour.
     */
    public static Date getCurrentHourOfTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
        Logger.e("current time", dateFormat.format(calendar.getTime()));
        return calendar.getTime();
    }

    public static boolean validEmail(String email)
    {
        // Uses Android's built-in email pattern; a null email throws NullPointerException.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches())
            return true;
        else
            return false;
    }

    public static Spanned getHtmlText(String text)
    {
        Spanned result;
        // From API 24 the mode-taking overload is used; older versions fall back to the
        // single-argument call, which behaves like legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            result = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else
        {
            result = Html.fromHtml(text);
        }
        return result;
    }
}
