/*
 * Tracks the device location and reports it to the attendance-location endpoint. onCreate builds
 * and connects a Google Play location client, and on Android O and later it also starts in the
 * foreground. onConnected then asks for high-accuracy updates every 20 minutes. Each fix in
 * onLocationChanged is saved to the "lat_long" preference as "latitude;longitude" and then checked
 * against 21:00. Before that time, and with network available, GeocodeAsyncTask reads the saved
 * fix back, turns it into an address and posts it with the stored role, user and key values. Any
 * reply or error calls stopSelf, and onDestroy then removes the updates. At or after 21:00 the
 * AlarmManager alarm for AlarmReceiver is cancelled instead.
 */
package com.welmevik.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.constants.ApiConstants;
import com.welmevik.network.NetworkCallback;
import com.welmevik.network.RequestParams;
import com.welmevik.network.ServiceNetworkCall;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.Logger;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, NetworkCallback {

    /**
     * Built once in onCreate through buildGoogleApiClient; onDestroy removes this service's
     * updates from it and disconnects it.
     */
    public GoogleApiClient mGoogleApiClient;
    /**
     * Set to an empty Location with provider "current" on each start command, then replaced by
     * every fix delivered to onLocationChanged.
     */
    public Location currentLocation;

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        currentLocation = new Location("current");
        // START_STICKY lets the system recreate the service after killing it, and the intent may
        // then be null; this method does not read it.
        return START_STICKY;
    }

    @Override
    public void onStart(String tag) {

    }

    @Override
    public void onSuccess(String response, String tag) {

    }

    @Override
    public void onSuccess(JSONObject response, String tag) {
        // The reply is logged only when the build is not live.
        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("location service Response", "" + response.toString());
        }
        // One reply per fix ends the service; onDestroy then stops the location updates.
        stopSelf();
    }

    @Override
    public void onError(VolleyError error) {
        stopSelf();
    }


    /**
     * Geocodes the fix stored in "lat_long", not currentLocation: doInBackground runs off the main
     * thread and onPostExecute runs on it.
     */
    public class GeocodeAsyncTask extends AsyncTask<Void, Void, Address> {
        public String errorMessage = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Address doInBackground(Void... none) {
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            List<Address> addresses = null;
            // Needs "lat_long" to hold "latitude;longitude", which onLocationChanged writes before
            // starting this task; for example "18.52;73.85" splits into 18.52 and 73.85.
            double latitude = Double.parseDouble(AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[0]);
            double longitude = Double.parseDouble(AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[1]);

            try {
                // Asks for at most one address. An IOException (service unavailable) or an
                // IllegalArgumentException (latitude or longitude out of range) leaves addresses
                // null.
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e1) {
                errorMessage = "Service Not Available";
                Logger.e("Location", errorMessage);
            } catch (IllegalArgumentException e2) {
                errorMessage = "Invalid Latitude or Longitude Used";
                Logger.e("Location", errorMessage + ". Latitude = " + latitude + ", Longitude = " + longitude);
            }

            // Handle case where no address was found.
            if (addresses == null || addresses.size() <= 0) {
            } else {
                return addresses.get(0);
            }
            // Null here means onPostExecute sends nothing.
            return null;
        }

        @Override
        public void onPostExecute(Address address) {
            if (address != null) {
                StringBuffer strAddress = new StringBuffer();
                // Only the first address line is sent.
                strAddress.append(address.getAddressLine(0));
                // The latitude and longitude go out as the stored strings, not as the parsed
                // doubles.
                callNetwork("api/Attendance/UpdateAttendanceLocation", RequestParams.getInstance().getJSubmitLocationParams(
                        AppSharedPreference.getString("RoleId", "", getApplicationContext()),
                        AppSharedPreference.getString("RoleName", "", getApplicationContext()),
                        AppSharedPreference.getString("UserId", "", getApplicationContext()),
                        AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[0],
                        AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[1],
                        strAddress.toString(),
                        AppSharedPreference.getString("EncryptKey", "", getApplicationContext())
                ));
            }
        }
    }

    private void callNetwork(String url, JSONObject params) {
        ServiceNetworkCall serviceNetworkCall = new ServiceNetworkCall(getApplicationContext());
        serviceNetworkCall.setNetwrokListener(this);
        serviceNetworkCall.makeNetworkCallPost(url, params);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        this.currentLocation = location;
        Logger.e("lat", "" + currentLocation.getLatitude() + "");
        Logger.e("long", "" + currentLocation.getLongitude() + "");

        // For example, latitude 18.52 and longitude 73.85 are stored as "18.52;73.85", the form
        // GeocodeAsyncTask splits on ';'.
        AppSharedPreference.putString("lat_long", currentLocation.getLatitude()
                + ";" + currentLocation.getLongitude(), this);

        stopServiceAtNight();

    }

    /**
     * CompareTime codes: "1" (after 21:00) and "3" (exactly 21:00) cancel the alarm. "2" (before)
     * and "4" (parse failed) geocode and post, but only if network is available.
     */
    private void stopServiceAtNight() {
        String nightTime = "21:00";
        String timeCheck = CompareTime(nightTime);
        if (timeCheck.equalsIgnoreCase("1")) {
            locationAlarmServiceCancel();

        } else if (timeCheck.equalsIgnoreCase("3")) {
            locationAlarmServiceCancel();
        } else {
            if (BaseApplication.getInstance().isNetworkAvailable())
                new GeocodeAsyncTask().execute();
        }
    }

    /**
     * Both times are parsed with the same "HH:mm" format, so only the time of day is compared. For
     * example, at 21:30 the current time parses later than 21:00, so the result is "1".
     */
    public String CompareTime(String time) {
        // Stays "4" if either parse throws ParseException.
        String result = "4";

        Calendar cal = Calendar.getInstance(TimeZone.getDefault());

        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date dateSpecified = null;

        try {
            dateSpecified = timeFormat.parse(time);

            Date currentTime = timeFormat.parse(cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE));

            if (currentTime.after(dateSpecified)) {
                result = "1";
            } else if (currentTime.before(dateSpecified)) {
                result = "2";
            } else if (currentTime.equals(dateSpecified)) {
                result = "3";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The client must exist before connect; once it connects, onConnected requests the
        // updates.
        buildGoogleApiClient();
        mGoogleApiClient.connect();
        // Gives an id from 0 to 9999, taken from the current milliseconds.
        int notificationId = (int) (System.currentTimeMillis() % 10000);
        // From Android O, a service started in the foreground must call startForeground soon after
        // starting. It is done here so it comes before any location work. The notification needs
        // a channel and a small icon: the app's channel, as OfflineSubmitService creates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseApplication.getInstance().createNotificationChannel();
            Notification notification = new Notification.Builder(this, BaseApplication.NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.app_icon).build();
            startForeground(notificationId, notification);
        }

    }

    @Override
    public void onDestroy() {
        try {
            // Removing updates can throw if the client never connected. The catch lets
            // super.onDestroy still run.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public synchronized void buildGoogleApiClient() {
        // The null check keeps a single client even if this is called again.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Updates can only be requested on a connected client, so the request waits for this
        // callback.
        createLocationRequest();
    }


    public void createLocationRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        // Both intervals are 20 × 60 × 1000 = 1,200,000 ms, so fixes come no more often than every
        // 20 minutes.
        mLocationRequest.setFastestInterval(20 * 60 * 1000);
        mLocationRequest.setInterval(20 * 60 * 1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            // Without location permission this throws SecurityException, which is printed, and no
            // updates arrive.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void locationAlarmServiceCancel() {
        // cancel only works on a PendingIntent that matches the one the alarm was set with: same
        // AlarmReceiver intent and request code 0.
        Intent myIntent = new Intent(this, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
}
