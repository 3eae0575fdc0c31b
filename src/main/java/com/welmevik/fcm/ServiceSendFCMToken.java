/*
 * Sends the stored messaging token to the InsertFCMDetail endpoint when started with type "fcm".
 * onStartCommand keeps the start intent, puts the service in the foreground on Android O and
 * later, builds the request body and hands it to ServiceNetworkCall with this service as the
 * callback. The success and error callbacks both stop the service. The "type" extra has to be
 * present, because it is compared on start and again on success.
 */
package com.welmevik.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.constants.ApiConstants;
import com.welmevik.network.NetworkCallback;
import com.welmevik.network.ServiceNetworkCall;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Foreground service that posts stored values to the server and stops itself once the call ends.
 */
public class ServiceSendFCMToken extends Service implements NetworkCallback {
    /**
     * Holds the start intent so onSuccess can read the same type extra the call was made for.
     */
    public Intent intent;

    private void callNetwork(String url, JSONObject postParams) {
        ServiceNetworkCall networkCall = new ServiceNetworkCall(getApplicationContext());
        networkCall.setNetwrokListener(this);
        networkCall.makeNetworkCallPost(url, postParams);
    }

    /**
     * Builds {"Data": {"FCMId": token}} from the token stored under fcm_token, using an empty
     * string when none is stored.
     */
    public JSONObject getFcmSubmitParams() {
        JSONObject dataObject = new JSONObject();
        JSONObject paramData = new JSONObject();
        try {
            dataObject.put("FCMId", AppSharedPreference.getFcmString("fcm_token", "", getApplicationContext()));
            paramData.put("Data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is logged only when ApiConstants.IS_LIVE is false.
        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("FCM Submit", paramData.toString());
        }
        return paramData;
    }
    /**
     * Same {"Data": {...}} shape, carrying the stored user_image value under Image.
     */
    public JSONObject getProfileSubmitParams() {
        JSONObject dataObject = new JSONObject();
        JSONObject paramData = new JSONObject();
        try {
            dataObject.put("Image", AppSharedPreference.getString("user_image", "", getApplicationContext()));
            paramData.put("Data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("ProfileImage Submit", paramData.toString());
        }
        return paramData;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onStart(String url) {

    }

    @Override
    public void onError(VolleyError error) {
        // A failed call also stops the service, so the foreground notification does not linger.
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.intent = intent;
        // Started with startForegroundService, so it shows a notification at once; stopSelf
        // removes it. Id 1 is OfflineSubmitService's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseApplication.getInstance().createNotificationChannel();
            startForeground(2, new NotificationCompat.Builder(this, BaseApplication.NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.app_icon).build());
        }
        if (intent.getStringExtra("type").equalsIgnoreCase("fcm")) {
            callNetwork("MessageBroadcaster/InsertFCMDetail", getFcmSubmitParams());
        }
        // With START_NOT_STICKY the system does not restart the service after its process is
        // killed, so the token is sent again only on the next explicit start.
        return START_NOT_STICKY;
    }

    @Override
    public void onSuccess(String response, String url) {

    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        if (intent.getStringExtra("type").equalsIgnoreCase("fcm")) {
            DebugLog.showLogCat("FCM submit Response", "" + response.toString());
        }
        if(intent.getStringExtra("type").equalsIgnoreCase("user_image")) {
            DebugLog.showLogCat("Image submit Response", "" + response.toString());
        }
        // Runs after the type-specific logging, whatever the type is.
        stopSelf();
    }


}
