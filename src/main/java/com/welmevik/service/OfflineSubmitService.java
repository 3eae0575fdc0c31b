/*
 * Uploads the rows saved in the local offline table to the end-service-request endpoint, one
 * request at a time, while a foreground notification is shown. submitOfflineData loads the rows
 * and resets offlineDataIndex. submitOfflineRow sends the current row with the stored user values,
 * the "frameLatLong" location and the current time. onSuccess and onError both advance the index
 * and send the next row. Replies with certain codes delete that service call's local records. The
 * run ends with stopSelf when the rows run out, the network is gone or a row's data is not a JSON
 * array.
 */
package com.welmevik.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.model.request.offlinedata.OfflineData;
import com.welmevik.network.NetworkCallback;
import com.welmevik.network.RequestParams;
import com.welmevik.network.ServiceNetworkCall;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineSubmitService extends Service implements NetworkCallback {

    /**
     * Rows are sent one at a time: offlineDataIndex is the row in flight and serviceCallId its
     * service call id, by which onSuccess deletes the local rows.
     */
    public int serviceCallId, offlineDataIndex;
    /**
     * Null until submitOfflineData fills it; onStartCommand treats null as "no run started". A new
     * service instance starts with null again.
     */
    public ArrayList<OfflineData> offlineData;
    public NotificationCompat.Builder builder;
    /**
     * Used both for the channel created in onCreate and for the builder, so the notification lands
     * in that channel.
     */
    public String NOTIFICATION_CHANNEL_ID = "my_channel_id_01";
    private NotificationManager notifManager;
    private NotificationChannel mChannel;
    /**
     * getID increments this first, so the first id it returns is 1.
     */
    private final AtomicInteger idCounter = new AtomicInteger(0);

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so the channel is created only there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;


            mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    BaseApplication.getInstance().getAppName(), importance);
            mChannel.enableVibration(true);
            notifManager.createNotificationChannel(mChannel);

        }
        builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        Notification notification = builder.setContentTitle(BaseApplication.getInstance().getAppName())
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(true).setSmallIcon(R.drawable.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon))
                .build();
        // Id 1; this meets the foreground start required by OfflineSubmitReceiver on Android O and
        // later. The notification stays until the service stops.
        startForeground(1, notification);
    }

    /**
     * Returns app_icon on every version.
     */
    private int getNotificationIcon() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        }
        return R.drawable.app_icon;
    }

    public int getID() {
        return idCounter.incrementAndGet();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while a run is still sending rows leaves that run alone. Without network the
        // service stops at once.
        if (offlineData == null) {
            if (BaseApplication.getInstance().isNetworkAvailable())
                submitOfflineData();
            else
                stopSelf();
        }
        // START_NOT_STICKY: once killed, the service is not recreated; a new run needs another
        // start.
        return START_NOT_STICKY;
    }

    @Override
    public void onSuccess(JSONObject response, String tag) {
        Logger.e("response in offline fragment", response.toString());
        try {
            try {
                // The key names come from string resources. A missing key throws JSONException,
                // which is caught, and the index still advances below.
                int messageCode = response.getInt(getString(R.string.MessageCode));
                String message = response.getString(getString(R.string.Message));

                if (tag.equalsIgnoreCase("api/ServiceRequest/EndServiceRequest")) {
                    DebugLog.showLogCat("InsertJobDetailFinal", "" + response.toString());
                    // Only replies tagged with this endpoint path are examined. Code 301 keeps the
                    // local rows. Codes 302, 201, 202 and 204 delete them. Any other code also
                    // keeps them, so they are sent again on a later run.
                    if (messageCode == 301) {

                    } else {
                        if (messageCode == 302 || messageCode == 201 || messageCode == 202 || messageCode == 204) {
                            // serviceCallId is the row just sent; with one request in flight, the
                            // reply matches it.
                            BaseApplication.getInstance().getAppDatabase().deleteFromPendingList(serviceCallId);
                            BaseApplication.getInstance().getAppDatabase().deleteJobFromStartEndTable(serviceCallId);
                            BaseApplication.getInstance().getAppDatabase().deleteOffineData(serviceCallId);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Advances whatever the reply says, so each row is tried once per run.
        offlineDataIndex++;
        submitOfflineRow();
    }

    private void callNetwork(String url, JSONObject params) {
        ServiceNetworkCall serviceNetworkCall = new ServiceNetworkCall(getApplicationContext());
        serviceNetworkCall.setNetwrokListener(this);
        serviceNetworkCall.makeNetworkCallPost(url, params);
    }

    public void submitOfflineData() {
        /**
         * Submits each record saved in the offline table to the server.
         */
        offlineData = BaseApplication.getInstance().getAppDatabase().getDataFromOffline();
        // Restarts at the first row of the freshly loaded list.
        offlineDataIndex = 0;
        submitOfflineRow();
    }

    /**
     * Sends the row at offlineDataIndex; its reply (or error) moves on to the next row.
     */
    private void submitOfflineRow() {
        // The "0" defaults are sent when "frameLatLong" is missing. A value of "12.3" with no ';'
        // sets latitude to "12.3", then index 1 throws, so longitude stays "0".
        String latitude = "0";
        String longitude = "0";
        try {
            latitude = AppSharedPreference.getString("frameLatLong", null, getApplicationContext()).split(";")[0];
            longitude = AppSharedPreference.getString("frameLatLong", null, getApplicationContext()).split(";")[1];
        } catch (Exception e) {
        }

        Logger.e("latlong in startJob", latitude + "####" + longitude + "##");
        try {
            // With three rows, indexes 0, 1 and 2 are sent; at 3 the run ends.
            if (offlineDataIndex < offlineData.size()) {
                if (offlineData.size() > 0) {
                    if (BaseApplication.getInstance().isNetworkAvailable()) {
                        // Each row's data must be a JSON array string. A bad row throws
                        // JSONException, which is caught below and ends the run, so the rows
                        // after it are not sent on this run.
                        JSONArray offlineCheckListArray = new JSONArray(offlineData.get(offlineDataIndex).getData());

                        // True when the row's array has elements; "[]" gives false.
                        boolean isJsonAvailable = true;

                        if (offlineCheckListArray.length() > 0) {
                            isJsonAvailable = true;
                        } else {
                            isJsonAvailable = false;
                        }

                        // Kept so onSuccess can delete this row's records by its service call id.
                        serviceCallId = offlineData.get(offlineDataIndex).getServiceCallid();
                        callNetwork("api/ServiceRequest/EndServiceRequest", RequestParams.getInstance().getSubmitChecklistParams(
                                isJsonAvailable,
                                true,
                                AppSharedPreference.getString("RoleId", "", getApplicationContext()),
                                AppSharedPreference.getString("UserId", "", getApplicationContext()),
                                AppSharedPreference.getString("RoleName", "", getApplicationContext()),
                                AppSharedPreference.getString("EncryptKey", "", getApplicationContext()),
                                offlineData.get(offlineDataIndex).getServiceCallid(),
                                offlineCheckListArray, latitude, longitude,
                                offlineData.get(offlineDataIndex).getStatusId(),
                                offlineData.get(offlineDataIndex).getRemarks(),
                                getCurrentDateTime(),
                                BaseApplication.getInstance().getAppDatabase().getStartedTimeOfServiceCall()
                        ));
                        // Returns while the request is in flight; its reply or error sends the
                        // next row.
                        return;
                    }
                }
            }
        } catch (JSONException e) {
        }
        // No row left, no network or a bad row: the run ends, and the service with its
        // notification.
        stopSelf();
    }

    public static String getCurrentDateTime() {
        Date c = Calendar.getInstance().getTime();
        // HH is the 24-hour clock, so 21:05:07 and 09:05:07 stay apart. The default locale is
        // used.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return df.format(c);
    }

    @Override
    public void onStart(String tag) {

    }

    @Override
    public void onSuccess(String response, String tag) {

    }

    @Override
    public void onError(VolleyError error) {
        // An error moves to the next row and leaves the failed row in the local table for a later
        // run.
        offlineDataIndex++;
        submitOfflineRow();
    }
}
