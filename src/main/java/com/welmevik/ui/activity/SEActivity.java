/*
 * Hosts the signed-in screens: a Navigation-component host with a toolbar and drawer, plus a
 * hand-built ListView menu whose taps navigate by matching the item's text. It also tracks the
 * device location with the fused provider. onCreate reads the last known fix when the network
 * provider is on, or else offers to open location settings. Location updates run from each
 * onResume until onDestroy, and each fix is kept in the public location field and reverse-geocoded
 * into addressList.
 */
package com.welmevik.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.welmevik.R;
import com.welmevik.application.BaseActivity;
import com.welmevik.model.Navigation.POJOLeftMenu;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.adapter.LeftMenuAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SEActivity extends BaseActivity
{

    /**
     * Marks the four top-level destinations, which show the drawer icon instead of an up arrow.
     */
    private AppBarConfiguration appBarConfiguration;
    private NavController navController;
    private Toolbar toolbar;
   
    private NavigationView navView;
    private DrawerLayout drawer;


    /******************* Left Menu Vars*****************/
    private ArrayList<POJOLeftMenu> leftMenuArrayList;
    private ListView lvLeftMenu;
    /******************* Left Menu Vars End *****************/



    private static final int REQUEST_GPS = 114;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest mLocationRequest;
    /**
     * Holds the last fix from either getLastLocation or the update callback; stays null until one
     * arrives.
     */
    public Location location;
    /**
     * Replaced on each callback fix; the last-known fix read in fetchLocation does not update it.
     */
    public List<Address> addressList;

    /**
     * Reverse-geocodes to at most one address in the default locale; on IOException the error is
     * printed and an empty list is returned.
     */
    public List<Address> getAddressList(Location location) {
        List<Address> addresses = new ArrayList<>();
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addresses;
    }

    /**
     * Reports whether the network location provider is on.
     */
    public boolean isGpsEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    }


    /**
     * getLastLocation can yield null when no fix is known; that case is ignored and any earlier
     * location is kept.
     */
    private void updateLocation(Location location) {
        if (location != null) {
            this.location = location;
            Log.e("locationCallback last", "" + location.getLatitude() + " " + location.getLongitude());
        }
    }

    // LocationCallback
    private LocationCallback locationCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The client and request are set up here because onResume uses both.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Asks for a fix every 5 seconds, accepts one as often as every 2 seconds, and uses
        // balanced power accuracy.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(2000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        setContentView(R.layout.activity_se);
        navView = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer_layout);

        toolbar = findViewById(R.id.toolbar);
        lvLeftMenu = findViewById(R.id.listViewLeftMenu);

        setSupportActionBar(toolbar);

        appBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_se_dashboard,
                R.id.nav_change_password,
                R.id.nav_profile,
                R.id.nav_set_up_pin)
                .setOpenableLayout(drawer)
                .build();

        // Needs the content view set first, since the host fragment comes from the inflated
        // layout.
        navController = Navigation.findNavController(this, R.id.home_fragments_container);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> updateToolbarTitle(controller, destination, arguments));

        lvLeftMenu.setOnItemClickListener((parent, view, position, id) -> onLeftMenuItemClick(parent, view, position, id));

        createLeftMenuService();

        // Assigned in onCreate, which always runs before onResume registers it and before
        // onDestroy removes it.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // When one result holds several fixes, each overwrites the previous one, so the
                // newest fix and its address list remain.
                for (Location location : locationResult.getLocations()) {
                    SEActivity.this.location = location;
                    Log.e("locationCallback: ", location.getLatitude() + " " + location.getLongitude());

                    addressList = getAddressList(location);

                }
            }
        };

        // Only the one-time last-known read depends on this check; onResume starts updates either
        // way.
        if (isGpsEnable()) {
            fetchLocation();
        } else {
            // prompt the user to turn location on
            showGPSDisabledAlertToUser();
        }

    }


    /**
     * Field-list titles come from the "SectionName" argument and home from "title"; every other
     * destination keeps the label NavigationUI sets.
     */
    private void updateToolbarTitle(NavController controller, NavDestination destination, Bundle arguments) {
        if (destination.getId() == R.id.nav_fsr_field_list) {
            toolbar.setTitle(arguments.getString("SectionName"));
        } else if (destination.getId() == R.id.nav_home) {
            toolbar.setTitle(arguments.getString("title"));
        }
    }

    /**
     * Builds the six drawer entries in display order; onLeftMenuItemClick picks the action by each
     * entry's text, not its position.
     */
    private void createLeftMenuService() {
        leftMenuArrayList = new ArrayList<>();

        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.profile, getString(R.string.left_menu_profile)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.dashboard, getString(R.string.left_menu_dashboard)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.offline_data, getString(R.string.left_menu_offline_data)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.change_password, getString(R.string.left_menu_change_password)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.pin_code, getString(R.string.left_menu_set_up_pin)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.logout, getString(R.string.left_menu_signout)));


        LeftMenuAdapter adapter = new LeftMenuAdapter(leftMenuArrayList);
        lvLeftMenu.setAdapter(adapter);

    }

    private void onLeftMenuItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The tapped row's text decides the action, so each branch compares against the same
            // string resource the entry was built from.
            TextView tvLeftMenuText = view.findViewById(R.id.textViewLeftMenuText);
            // The drawer closes before any navigation or sign-out.
            drawer.closeDrawer(Gravity.LEFT);

            if (tvLeftMenuText.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_profile))) {

                navController.navigate(R.id.nav_profile);

            }
            if (tvLeftMenuText.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_dashboard))) {

                navController.navigate(R.id.nav_se_dashboard);

            }
            if (tvLeftMenuText.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_change_password))) {

                navController.navigate(R.id.nav_change_password);

            }
            if (tvLeftMenuText.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_offline_data))) {

               navController.navigate(R.id.nav_offline);

            }
            if (tvLeftMenuText.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_set_up_pin))) {

                navController.navigate(R.id.nav_set_up_pin);
            }
            if (tvLeftMenuText.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_signout))) {

                // LoginActivity is created after this handler returns, so it reads preferences
                // only after they are cleared here.
                Intent intent = new Intent(SEActivity.this, LoginActivity.class);
                startActivity(intent);
                AppSharedPreference.clearAllPreferences(this);
                finish();

            }


            if (tvLeftMenuText.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_service_calls))) {
                navController.navigate(R.id.nav_home);
            }

        } catch (Exception e) {

            // Any failure, such as a row without the text view, is printed and the tap does
            // nothing more.
            e.printStackTrace();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the REQUEST_GPS (114) result is handled. A granted first result starts updates;
        // anything else, including the empty array of a cancelled request, shows the alert.
        if (requestCode == REQUEST_GPS) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startLocationUpdates();

            } else {
                showNewAlert("GPS permission is required to access this feature");

            }
            return;
        }
    }

    /**
     * Returns without asking when neither fine nor coarse location is granted. Otherwise the
     * success listener is bound to this activity, so it is dropped if the activity stops before
     * the result arrives.
     */
    private void fetchLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> updateLocation(location));
    }

    public void showNewAlert(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert!");
        alertDialog.setMessage(msg);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // NavigationUI opens the drawer on top-level screens and goes up elsewhere; the default
        // handling runs only when it cannot.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }




    @Override
    public void onResume() {
        super.onResume();
        // Updates start on each resume and stop only in onDestroy, so they keep running while the
        // activity is paused or stopped.
        startLocationUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocationUpdates();
    }

    /**
     * The dialog can't be cancelled, so the user must choose. Coming back from settings triggers
     * onResume, which starts updates, but the last-known read is not repeated.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Enable GPS",
                        (dialog, id) -> openLocationSettings(dialog, id));
        alertDialogBuilder.setNegativeButton("Cancel",
                (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * The dialog and id arguments are unused; the signature only matches the button listener.
     */
    private void openLocationSettings(DialogInterface dialog, int id) {
        Intent callGPSSettingIntent = new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(callGPSSettingIntent);
    }

    /**
     * Uses the same permission gate as fetchLocation; fixes go to locationCallback on the main
     * looper.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback,
                Looper.getMainLooper());

    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    public void setOrientation(boolean isPortrait) {
        if (isPortrait)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
