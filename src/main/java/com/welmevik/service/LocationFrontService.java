/*
 * Tracks the device location for the attendance flow. onCreate builds and connects a
 * GoogleApiClient and sets a repeating alarm. Once the client connects, onConnected asks for
 * high-accuracy fused updates about once a minute, and each fix overwrites the stored
 * "frameLatLong" value. onDestroy removes the updates and disconnects the client, but it does not
 * cancel the alarm.
 */
package com.welmevik.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.utils.Logger;

/**
 * Started by the attendance screen. It stores each fused location fix as "lat;long" under
 * "frameLatLong", which FragmentAttendance (the time-in location) and OfflineSubmitService read,
 * and sets the 20-minute alarm on which AlarmReceiver starts LocationService.
 */
public class LocationFrontService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // connect works asynchronously, so location updates start only when onConnected is called.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        // An alarm is set on each onCreate. setRepeating with an equal PendingIntent replaces the
        // earlier alarm rather than adding another.
        setLocationAlarm();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LocationRequest mLocationRequest = LocationRequest.create();
        // 60 * 1000 = 60000 ms, so the fused provider is asked for a fix about once a minute.
        mLocationRequest.setInterval(60 * 1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        Logger.e("frame lat long", location.getLatitude() + ";" + location.getLongitude());
        // A fix at 59.91, 10.75 is stored as "59.91;10.75", with the latitude first and a
        // semicolon as the separator.
        AppSharedPreference.putString("frameLatLong", location.getLatitude() + ";" + location.getLongitude(), this);
    }

    /** Same receiver and request code as LocationService.locationAlarmServiceCancel, which cancels it. */
    private void setLocationAlarm() {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // 20 * 60 * 1000 = 1200000 ms. Because the first trigger time is now, RTC_WAKEUP fires at
        // once and wakes the device, and then fires every 20 minutes.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 20 * 60 * 1000, pendingIntent);
    }

    @Override
    public void onDestroy() {
        // Any exception is caught so that super.onDestroy still runs, including when the client
        // never finished connecting.
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
