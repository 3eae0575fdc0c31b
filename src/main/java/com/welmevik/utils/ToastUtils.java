/*
 * Shows toasts through a single shared Toast, so a new message replaces the text of the current
 * one instead of queuing another toast.
 */
package com.welmevik.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {


    // Margin From Bottom to display Toasts
    private static final int TOAST_MARGIN_BOTTOM_DP = 0;
    // Singleton Toast, toasts wont keep stacking up if multiple events tries to
    // make a Toast
    private static Toast mSingletonToast;

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String message,
                                 int duration) {
        // Null, empty or whitespace-only messages show nothing.
        if (message == null || message.trim().length() == 0) {
            return;
        }

        // Any duration other than the two Toast constants falls back to LENGTH_LONG.
        if (duration != Toast.LENGTH_LONG && duration != Toast.LENGTH_SHORT)
            duration = Toast.LENGTH_LONG;


        if (mSingletonToast == null) {
            // The application context is used so the cached Toast does not hold on to the caller's
            // Activity.
            mSingletonToast = Toast.makeText(context.getApplicationContext(),
                    message, duration);

        }
        // Duration and text are set on every call because the toast is reused after first
        // creation.
        mSingletonToast.setDuration(duration);
        mSingletonToast.setText(message);
        mSingletonToast.show();

    }


    /**
     * Cancels the shared toast if one was ever created; calling before any toast does nothing.
     */
    public static void removeToast() {
        if (mSingletonToast != null) {
            mSingletonToast.cancel();
        }
    }
}
