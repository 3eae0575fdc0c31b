/*
 * Starts OfflineSubmitService on any broadcast: as a foreground-service start from Android O on,
 * which the service answers with startForeground in onCreate, and as a plain start before that.
 */
package com.welmevik.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class OfflineSubmitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, new Intent(context, OfflineSubmitService.class));
        } else {
            context.startService(new Intent(context, OfflineSubmitService.class));
        }
    }

}
