/*
 * Shows a message in an alert with one OK button that dismisses it, but shows nothing when the
 * context is an Activity that is already finishing.
 */
package com.welmevik.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class CustomDialogs {

    public static void showAlert(String message, Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
