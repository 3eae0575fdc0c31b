/*
 * Drawer-based home screen that wires the toolbar and NavController, builds a left menu whose
 * items depend on the stored RoleId, and routes menu clicks by comparing the clicked row's text
 * with string resources. For service engineers, the service-calls item either starts a data sync,
 * when the stored sync flag is false, or checks weekly-off and today's attendance before
 * requesting the job list. Replies come back through onSuccess, keyed by the request path. A
 * successful SyncData reply sends ChecklistSyncDataNew, and a job-list reply is parsed and
 * compared with the local database. Role, user and key values all come from AppSharedPreference.
 */
package com.welmevik.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.welmevik.R;
import com.welmevik.application.BaseActivity;
import com.welmevik.application.BaseApplication;
import com.welmevik.model.Navigation.POJOLeftMenu;
import com.welmevik.model.response.jobDetails.JobDetail;
import com.welmevik.network.ParseData;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.adapter.LeftMenuAdapter;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DealerActivity extends BaseActivity {

    /**
     * Holds the three top-level destinations and the drawer, and is shared by the action-bar setup
     * and onSupportNavigateUp.
     */
    private AppBarConfiguration appBarConfiguration;
    private NavigationView navView;
    private Toolbar toolbar;
    private DrawerLayout drawer;
    private NavController navController;
    private ListView lvLeftMenu;
    /**
     * Rebuilt from scratch by createLeftMenuService, so its contents reflect the RoleId stored at
     * that moment.
     */
    private ArrayList<POJOLeftMenu> leftMenuArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer);
        navView = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        lvLeftMenu = findViewById(R.id.listViewLeftMenu);

        setSupportActionBar(toolbar);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_dashboard, R.id.nav_change_password, R.id.nav_profile)
                .setOpenableLayout(drawer)
                .build();
        // The controller is looked up from the fragment container in the inflated layout, so this
        // must come after setContentView.
        navController = Navigation.findNavController(this, R.id.home_fragments_container);
        // The action bar and the NavigationView share the same controller, so both follow the
        // current destination.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

        AppSharedPreference.getString("RoleName", "", this).equalsIgnoreCase("API_SERVENGG");


        // Items are matched by their visible label, not by position, so reordering the menu is
        // harmless, but every label must stay equal, ignoring case, to its string resource.
        lvLeftMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    TextView mTextView = view.findViewById(R.id.textViewLeftMenuText);
                    // The drawer is closed first, whichever item is tapped, including one that
                    // matches no label.
                    drawer.closeDrawer(Gravity.LEFT);
                    if (mTextView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_profile))) {
                        navController.navigate(R.id.nav_profile);
                    }
                    if (mTextView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_attendance))) {
                        navController.navigate(R.id.nav_attendance);
                    }
                    if (mTextView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_dashboard))) {
                        navController.navigate(R.id.nav_dashboard);
                    }
                    if (mTextView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_change_password))) {
                        navController.navigate(R.id.nav_change_password);
                    }
                    if (mTextView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_signout))) {
                        // Sign-out starts the login screen, wipes every stored preference (role,
                        // user id, sync flag) and then finishes this activity so Back cannot
                        // return to it.
                        startActivity(new Intent(DealerActivity.this, LoginActivity.class));
                        AppSharedPreference.clearAllPreferences(DealerActivity.this);
                        finish();
                    }

                    // Service calls act only when RoleId is exactly API_SERVENGG; for any other
                    // role the tap just closes the drawer.
                    if (mTextView.getText().toString().equalsIgnoreCase(getString(R.string.left_menu_service_calls))) {
                        if (AppSharedPreference.getString("RoleId", "", DealerActivity.this).equals("API_SERVENGG")) {

                            // A false or unset APPSYNCSTATUS sends the user down the sync branch
                            // below instead of loading jobs.
                            if (AppSharedPreference.getBoolean("APPSYNCSTATUS", false, DealerActivity.this)) {

                                // A weekly-off flag stops the flow before any attendance or
                                // network check.
                                if (AppSharedPreference.getBoolean("weeklyOff", false, DealerActivity.this)) {
                                    ToastUtils.showToast(DealerActivity.this, "You have mark weekly off for today.");
                                    return;
                                }

                                // The attendance day is stored as text. Empty or missing means no
                                // attendance, which ends in the toast in the else branch.
                                String prvDate = AppSharedPreference.getString("attendanceTime", "", DealerActivity.this);

                                if (!StringUtils.isNullOrEmpty(prvDate)) {
                                    String currentDate = BaseApplication.getCurrentDate();
                                    // The stored day and today are both parsed with the same
                                    // month-day-year pattern. If either string does not fit it,
                                    // the ParseException is only logged and the user sees nothing.
                                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                                    try {
                                        Date strDate = sdf.parse(prvDate);
                                        Date endDate = sdf.parse(currentDate);
                                        // A strictly earlier stored day means attendance is stale
                                        // and must be marked again. Same day, or a later one, lets
                                        // the job list load.
                                        if (strDate.before(endDate)) {
                                            ToastUtils.showToast(DealerActivity.this, getString(R.string.mark_your_attendance));
                                        } else {


                                            // The PDI and PM entries are blanked whether or not
                                            // the device is online, but only an online device goes
                                            // on to request the job list.
                                            if (BaseApplication.getInstance().isNetworkAvailable()) {
                                                AppSharedPreference.putString("PDI", "", DealerActivity.this);
                                                AppSharedPreference.putString("PM", "", DealerActivity.this);
                                                // The request path also serves as the request id, so
                                                // the string must match the check in onSuccess
                                                // exactly.
                                                apiCall("api/ServiceRequest/GetServiceRequestListByUserId", RequestParams.getInstance().getJobDetails(AppSharedPreference.getString("RoleId", "", DealerActivity.this),
                                                        AppSharedPreference.getString("UserId", "", DealerActivity.this),
                                                        AppSharedPreference.getString("RoleName", "", DealerActivity.this),
                                                        AppSharedPreference.getString("EncryptKey", "", DealerActivity.this)), DealerActivity.this);
                                            } else {
                                                AppSharedPreference.putString("PDI", "", DealerActivity.this);
                                                AppSharedPreference.putString("PM", "", DealerActivity.this);
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtils.showToast(DealerActivity.this, getString(R.string.mark_your_attendance));
                                }
                            } else {
                                // The sync asked for here; its reply chains the checklist sync.
                                SnackToast.syncToast(DealerActivity.this);
                                apiCall("api/ServiceRequest/SyncData", RequestParams.getInstance().getSyncParams(AppSharedPreference.getString("RoleId", "", DealerActivity.this),
                                        AppSharedPreference.getString("UserId", "", DealerActivity.this),
                                        AppSharedPreference.getString("RoleName", "", DealerActivity.this),
                                        AppSharedPreference.getString("EncryptKey", "", DealerActivity.this)), DealerActivity.this);
                            }
                        }
                    }


                } catch (Exception e) {
                    // Any failure in the handler, such as a row with no label view, is only
                    // logged, and the tap has no visible effect.
                    e.printStackTrace();
                }

            }
        });

        // Runs after the listener is attached. The listener reads labels at click time, so the
        // order between the two does not matter.
        createLeftMenuService();

    }

    /**
     * Order: profile, attendance, service calls (engineers), dashboard (all but dealers), offline data
     * (engineers), change password, sign out. RoleId is compared case-sensitively, and an unset
     * RoleId matches neither role.
     */
    private void createLeftMenuService() {
        leftMenuArrayList = new ArrayList<>();
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.profile, getString(R.string.left_menu_profile)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.timein, getString(R.string.left_menu_attendance)));
        if (AppSharedPreference.getString("RoleId", "", this).equals("API_SERVENGG"))
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.my_service, getString(R.string.left_menu_service_calls)));
        if (!AppSharedPreference.getString("RoleId", "", this).equals("API_DEALER"))
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.dashboard, getString(R.string.left_menu_dashboard)));
        if (AppSharedPreference.getString("RoleId", "", this).equals("API_SERVENGG"))
            leftMenuArrayList.add(new POJOLeftMenu(R.drawable.offline_data, getString(R.string.left_menu_offline_data)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.change_password, getString(R.string.left_menu_change_password)));
        leftMenuArrayList.add(new POJOLeftMenu(R.drawable.logout, getString(R.string.left_menu_signout)));
        LeftMenuAdapter adapter = new LeftMenuAdapter(leftMenuArrayList);
        lvLeftMenu.setAdapter(adapter);
    }

    /**
     * Up navigation lets NavigationUI open the drawer on top-level screens or pop the back stack
     * elsewhere, and falls back to the default only when it handles nothing.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * True locks the screen to portrait and false to landscape. The lock holds until it is
     * requested again.
     */
    public void setOrientation(boolean isPortrait) {
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Single reply handler for all three requests, branching on the request path that apiCall was
     * given.
     */
    @Override
    public void onSuccess(JSONObject response, String requestID) {
        try {
            String msg = null;
            // If MessageCode or Message is missing, the code stays 0 and the message stays null. A
            // code of 0 is never a success code, so such a reply takes the failure branch.
            int msgCode = 0;
            try {
                msgCode = response.getInt(getString(R.string.MessageCode));
                msg = response.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (requestID.equalsIgnoreCase("api/ServiceRequest/SyncData")) {
                DebugLog.showLogCat("Sync Response", "" + response.toString());
                // Codes 302, 201 and 202 all count as success. Anything else only shows the
                // server's message.
                if (msgCode == 302 || msgCode == 201 || msgCode == 202) {

                    // The checklist request goes out before the sync data is parsed. If parsing
                    // throws, that request has still been sent, and the outer catch skips
                    // super.onSuccess.
                    proceedSyncChecklist();

                    ParseData.getInstance().parseSyncData(response, this);


                } else {
                    ToastUtils.showToast(this, msg);
                }
            } else if (requestID.equalsIgnoreCase("api/ServiceRequest/ChecklistSyncDataNew")) {
                DebugLog.showLogCat("Sync checklist Response", "" + response.toString());
                if (msgCode == 302 || msgCode == 201 || msgCode == 202) {

                    // The success alert is raised before the checklist reply is parsed, so it
                    // appears even if parsing later fails.
                    CustomDialogs.showAlert("App has been synchronized successfully!", this);

                    ParseData.getInstance().parseSyncChecklist(response, this);
                } else {
                    ToastUtils.showToast(this, msg);
                }
            } else if (requestID.equalsIgnoreCase("api/ServiceRequest/GetServiceRequestListByUserId")) {
                DebugLog.showLogCat("get Job Details Response", "" + response.toString());
                if (msgCode == 302 || msgCode == 201 || msgCode == 202) {

                    // The job list is parsed first, so the database reads below see the fresh
                    // data.
                    ParseData.getInstance().parseJobDetails(response);

                    String currentServiceCallId = String.valueOf(BaseApplication.getInstance().getAppDatabase().getCurrentServiceCallId());
                    ArrayList<String> currentServiceCallStatus = new ArrayList<>();

                    String gcrequestId;

                    // GCRequestId values are gathered as strings into one list: new calls first,
                    // then pending ones appended after them.
                    ArrayList<JobDetail> newServiceCallList = BaseApplication.getInstance().getAppDatabase().getNewServiceCall();
                    for (int i = 0; i < newServiceCallList.size(); i++) {
                        JobDetail newServiceCall = newServiceCallList.get(i);
                        gcrequestId = String.valueOf(newServiceCall.getGCRequestId());
                        currentServiceCallStatus.add(gcrequestId);
                    }

                    ArrayList<JobDetail> pendingServiceCallList = new ArrayList<>();
                    pendingServiceCallList = BaseApplication.getInstance().getAppDatabase().getPendingServiceCall();

                    for (int j = 0; j < pendingServiceCallList.size(); j++) {
                        JobDetail pendingNewServiceCall = pendingServiceCallList.get(j);
                        gcrequestId = String.valueOf(pendingNewServiceCall.getGCRequestId());
                        currentServiceCallStatus.add(gcrequestId);
                    }

                } else {
                    ToastUtils.showToast(this, msg);
                }
            }

            // Reached for every request id, after its branch has run, unless an exception was
            // thrown earlier.
            super.onSuccess(response, requestID);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds its parameters with getSyncParams, the same builder SyncData uses, and its reply
     * returns to onSuccess under the ChecklistSyncDataNew path.
     */
    private void proceedSyncChecklist() {
        // Uses the same stored credentials as the job-list request.
        apiCall("api/ServiceRequest/ChecklistSyncDataNew", RequestParams.getInstance().getSyncParams(
                AppSharedPreference.getString("RoleId", "", this),
                AppSharedPreference.getString("UserId", "", this),
                AppSharedPreference.getString("RoleName", "", this),
                AppSharedPreference.getString("EncryptKey", "", this)), this);
    }
}
