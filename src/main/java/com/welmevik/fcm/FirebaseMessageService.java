package com.welmevik.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.utils.Logger;

import java.util.Map;
import java.util.Random;

public class FirebaseMessageService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "FCM - Msg";
    /**
     * Shared by all notifications from this service instance, so each one starts from the settings
     * left by the previous call.
     */
    public NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

    private void sendNotification(String title, String id, String body) {
        // nextInt(8999) + 1000 gives 1000 to 9998; the same value is both the pending intent
        // request code and the notification id.
        int notificationId = new Random().nextInt(8999) + 1000;// Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, DealerActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("title", title);

        // FLAG_ONE_SHOT lets the pending intent fire once, opening DealerActivity with the title
        // extra; from Android S it must also be marked immutable or mutable.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        getApplicationContext(), notificationId, resultIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification shows only on a channel: the app's channel, as
        // OfflineSubmitService creates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseApplication.getInstance().createNotificationChannel();
            builder.setChannelId(BaseApplication.NOTIFICATION_CHANNEL_ID);
        }
        builder.setContentTitle(BaseApplication.getInstance().getAppName());
        builder.setContentText(title);
        builder.setSmallIcon(R.drawable.launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.launcher));
        builder.setSound(defaultSound);
        builder.setAutoCancel(true);

        builder.setContentIntent(resultPendingIntent);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));

        // The app name is the tag, so tag plus id identifies this notification for a later update
        // or cancel.
        mNotificationManager.notify(BaseApplication.getInstance().getAppName(), notificationId, builder.build());
    }

    /**
     * Keeps a new token where ServiceSendFCMToken reads it, and has that service send it. A token
     * may come while the app is in the background, where from Android O only a foreground service
     * may be started.
     */
    @Override
    public void onNewToken(String token) {
        AppSharedPreference.putFcmString("fcm_token", token, this);
        ContextCompat.startForegroundService(this, new Intent(this, ServiceSendFCMToken.class).putExtra("type", "fcm"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Logger.e(TAG, "Message Notification Body: " + remoteMessage.getData().toString());
        Map<String, String> dataMap = null;
        try {
            dataMap = remoteMessage.getData();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Keys missing from the data payload leave the matching value as an empty string.
        String title = "", id = "", body = "";
        if (dataMap.containsKey("MessageTitle"))
            title = dataMap.get("MessageTitle");

        if (dataMap.containsKey("MessageId"))
            id = dataMap.get("MessageId");

        if (dataMap.containsKey("MessageBody"))
            body = dataMap.get("MessageBody");

        sendNotification(title, id, body);
    }
}
