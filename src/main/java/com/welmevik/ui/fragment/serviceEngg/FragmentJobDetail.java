/*
 * Shows one service job's details and lets the engineer start it or end it, recording location
 * with each step. onCreate reads the navigation args, and onCreateView fills the labels from
 * args.getJob() and asks for the last three requests. onStart connects a GoogleApiClient, and its
 * callbacks feed latitude and longitude through getMyLocation and onLocationChanged. Start and End
 * go through startEndRequest, which either posts to serviceEngg/updateStartTime or records the
 * step through OfflineModel; the type field tells onSuccess which reply it is reading. After an
 * end, the flow goes back or opens the checklist with an FSR form, chosen by exitJob, and loadUi
 * rebuilds the buttons from the stored call status on every resume.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.ElementLastReqBinding;
import com.welmevik.databinding.FragmentDetailJobBinding;
import com.welmevik.listner.OnDismissEndJobDialogListener;
import com.welmevik.model.response.EndJobResponse;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.fsr.FSRDetailModel;
import com.welmevik.model.response.fsr.getFSR.FSRdetail;
import com.welmevik.model.response.fsr.getFSR.GetFSRForm;
import com.welmevik.model.response.jobDetail.CallDetail;
import com.welmevik.network.RequestParams;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.utils.Exclude;
import com.welmevik.utils.Logger;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The fragment passes itself as the click listener, the dialog-dismiss listener, the Google client
 * callbacks and the location listener, so each of those events arrives in a method of this class.
 */
public class FragmentJobDetail extends BaseFragment implements View.OnClickListener,
        OnDismissEndJobDialogListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Request code given to startResolutionForResult and matched again in onActivityResult for the
     * location settings dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS = 1;
    /**
     * Set in onCreate, so onCreateView and every later handler can read getJob() from it.
     */
    public FragmentJobDetailArgs args;
    /**
     * Holds the last service type sent through startEndRequest ("S" for start, "E" for end);
     * onSuccess reads it to decide how to parse an updateStartTime reply.
     */
    public String type;
    private String StartedServiceId;
    /**
     * Skips any field marked with Exclude; it is added to the Gson that reads end-job replies.
     */
    public ExclusionStrategy strategy = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Exclude.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };
    /**
     * True only when the third pending status is picked; after an end, the screen then pops back
     * instead of loading the FSR form. It is reset to false each time the end dialog opens or the
     * end status changes.
     */
    public boolean exitJob;
    /**
     * Written by the settings SUCCESS branch, by onLocationChanged and from SEActivity before each
     * start or end; if no fix ever arrives they stay 0.0 and are sent as "0.0".
     */
    public double latitude, longitude, accuracy;
    private LocationManager manager;
    private FragmentDetailJobBinding binding;
    private ServiceDetail serviceDetail;
    /**
     * Filled only by onDismissClick.
     */
    private int defectTypeId = 0, defectSubTypeId = 0;
    private GoogleApiClient mGoogleApiClient;
    private Location location;
    /**
     * endJobType is "p" or "C", set from the end-status choice, and goes to OfflineModel.endJob
     * and to the checklist navigation; endPendingStatus keeps the pending text until the server
     * confirms the end.
     */
    private String address, endJobType, endPendingStatus;
    /**
     * Becomes true once the user accepts the location settings dialog; after that, a later
     * RESOLUTION_REQUIRED result also calls getMyLocation again.
     */
    private boolean click = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads args.getJob() right away.
        args = FragmentJobDetailArgs.fromBundle(getArguments());
        manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);

    }


    /**
     * Handles the async result of the settings check made in getMyLocation. On SUCCESS with fine
     * permission it uses the cached fix, or calls getMyLocation again when there is none. On
     * RESOLUTION_REQUIRED it shows the system dialog, whose answer comes back in onActivityResult.
     * On SETTINGS_CHANGE_UNAVAILABLE it only logs.
     */
    private void handleLocationSettingsResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    if (location != null) {
                        Logger.e("location", "SUCCESS : got location success");
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    } else {
                        Logger.e("location", "SUCCESS :got location not success");
                        getMyLocation();
                    }
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // The user's answer comes back through onActivityResult with
                    // REQUEST_CHECK_SETTINGS_GPS.
                    status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS_GPS);
                    Logger.e("location", "RESOLUTION_REQUIRED : location RESOLUTION_REQUIRED");
                    if (click) getMyLocation();

                } catch (IntentSender.SendIntentException e) {
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Logger.e("location", "SETTINGS_CHANGE_UNAVAILABLE : location SETTINGS_CHANGE_UNAVAILABLE");
                break;
        }
    }

    /**
     * on status end item selected.
     *
     * @param pendingStatusContainer the pending status container
     * @param pendingStatus          the pending status
     * @param parent                 the parent
     * @param view                   the view
     * @param position               the position
     * @param id                     the id
     */
    private void onEndStatusItemSelected(TextInputLayout pendingStatusContainer, MaterialAutoCompleteTextView pendingStatus, AdapterView<?> parent, View view, int position, long id) {

        // Position 1 is "Pending" in endStatusArray; for example, picking "Pending" shows the
        // pending-status field and sets endJobType to "p", while picking "Completed" (position 0)
        // hides it and sets "C".
        if (position == 1) {
            pendingStatusContainer.setVisibility(View.VISIBLE);
            endJobType = "p";
        } else {
            pendingStatusContainer.setVisibility(View.GONE);
            endJobType = "C";
        }

        // Clears the earlier pending choice and its exitJob flag, so switching from Pending to
        // Completed and back forces a fresh pending pick.
        pendingStatus.setText(null);
        exitJob = false;
        endPendingStatus = "";
    }

    /**
     * Returns true only when Play services reports SUCCESS. Otherwise it opens the Play Store
     * page, falling back to the web page when no market handler exists. It returns false, so the
     * Google client is not built.
     */
    private boolean checkPlayServices_new() {
        // Any status other than SUCCESS, such as missing, outdated or disabled services, takes the
        // update path below.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (status != ConnectionResult.SUCCESS) {
            Logger.e("", GooglePlayServicesUtil.getErrorString(status));
            try {
                Toast.makeText(getContext(), "Please update google play service.", Toast.LENGTH_SHORT).show();

                // If no app can open the market URI, ActivityNotFoundException sends the user to
                // the web URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), "This device is not supported.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.gms")));
            }

            return false;
        } else {
            Logger.i("", GooglePlayServicesUtil.getErrorString(status));
            return true;
        }
    }

    /**
     * on pending status item selected. set pending status with exit job
     *
     * @param parent   the parent
     * @param view     the view
     * @param position the position
     * @param id       the id
     */
    private void onPendingStatusItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Index 2 of pendingStatusArray is "Genset was not free by Customer"; only that choice
        // sets exitJob, so the end flow returns without the FSR checklist.
        if (position == 2) exitJob = true;
        else exitJob = false;
    }

    /**
     * Returns the first address line of the first geocoder match, or null when there is no match
     * or the lookup throws; on an exception a message is written to the address field instead of
     * being returned.
     */
    private String getAddress(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e1) {
            address = "Service Not Available";
        } catch (IllegalArgumentException e2) {
            address = "Invalid Latitude or Longitude Used";
        }

        if (addresses != null && addresses.size() > 0) {
            return String.valueOf(addresses.get(0).getAddressLine(0));
        }
        return null;
    }

    /**
     * Formats the current moment in the device time zone as day/month/four-digit-year followed by
     * hours, minutes and seconds.
     */
    public static String getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        // Uses the default locale. "HH" is the 24-hour clock, so 14:07 and 02:07 print
        // differently.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return df.format(c.getTime());
    }

    /**
     * Called after the server confirms an end, with the request number as argument; the reply is
     * handled in onSuccess under "fsr/getFSRForm". Offline it only shows the no-internet toast, so
     * the screen stays where it is.
     */
    private void getFSRForm(String serviceType) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCall("fsr/getFSRForm", RequestParams.getInstance().getFSRForm(serviceType), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    /**
     * Fetches earlier requests for this job; offline nothing is sent, so the list of past requests
     * stays empty. The request body is built by the same RequestParams helper as the FSR form
     * call.
     */
    private void getLastThreeIssues(String requestNo) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCall("dealer/getLastThreeRequests", RequestParams.getInstance().getFSRForm(requestNo), this);
        }
    }

    /**
     * Does nothing unless the client exists and is connected. If neither fine nor coarse location
     * is granted, it asks for both with request code 1, which onRequestPermissionsResult answers.
     * Otherwise it caches the last fix, registers this fragment for updates and starts a settings
     * check whose result goes to handleLocationSettingsResult.
     */
    private void getMyLocation() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                } else {

                    FusedLocationProviderApi l = LocationServices.FusedLocationApi;
                    // May be null; only the field is updated here, and latitude and longitude are
                    // not.
                    location = l.getLastLocation(mGoogleApiClient);
                    // Create the LocationRequest object

                    LocationRequest mLocationRequest;

                    // Interval 500 ms, fastest interval 3000 ms, high-accuracy priority; the same
                    // request drives both the updates and the settings check.
                    mLocationRequest = new LocationRequest().setInterval(500)
                            .setFastestInterval(3000)
                            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                    builder.setAlwaysShow(true);
                    l.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

                    // The result arrives asynchronously, after the updates have already been
                    // requested on the line above.
                    LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build())
                            .setResultCallback(this::handleLocationSettingsResult);
                }
            }
        }
    }

    /**
     * Checks the dialog inputs, maps the end status to a code, reads the position and sends an "E"
     * request. Any text equal to "Completed", ignoring case, becomes "C" and anything else becomes
     * "P". A pending status is required only while its field is visible, which means Pending was
     * chosen.
     */
    private void submitEndJob(MaterialAutoCompleteTextView endStatus, TextInputLayout pendingStatusContainer, MaterialAutoCompleteTextView pendingStatus, AlertDialog alertDialog, View v) {
        final String endStatusStr;
        if (StringUtils.isNullOrEmpty(endStatus.getText().toString())) {
            ToastUtils.showToast(getContext(), "Please Select End Status.");
            return;
        }
        if (endStatus.getText().toString().equalsIgnoreCase("Completed"))
            endStatusStr = "C";
        else endStatusStr = "P";

        if (pendingStatusContainer.getVisibility() == View.VISIBLE &&
                StringUtils.isNullOrEmpty(pendingStatus.getText().toString())) {
            ToastUtils.showToast(getContext(), "Please Select Pending Status.");
            return;
        }
        // Kept so onSuccess can pass it to OfflineModel.endJob once the server confirms; it is
        // empty for Completed because the field was cleared on selection.
        endPendingStatus = pendingStatus.getText().toString();

        try {
            // If the activity has no fix yet, getLatitude throws, the exception is caught, and the
            // earlier latitude and longitude (or 0.0) are sent.
            Location location = ((SEActivity) requireActivity()).location;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The end-status code travels in the extra argument, and the pending text travels as the
        // last argument.
        startEndRequest("E", args.getJob().getSerRequestNO(), String.valueOf(latitude), String.valueOf(longitude), endStatusStr, pendingStatus.getText().toString());
        // Reached only after both checks pass; a failed check returns early and leaves the dialog
        // open for correction.
        alertDialog.dismiss();
    }

    /**
     * Copies each job field into its label; it needs binding and serviceDetail to be set first, as
     * onCreateView does.
     */
    private void initDataToViews() {
        binding.txtRequestNo.setText(serviceDetail.getSerRequestNO());
        binding.txtServiceOrderNo.setText(serviceDetail.getSerOrderNO());
        binding.txtEsn.setText(serviceDetail.getEsn());
        binding.txtEquipDesc.setText(serviceDetail.getEquipDesc());
        binding.txtHMR.setText(serviceDetail.getHmr());
        binding.txtAPB.setText(serviceDetail.getApb());
        binding.txtVOC.setText(serviceDetail.getVoc());
        binding.txtCustomerName.setText(serviceDetail.getCustname());
        binding.txtCustomerNo.setText(serviceDetail.getCustMob());
        binding.txtCustomerLoc.setText(serviceDetail.getCustLoc());
        binding.txtDOC.setText(serviceDetail.getDoc());
        binding.txtCallStatus.setText(serviceDetail.getCallStat());
        binding.txtReqType.setText(serviceDetail.getReqType());
        binding.txtCreatedOn.setText(serviceDetail.getCreatedON());
        binding.txtCreatedBy.setText(serviceDetail.getCreatedBY());
        binding.txtAmcNonAmc.setText(serviceDetail.getAmc());
        binding.txtWarrantyStatus.setText(serviceDetail.getWarrantyStat());
        binding.txtCallAgeing.setText(serviceDetail.getAgeing());

    }

    private void initViews() {
        binding.buttonStartCall.setOnClickListener(this);
        binding.buttonEnd.setOnClickListener(this);
    }

    /**
     * The client is built once and reused; connect runs on every onStart, and a successful
     * connection calls onConnected, which calls getMyLocation.
     */
    private void initializeGoogleServices() {

        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        // Connect the GoogleApiClient when the fragment starts
        mGoogleApiClient.connect();
    }

    /**
     * Shows a one-button message unless the activity is finishing; context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public static void showAlert(String msg, final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", (dialog, id) -> dialog.dismiss());
        if (!((Activity) context).isFinishing()) {
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Same behaviour as showAlert: a message with an OK button, skipped when the activity is
     * finishing.
     */
    public static void showAlertOffline(String msg, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", (dialog, id) -> dialog.dismiss());
        if (!((Activity) context).isFinishing()) {
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Builds the request JSON once, so the same object is posted online or stored offline. Online,
     * the reply is handled in onSuccess. Offline, saveStartEndJobModel stores it and returns an
     * FSR form, and the code then does what the online path does after its reply: an end records
     * the result and navigates, and a start flips the buttons.
     */
    private void startEndRequest(String serviceType, String requestNumber, String lat, String longi, String extra, String pendingStatusStr) {
        JSONObject obj = RequestParams.getInstance().getStartEndReject(serviceType, requestNumber, lat, longi, extra, pendingStatusStr);
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCall("serviceEngg/updateStartTime", obj, FragmentJobDetail.this);
        } else {
            GetFSRForm getFSRForm = OfflineModel.saveStartEndJobModel(requireContext(), args.getJob(), requestNumber, obj, serviceType);
            if (serviceType.equalsIgnoreCase("E")) {
                OfflineModel.endJob(requireContext(), args.getJob(), args.getJob().getSerRequestNO(), "E", endJobType, pendingStatusStr);
                // exitJob true means the job ends without the checklist, so the screen just pops
                // back.
                if (!exitJob) {
                    // A form is usable only if it has at least one FSR detail and the first detail
                    // has a non-empty field tab list; otherwise the user gets a toast and the
                    // screen pops back.
                    if (getFSRForm != null && getFSRForm.getFSRdetails().size() > 0 && getFSRForm.getFSRdetails().get(0).getFsrFieldTabList() != null && getFSRForm.getFSRdetails().get(0).getFsrFieldTabList().size() > 0) {
                        // Clears the past-request cards before leaving for the checklist.
                        binding.lastReqLL.removeAllViews();
                        FragmentJobDetailDirections.ActionNavJobDetailToNavMainCheckList actionNavJobDetailToNavMainCheckList = FragmentJobDetailDirections.actionNavJobDetailToNavMainCheckList(getFSRForm.getFSRdetails().get(0), args.getJob().getSerRequestNO(), endJobType);
                        Navigation.findNavController(getView()).navigate(actionNavJobDetailToNavMainCheckList);
                    } else {
                        ToastUtils.showToast(getContext(), "No FSR Form available!!");
                        Navigation.findNavController(getView()).popBackStack();
                    }
                } else {
                    Navigation.findNavController(getView()).popBackStack();
                }
            } else if (serviceType.equalsIgnoreCase("S")) {
                OfflineModel.startJob(requireContext(), args.getJob(), args.getJob().getSerRequestNO(), "S");
                // After an offline start, only End stays visible, the same as after a confirmed
                // online start.
                binding.buttonStartCall.setVisibility(View.GONE);
                binding.buttonEnd.setVisibility(View.VISIBLE);
            }
        }
        // Set on both paths; onSuccess reads it to tell a start reply from an end reply.
        type = serviceType;
    }

    /**
     * Picks the buttons from the stored call status. With no status only Start is visible, with
     * "S" only End is visible, and with any other value, such as an ended job, both are hidden. It
     * runs on every resume, so coming back from the checklist shows the new state.
     */
    public void loadUi() {

        String callStatus = OfflineModel.getCallStatus(requireContext(), args.getJob().getSerRequestNO());
        if (!StringUtils.isNullOrEmpty(callStatus)) {
            if (callStatus.equalsIgnoreCase("S")) {
                binding.buttonStartCall.setVisibility(View.GONE);
                binding.buttonEnd.setVisibility(View.VISIBLE);
            } else {
                binding.buttonStartCall.setVisibility(View.GONE);
                binding.buttonEnd.setVisibility(View.GONE);
            }
        } else {
            binding.buttonStartCall.setVisibility(View.VISIBLE);
            binding.buttonEnd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK marks click and tries for a location again; RESULT_CANCELED finishes the host
        // activity, so this screen does not stay open with location turned off.
        if (requestCode == REQUEST_CHECK_SETTINGS_GPS) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    click = true;
                    getMyLocation();
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    getActivity().finish();
                    break;
                }
            }
        }
    }

    /**
     * Both buttons need GPS enabled in SEActivity, which otherwise shows its own alert. Start
     * sends an "S" request at once; End opens the end dialog, which sends the request later.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonStartCall:
                if (((SEActivity) requireActivity()).isGpsEnable()) {
                    try {
                        Location location = ((SEActivity) requireActivity()).location;
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A start carries no end status and no pending status, so both are sent as
                    // empty strings.
                    startEndRequest("S", args.getJob().getSerRequestNO(), String.valueOf(latitude), String.valueOf(longitude), "", "");
                } else {
                    ((SEActivity) requireActivity()).showGPSDisabledAlertToUser();
                }
                break;
            case R.id.buttonEnd:
                if (((SEActivity) requireActivity()).isGpsEnable()) {
                    openEndJobPopup(args.getJob().getSerRequestNO());
                } else {
                    ((SEActivity) requireActivity()).showGPSDisabledAlertToUser();
                }
                break;
        }
    }

    /**
     * Runs after connect() in initializeGoogleServices succeeds, and starts the permission, update
     * and settings sequence.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        getMyLocation();
    }

    /**
     * Reconnects after a suspension; a new connection calls onConnected again and registers
     * updates again.
     */
    @Override
    public void onConnectionSuspended(int i) {
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Binds the layout, wires the buttons, fills the labels and starts the past-request fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SEActivity) getActivity()).setOrientation(true);
        binding = FragmentDetailJobBinding.inflate(inflater, container, false);
        initViews();
        serviceDetail = args.getJob();
        initDataToViews();
        // For new jobs the labels read Accept and Reject, but the click handling does not change:
        // Accept sends an "S" request and Reject opens the end dialog.
        if (args.getIsNewJobs()) {
            binding.buttonEnd.setText("Reject");
            binding.buttonStartCall.setText("Accept");
        }
        // The reply adds one card per past request to lastReqLL in onSuccess.
        getLastThreeIssues(args.getJob().getSerRequestNO());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client stays connected between onStop and onStart and is only released here.
        if (mGoogleApiClient != null) mGoogleApiClient.disconnect();
    }

    /**
     * Only the defect type and subtype are kept; the other arguments are ignored.
     */
    @Override
    public void onDismissClick(int i, int i1, int defectType, int defectSubType, String createdBy) {
        defectTypeId = defectType;
        defectSubTypeId = defectSubType;
    }

    /**
     * Called for each update registered in getMyLocation; accuracy is the reported radius in
     * meters.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        if (this.location != null) {
            latitude = this.location.getLatitude();
            longitude = this.location.getLongitude();

            accuracy = this.location.getAccuracy();
            Logger.e("latitude", "" + this.location.getLatitude());
            Logger.e("longitude", "" + this.location.getLongitude());
            Logger.e("Accuracy", "" + this.location.getAccuracy());
        }
    }

    /**
     * Request code 1 comes from getMyLocation. Both results must be granted, so a user who grants
     * only coarse location does not trigger getMyLocation from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // results are empty when the request was interrupted
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs the buttons with the stored call status each time the screen returns to the
        // foreground.
        loadUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When Play services is unavailable, no client is built, so this fragment gets no location
        // and the user is sent to update.
        if (checkPlayServices_new()) {
            initializeGoogleServices();
            // Registers updates again when the client is still connected from before onStop.
            getMyLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates while the screen is hidden; onStart registers them again through
        // getMyLocation.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

    @Override
    public void onSuccess(String response, String apiEndPoint) {
        super.onSuccess(response, apiEndPoint);
        if (apiEndPoint.equalsIgnoreCase("dealer/getLastThreeRequests")) {
            Log.e("onSuccess: ", response);
            try {
                Gson gson = new Gson();
                CallDetail callDetail = gson.fromJson(response, CallDetail.class);
                // Each past request becomes one inflated card added to lastReqLL, in the order the
                // reply lists them.
                for (com.welmevik.model.response.jobDetail.ServiceDetail detail : callDetail.getServiceDetails()) {
                    ElementLastReqBinding elementLastReqBinding = ElementLastReqBinding.inflate(LayoutInflater.from(getContext()), null, false);
                    elementLastReqBinding.txtCallType.setText(detail.getDefType());
                    elementLastReqBinding.txtIssueDate.setText(detail.getCreatedON());
                    elementLastReqBinding.txtCallClosureDate.setText(detail.getCallClosureDate());
                    elementLastReqBinding.txtActivity.setText(detail.getActivity());
                    elementLastReqBinding.txtCause.setText(detail.getCause());
                    elementLastReqBinding.txtSymptom.setText(detail.getSymptom());
                    binding.lastReqLL.addView(elementLastReqBinding.getRoot());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (apiEndPoint.equalsIgnoreCase("serviceEngg/updateStartTime")) {
            // type was set by startEndRequest and decides whether this reply confirms a start or
            // an end.
            if (type.equalsIgnoreCase("S")) {
                try {
                    Gson gson = new Gson();
                    FSRDetailModel model = gson.fromJson(response, FSRDetailModel.class);
                    // Success is the string "true", ignoring case; only then is the start recorded
                    // locally and the buttons flipped.
                    if ("true".equalsIgnoreCase(model.getSTATUS())) {
                        OfflineModel.startJob(requireContext(), args.getJob(), args.getJob().getSerRequestNO(), "S");
                        binding.buttonStartCall.setVisibility(View.GONE);
                        binding.buttonEnd.setVisibility(View.VISIBLE);
                    } else ToastUtils.showToast(getContext(), "Error starting Job No" + args.getJob().getSerRequestNO());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } else if (type.equalsIgnoreCase("E")) {
                try {
                    // Gson applies serialization exclusion strategies only when writing JSON, so
                    // this strategy does not change what fromJson reads.
                    Gson gson = new GsonBuilder().addSerializationExclusionStrategy(strategy).create();
                    EndJobResponse endJobResponse = gson.fromJson(response, EndJobResponse.class);
                    // There are three outcomes. A "true" status records the end and then pops back
                    // or fetches the form. A "false" status shows the server message. A missing
                    // reply or status shows a generic error.
                    if (endJobResponse != null && endJobResponse.getStatus() != null && endJobResponse.getStatus().equalsIgnoreCase("true")) {
                        OfflineModel.endJob(requireContext(), args.getJob(), args.getJob().getSerRequestNO(), "E", endJobType, endPendingStatus);

                        if (exitJob) {
                            Navigation.findNavController(getView()).popBackStack();
                        } else {
                            // The request number is sent as the FSR form argument, and the reply
                            // is handled in the "fsr/getFSRForm" branch below.
                            getFSRForm(args.getJob().getSerRequestNO());
                        }
                    } else if (endJobResponse != null && endJobResponse.getStatus() != null) {
                        if (endJobResponse.getStatus().equalsIgnoreCase("false")) {
                            ToastUtils.showToast(getContext(), endJobResponse.getMessage());
                        }
                    } else
                        ToastUtils.showToast(getContext(), "Something went wrong!");
                } catch (JsonSyntaxException e) {
                    ToastUtils.showToast(getContext(), "Something went wrong!");
                    e.printStackTrace();
                }
            }
        }
        if (apiEndPoint.equalsIgnoreCase("fsr/getFSRForm")) {
            // An empty or null reply is ignored, leaving the screen as it is.
            if (!StringUtils.isNullOrEmpty(response)) {
                try {
                    Gson gson = new Gson();
                    GetFSRForm getFSRForm = gson.fromJson(response, GetFSRForm.class);
                    // Uses the same usability rule as the offline path: at least one detail whose
                    // first entry has field tabs.
                    if (getFSRForm != null && getFSRForm.getFSRdetails().size() > 0 && getFSRForm.getFSRdetails().get(0).getFsrFieldTabList() != null && getFSRForm.getFSRdetails().get(0).getFsrFieldTabList().size() > 0) {
                        binding.lastReqLL.removeAllViews();
                        FragmentJobDetailDirections.ActionNavJobDetailToNavMainCheckList actionNavJobDetailToNavMainCheckList = FragmentJobDetailDirections.actionNavJobDetailToNavMainCheckList(getFSRForm.getFSRdetails().get(0), args.getJob().getSerRequestNO(), endJobType);
                        // The form is stored through OfflineModel before navigating; the else
                        // branch stores it too, even when it has no usable fields.
                        OfflineModel.updateFSRForm(requireContext(), args.getJob(), getFSRForm);
                        Navigation.findNavController(getView()).navigate(actionNavJobDetailToNavMainCheckList);
                    } else {
                        ToastUtils.showToast(getContext(), "No FSR Form available!!");
                        OfflineModel.updateFSRForm(requireContext(), args.getJob(), getFSRForm);
                        Navigation.findNavController(getView()).popBackStack();
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtils.showToast(getContext(), e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the end dialog, which the back key or an outside touch cannot cancel; only Cancel or
     * a successful submit closes it. exitJob is reset first so an earlier dialog's choice is not
     * carried over.
     */
    public void openEndJobPopup(String jobId) {
        exitJob = false;
        AlertDialog.Builder endJobBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View endJobView = inflater.inflate(R.layout.end_job_popup, null);
        endJobBuilder.setView(endJobView);
        // Handlers depend on these positions: index 1 here means Pending, and index 2 of the
        // pending list sets exitJob.
        String endStatusArray[] = {"Completed", "Pending"};
        String pendingStatusArray[] = {"Unresolved (Diagnosis)", "Unresolved (Spare Part)", "Genset was not free by Customer", "Site is not ready", "Fuel is not Available", "Customer not Available", "Before Commissioning problem"};
        ArrayAdapter<String> endStatusAdapter = new ArrayAdapter<String>(getActivity(), R.layout.string_drop_down_item, android.R.id.text1, endStatusArray) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                // Posting defers setSingleLine(false) until after the adapter has bound the row,
                // so long labels such as the pending reasons wrap instead of being cut off.
                v.post(() -> {
                    TextView tv = v.findViewById(android.R.id.text1);
                    tv.setSingleLine(false);
                });
                return v;
            }
        };

        ArrayAdapter<String> pendingStatusAdapter = new ArrayAdapter<String>(getActivity(), R.layout.string_drop_down_item, android.R.id.text1, pendingStatusArray) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                v.post(() -> {
                    TextView tv = v.findViewById(android.R.id.text1);
                    tv.setSingleLine(false);
                });
                return v;
            }
        };
        // The dropdown rows use the platform spinner item layout, whose text view has the
        // android.R.id.text1 id that getDropDownView looks up.
        endStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pendingStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        MaterialAutoCompleteTextView endStatus = endJobView.findViewById(R.id.txtEndStatus);
        MaterialAutoCompleteTextView pendingStatus = endJobView.findViewById(R.id.txtPendingStatus);
        TextInputLayout pendingStatusContainer = endJobView.findViewById(R.id.txtPendingStatusContainer);

        // Item-click listeners fire only when an entry is picked from the list, so the status
        // flags follow list choices rather than typed text.
        endStatus.setOnItemClickListener((parent, view, position, id) -> onEndStatusItemSelected(pendingStatusContainer, pendingStatus, parent, view, position, id));
        pendingStatus.setOnItemClickListener((parent, view, position, id) -> onPendingStatusItemSelected(parent, view, position, id));
        MaterialTextView txtCallNo = endJobView.findViewById(R.id.txtServiceEnggContainer);
        txtCallNo.setText("Please confirm you want to End Request No "+jobId);
        MaterialButton buttonReject = endJobView.findViewById(R.id.buttonReject);
        MaterialButton buttonCancel = endJobView.findViewById(R.id.buttonCancel);
        NestedScrollView txtRemarkContainer = endJobView.findViewById(R.id.txtRemarkContainer);
        EditText remarkEditText = endJobView.findViewById(R.id.edtRemarks);
        endJobBuilder.setCancelable(false);
        AlertDialog alertDialog = endJobBuilder.create();
        alertDialog.show();
        endStatus.setAdapter(endStatusAdapter);
        pendingStatus.setAdapter(pendingStatusAdapter);
        endJobBuilder.setCancelable(false);
        buttonCancel.setOnClickListener(v -> alertDialog.dismiss());

        // The button found as buttonReject is the dialog's submit; it validates the inputs and
        // sends the end request through submitEndJob.
        buttonReject.setOnClickListener(v -> submitEndJob(endStatus, pendingStatusContainer, pendingStatus, alertDialog, v));
    }
}
