/*
 * Runs the attendance screen. The user taps one tile (Time In, Time Out, Leave, Weekly Off or
 * Schedule), types a remark and submits it to "api/Attendance/MarkAttendance". The choice is held
 * twice: as the numeric AttId that goes to the server, and as the "attendance" preference string
 * that validation and onSuccess read. Leave and Schedule open dialogs that report back through
 * onDismissClick, which posts the request itself. For the "API_SERVENGG" and "API_DEALER" roles,
 * an accepted Time In stores today's date. GeocodeAsyncTask then turns the saved "frameLatLong"
 * into an address, and callNetwork posts it to "api/Attendance/UpdateAttendanceLocation".
 */
package com.welmevik.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.listner.OnDismissDialogListener;
import com.welmevik.network.RequestParams;
import com.welmevik.network.ServiceNetworkCall;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.service.LocationFrontService;
import com.welmevik.service.LocationService;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.ui.dialog.FragmentLeaveDialog;
import com.welmevik.ui.dialog.FragmentScheduleDialog;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.Logger;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAttendance extends BaseFragment implements View.OnClickListener, OnDismissDialogListener {


    public View fragmentView;
    /**
     * Attendance code sent to the server. 0 means nothing is chosen and blocks proceedNext. Tile
     * taps set 1 to 4, and onDismissClick resets it to 0 or replaces it with the id the dialog
     * returns.
     */
    private int AttId=0;
    private LinearLayout rel_time_in, rel_time_out, rel_leave, rel_weekly, rel_schedule;
    private ImageView img_time_in, img_time_out, img_leave, img_weekly, img_schedule;
    private TextView txv_time_in, txv_time_out, txv_leave, txv_weekly, txv_schedule;
    private EditText edt_remark;
    private Button btnSubmit;

    private void initViews() {
        rel_time_in = fragmentView.findViewById(R.id.rel_time_in);
        rel_time_out = fragmentView.findViewById(R.id.rel_time_out);
        rel_leave = fragmentView.findViewById(R.id.rel_leave);
        rel_weekly = fragmentView.findViewById(R.id.rel_weekly);
        rel_schedule = fragmentView.findViewById(R.id.rel_schedule);
        img_time_in = fragmentView.findViewById(R.id.img_time_in);
        img_time_out = fragmentView.findViewById(R.id.img_time_out);
        img_leave = fragmentView.findViewById(R.id.img_leave);
        img_weekly = fragmentView.findViewById(R.id.img_weekly);
        img_schedule = fragmentView.findViewById(R.id.img_schedule);
        txv_time_in = fragmentView.findViewById(R.id.txv_time_in);
        txv_time_out = fragmentView.findViewById(R.id.txv_time_out);
        txv_leave = fragmentView.findViewById(R.id.txv_leave);
        txv_weekly = fragmentView.findViewById(R.id.txv_weekly);
        txv_schedule = fragmentView.findViewById(R.id.txv_schedule);
        edt_remark = fragmentView.findViewById(R.id.edt_remark);
        btnSubmit = fragmentView.findViewById(R.id.btnSubmit);
    }

    /**
     * Checks the persisted "attendance" string, not AttId. proceedNext checks AttId afterwards, so
     * both must be set before a request goes out.
     */
    private boolean isDataValid() {
        boolean isValid = true;
        if (StringUtils.isNullOrEmpty(AppSharedPreference.getString("attendance", "", getActivity()))) {
            ToastUtils.showToast(getActivity(), "Please select any attendance type.");
            isValid = false;
        }

        return isValid;
    }

    /**
     * Needs a non-zero AttId and a remark with non-zero raw length. A remark of only spaces passes
     * this check and is sent as an empty string after trim.
     */
    private void proceedNext() {
        if (AttId==0) {
            Toast.makeText(getActivity(), "Please select attendance type.", Toast.LENGTH_LONG).show();
        } else if (edt_remark.getText().toString().length() == 0) {
            Toast.makeText(getActivity(), "Remarks can't be empty.", Toast.LENGTH_LONG).show();
        }else {

            RequestParams requestParams = RequestParams.getInstance();
            String url = "api/Attendance/MarkAttendance";
            // Arguments are role name, role id, user id, AttId, trimmed remark, then blank from
            // and end dates (onDismissClick supplies real dates), then the "EncryptKey"
            // preference.
            JSONObject object = requestParams.getAttendanceParams(AppSharedPreference.getString("RoleName", "", getActivity())
                    , AppSharedPreference.getString("RoleId", "", getActivity())
                    , AppSharedPreference.getString("UserId", "", getActivity()),
                    AttId
                    , edt_remark.getText().toString().trim(), "", "", AppSharedPreference.getString("EncryptKey","",getActivity())
            );
            // The BaseFragment request delivers its response to onSuccess with this same url
            // string, which onSuccess uses to pick its branch.
            apiCall(url, object, this);

        }

    }

    /**
     * Clears every tile. The Time In icon is then highlighted only if onSuccess recorded a Time In
     * on today's date.
     */
    private void setDefaultData() {
        txv_time_in.setSelected(false);
        txv_time_out.setSelected(false);
        txv_leave.setSelected(false);
        txv_weekly.setSelected(false);
        txv_schedule.setSelected(false);
        img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein));
        img_time_out.setImageDrawable(getResources().getDrawable(R.drawable.time_out));
        img_leave.setImageDrawable(getResources().getDrawable(R.drawable.leave));
        img_weekly.setImageDrawable(getResources().getDrawable(R.drawable.weekly));
        img_schedule.setImageDrawable(getResources().getDrawable(R.drawable.schedule));

        // Example: a Time In accepted today stores today's date in "attendanceTime", so the dates
        // match and "alreadyTimeIn" decides. On the next day the dates differ and the plain icon
        // shows.
        if (BaseApplication.getCurrentDate().equalsIgnoreCase(AppSharedPreference.getString("attendanceTime", "", getActivity()))) {

            if (AppSharedPreference.getBoolean("alreadyTimeIn", false, getActivity()))
                img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein_hover));
            else
                img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein));

        } else
            img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein));


    }

    /**
     * Each tile's container and its icon both route here, and onClick handles the two ids of a
     * tile as one case.
     */
    private void setListeners() {
        rel_time_in.setOnClickListener(this);
        rel_time_out.setOnClickListener(this);
        rel_leave.setOnClickListener(this);
        rel_weekly.setOnClickListener(this);
        rel_schedule.setOnClickListener(this);
        img_time_in.setOnClickListener(this);
        img_time_out.setOnClickListener(this);
        img_leave.setOnClickListener(this);
        img_weekly.setOnClickListener(this);
        img_schedule.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

    }

    /**
     * The context is cast to Activity, so it must be one. The dialog is not shown while that
     * Activity is finishing, since a dialog tied to a finishing window can fail to show. OK only
     * dismisses.
     */
    public static void showAlertWithHome(String message, final Context context) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();

            }

        });
        if (!((Activity) context).isFinishing()) {
            AlertDialog alert = dialogBuilder.create();

            alert.show();
        }
    }

    /**
     * The host must be a DealerActivity because of the cast. The layout is inflated before
     * initViews, which reads fragmentView. The listeners and default data then need those views.
     * LocationFrontService is started each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((DealerActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_attendance, container, false);
        initViews();
        setListeners();
        setDefaultData();
        getActivity().startService(new Intent(getActivity(), LocationFrontService.class));
        return fragmentView;
    }


    @Override
    public void onClick(View view) {
        // Each tile case clears all tiles with unSelectAttendance, then highlights its own and
        // writes its label to "attendance". The Leave and Schedule cases also open a dialog.
        switch (view.getId()) {
            case R.id.rel_time_in:
            case R.id.img_time_in:
                AttId=1;
                unSelectAttendance();
                txv_time_in.setSelected(true);
                img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein_hover));
                AppSharedPreference.putString("attendance", "Time In", getActivity());
                break;

            case R.id.rel_time_out:
            case R.id.img_time_out:
                unSelectAttendance();
                AttId=2;
                txv_time_out.setSelected(true);
                img_time_out.setImageDrawable(getResources().getDrawable(R.drawable.time_out_hover));
                AppSharedPreference.putString("attendance", "Time Out", getActivity());

                break;

            case R.id.rel_leave:
            case R.id.img_leave: {
                AttId=3;
                unSelectAttendance();
                txv_leave.setSelected(true);
                img_leave.setImageDrawable(getResources().getDrawable(R.drawable.leave_hover));
                AppSharedPreference.putString("attendance", "Leave", getActivity());

                // The listener is attached right after show. The dialog's result comes back
                // through onDismissClick.
                FragmentLeaveDialog fragmentDialog = FragmentLeaveDialog.newInstance("");
                fragmentDialog.show(getFragmentManager(), "leave_dialog");
                fragmentDialog.setCatalogCloseListner(FragmentAttendance.this);

                break;
            }
            case R.id.rel_schedule:
            case R.id.img_schedule: {

                // Schedule sets no AttId here; the value comes from the dialog's AttendanceId in
                // onDismissClick.
                unSelectAttendance();
                txv_schedule.setSelected(true);
                img_schedule.setImageDrawable(getResources().getDrawable(R.drawable.schedule_hover));
                AppSharedPreference.putString("attendance", "Schedule", getActivity());
                FragmentScheduleDialog fragmentDialog1 = FragmentScheduleDialog.newInstance("");
                fragmentDialog1.show(getFragmentManager(), "leave_dialog");
                fragmentDialog1.setCatalogCloseListner(FragmentAttendance.this);


                break;
            }
            case R.id.rel_weekly:
            case R.id.img_weekly:
                AttId=4;
                unSelectAttendance();
                txv_weekly.setSelected(true);
                img_weekly.setImageDrawable(getResources().getDrawable(R.drawable.weekly_hover));
                AppSharedPreference.putString("attendance", "Weekly Off", getActivity());
                break;
            case R.id.btnSubmit:
                if (isDataValid()) {
                    try {
                        AppSharedPreference.putInt("hit",1,getContext());
                        // GPS must be on only for a Time In by the "API_SERVENGG" or "API_DEALER"
                        // roles. Other types and roles skip this check, and a failed check returns
                        // before proceedNext.
                        if((AppSharedPreference.getString("RoleId","",getContext()).equals("API_SERVENGG")||AppSharedPreference.getString("RoleId","",getContext()).equals("API_DEALER"))&&AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time In"))
                        {
                            if(!BaseApplication.getInstance().isGpsEnabled())
                            {
                                SnackToast.msgToast(getActivity(),"Please enable gps");
                                return;
                            }
                        }
                    proceedNext();
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }


        }
    }

    /**
     * Resets icons and text selection only. AttId and the "attendance" preference keep their
     * values.
     */
    private void unSelectAttendance() {
        img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein));
        img_time_out.setImageDrawable(getResources().getDrawable(R.drawable.time_out));
        img_leave.setImageDrawable(getResources().getDrawable(R.drawable.leave));
        img_weekly.setImageDrawable(getResources().getDrawable(R.drawable.weekly));
        img_schedule.setImageDrawable(getResources().getDrawable(R.drawable.schedule));

        txv_time_in.setSelected(false);
        txv_time_out.setSelected(false);
        txv_leave.setSelected(false);
        txv_weekly.setSelected(false);
        txv_schedule.setSelected(false);

    }


    /**
     * An AttendanceId of 0 means the dialog chose nothing, so the selection is cleared. Otherwise
     * a request is posted only when type is true and typeofattendace is "Leave" or "Schedule",
     * ignoring case. The dialog's remarks and dates are used, and no empty-remark check applies.
     */
    @Override
    public void onDismissClick(boolean type, String typeofattendace, int AttendanceId, String remarks, String fromdate, String enddate) {
        if (AttendanceId == 0) {
            AttId=0;
            unSelectAttendance();
        } else {
            if (type && typeofattendace.equalsIgnoreCase("Leave")) {
                AttId = AttendanceId;
                apiCall("api/Attendance/MarkAttendance", RequestParams.getInstance().getAttendanceParams(AppSharedPreference.getString("RoleName", "", getActivity())
                        , AppSharedPreference.getString("RoleId", "", getActivity())
                        , AppSharedPreference.getString("UserId", "", getActivity())
                        , AttendanceId, remarks
                        , fromdate, enddate, AppSharedPreference.getString("EncryptKey","",getActivity())
                ), FragmentAttendance.this);

            } else if (type && typeofattendace.equalsIgnoreCase("Schedule")) {

                AttId = AttendanceId;

                apiCall("api/Attendance/MarkAttendance", RequestParams.getInstance().getAttendanceParams(AppSharedPreference.getString("RoleName", "", getActivity())
                        , AppSharedPreference.getString("RoleId", "", getActivity())
                        , AppSharedPreference.getString("UserId", "", getActivity())
                        , AttendanceId, remarks
                        , fromdate, enddate, AppSharedPreference.getString("EncryptKey","",getActivity())
                ), FragmentAttendance.this);

            }

        }

    }

    /**
     * Both the MarkAttendance branch and the location-update branch arrive here. A JSONException
     * from a missing key skips all handling, but super.onSuccess still runs.
     */
    @Override
    public void onSuccess(JSONObject response, String url) {
        try {
            try {

                int code = response.getInt(getString(R.string.MessageCode));
                String message = response.getString(getString(R.string.Message));
                if (url.equalsIgnoreCase("api/Attendance/MarkAttendance")) {
                    DebugLog.showLogCat("submit attendance Response", "" + response.toString());
                    // Codes 302, 201, 202 and 406 take the follow-up path. Any other code, or any
                    // role other than the two checked next, only shows the message through
                    // CustomDialogs.
                    if(code == 302||code == 201||code == 202||code == 406)
                    {
                        if((AppSharedPreference.getString("RoleId","",getContext()).equals("API_SERVENGG")||AppSharedPreference.getString("RoleId","",getContext()).equals("API_DEALER")))
                        {
                            // "weeklyOff" is cleared on every accepted response and set back to
                            // true only when the submitted type was "Weekly Off".
                            AppSharedPreference.putBoolean("weeklyOff",false,getContext());
                            showAlertWithHome(message,getActivity());
                            edt_remark.setText("");
                            if(AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time In"))
                            {
                                // These two values are what setDefaultData compares, so the Time
                                // In icon stays highlighted for the rest of the day.
                                AppSharedPreference.putString("attendanceTime",BaseApplication.getCurrentDate(),getContext());
                                AppSharedPreference.putBoolean("alreadyTimeIn",true,getContext());
                                img_time_in.setImageDrawable(getResources().getDrawable(R.drawable.timein_hover));
                                // The location update is sent only when a "frameLatLong" value has
                                // been stored.
                                if(AppSharedPreference.getString("frameLatLong", null, getContext())!=null)
                                {
                                    GeocodeAsyncTask task = new GeocodeAsyncTask();
                                    task.execute();
                                }
                            } else if(AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Time Out")){
                                // Stops LocationService, which is a different class from the
                                // LocationFrontService started in onCreateView.
                                getActivity().stopService(new Intent(getActivity(), LocationService.class));
                            }
                            else if(AppSharedPreference.getString("attendance", "", getActivity()).equalsIgnoreCase("Weekly Off"))
                            {
                                AppSharedPreference.putBoolean("weeklyOff",true,getContext());
                            }
                        }else
                        CustomDialogs.showAlert(message, getActivity());
                    }
                    else
                        CustomDialogs.showAlert(message, getActivity());

                } else {


                    // Only the location-update response reaches this branch, and it is only
                    // logged.
                    DebugLog.showLogCat("submit Location Response", "" + response.toString());

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Placed outside the inner try, so it runs even after a JSONException.
            super.onSuccess(response, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Resolves the saved "frameLatLong" position to an address and sends it as the attendance location.
    public class GeocodeAsyncTask extends AsyncTask<Void, Void, Address> {

        /**
         * Holds the failure text, which is only logged.
         */
        public String errorMessage = "";
        /**
         * Captured when the task is constructed, so the fragment must be attached at that moment.
         * doInBackground uses it for the Geocoder and the preference read.
         */
        private final Context appContext = getActivity().getApplicationContext();

        @Override
        public Address doInBackground(Void... none) {
            Geocoder geocoder = new Geocoder(appContext, Locale.getDefault());
            List<Address> addresses = null;
            // "frameLatLong" is read as "latitude;longitude". For example, "12.5;77.25" gives 12.5
            // and 77.25. A missing value, or one without ';', throws here, outside the try below.
            double latitude = Double.parseDouble(AppSharedPreference.getString
                    ("frameLatLong", null, appContext).split(";")[0]),
                    longitude = Double.parseDouble(AppSharedPreference.getString("frameLatLong", null, appContext).split(";")[1]);

            try {
                // Asks for at most one result. An IOException (no geocoding service) or an
                // IllegalArgumentException (out-of-range coordinates) leaves addresses null, so
                // null is returned.
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException ioException) {
                errorMessage = "Service Not Available";
                Logger.e("Location", errorMessage);
            } catch (IllegalArgumentException illegalArgumentException) {
                errorMessage = "Invalid Latitude or Longitude Used";
                Logger.e("Location", errorMessage + ". " +
                        "Latitude = " + latitude + ", Longitude = " + longitude);
            }

            if (addresses != null && addresses.size() > 0)
                return addresses.get(0);

            return null;
        }

        @Override
        public void onPreExecute() {
        }

        /**
         * Runs on the main thread and does nothing when there is no address or the fragment has
         * been detached. Only the first address line is sent, and the coordinates are read again
         * from the preference as strings.
         */
        @Override
        public void onPostExecute(Address address) {
            if (address != null && getActivity() != null) {
                StringBuffer addressFragments = new StringBuffer()
                        .append(address.getAddressLine(0));
                callNetwork("api/Attendance/UpdateAttendanceLocation",
                        RequestParams.getInstance().getJSubmitLocationParams(AppSharedPreference.getString
                                        ("RoleId", "", getActivity()),
                                AppSharedPreference.getString("RoleName", "", getActivity()),
                                AppSharedPreference.getString("UserId", "", getActivity()),
                                AppSharedPreference.getString
                                        ("frameLatLong", null, getContext()).split(";")[0],
                                AppSharedPreference.getString("frameLatLong", null, getContext()).split(";")[1],
                                addressFragments.toString(),AppSharedPreference.getString("EncryptKey","",getActivity())));


            }
        }
    }

    /**
     * Builds a ServiceNetworkCall directly instead of going through apiCall, with this fragment as
     * listener. Its response reaches the non-MarkAttendance branch of onSuccess.
     */
    private void callNetwork(String url, JSONObject params) {
        ServiceNetworkCall networkCall = new ServiceNetworkCall(getActivity());
        networkCall.setNetwrokListener(FragmentAttendance.this);
        networkCall.makeNetworkCallPost(url, params);
    }
}
