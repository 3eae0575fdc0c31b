/*
 * Keeps the process-wide Application instance, set in onCreate, through which other code reaches
 * one Volley RequestQueue and one AppDatabase. Each is created on its first use inside a
 * synchronized method, so concurrent first calls share a single object. It also formats dates,
 * reads the app's label, creates the notification channel and checks the network and the location
 * provider.
 */
package com.welmevik.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.welmevik.database.AppDatabase;
import com.welmevik.service.OfflineSubmitService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The app's single instance: it owns the request queue and the database.
 */
public class BaseApplication extends Application {

    /** The channel that the app's notifications share; OfflineSubmitService names it too. */
    public static final String NOTIFICATION_CHANNEL_ID = "my_channel_id_01";
    /**
     * Set in onCreate, so getInstance returns null for any caller that runs before
     * Application.onCreate.
     */
    private static BaseApplication instance;
    private RequestQueue requestQueue;
    private AppDatabase appDatabase;

    public static BaseApplication getInstance() {
        return instance;
    }

    /** Today as "MM-dd-yyyy", the pattern attendanceTime is stored and compared in. */
    public static String getCurrentDate() {
        // The month comes first, each part is zero-padded and the year has four digits. A new
        // formatter is built on each call, using the default locale and time zone.
        return new SimpleDateFormat("MM-dd-yyyy").format(Calendar.getInstance().getTime());
    }

    public static String getCurrentDateTime() {
        // Delegates to OfflineSubmitService, so both classes produce the same date-time format.
        return OfflineSubmitService.getCurrentDateTime();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getAppName() {
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }

    /**
     * Creates the app's notification channel, without which Android O and later show no
     * notification; creating it again changes nothing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                getAppName(), NotificationManager.IMPORTANCE_HIGH));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The same provider test as SEActivity.isGpsEnable. */
    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the network location provider is tested here, not the GPS provider.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public synchronized AppDatabase getAppDatabase() {
        if (appDatabase == null) {
            // The database is built with the Application as its context, so it outlives any
            // activity that asks for it.
            appDatabase = new AppDatabase(this);
        }
        return appDatabase;
    }

    public synchronized <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            // The queue uses a disk cache in the app's cache directory and an HttpURLConnection
            // stack. It is started once, before the first add, and is reused after that.
            requestQueue = new RequestQueue(new DiskBasedCache(getCacheDir()), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        requestQueue.add(request);
    }
}
