/*
 * Dealer screen that lists open service calls and lets the dealer either assign each call to a
 * service engineer or reject it with a reason. The list arrives as a navigation argument, is shown
 * through CallAllocationAdapter, and is filtered by request number from the toolbar search view.
 * Server calls go through apiCall with a tag string, and onSuccess dispatches on that tag. Loading
 * the engineer list chains into loading the reject reasons, and each result must be present before
 * the adapter's assign or reject callback opens its dialog. A confirmed assignment or rejection
 * posts a request and, on success, shows the server reply and goes back.
 */
package com.welmevik.ui.fragment.dealer.assignCall;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentAssignCallBinding;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.ServiceInfoDetail;
import com.welmevik.model.response.openCallDetailResponse.RejectReasonModel;
import com.welmevik.model.response.openCallDetailResponse.ServiceEngg;
import com.welmevik.model.response.openCallDetailResponse.ServiceEnggModel;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.adapter.CallAllocationAdapter;
import com.welmevik.ui.fragment.serviceEngg.RequestComparator;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class FragmentCallAllocationReport extends BaseFragment implements View.OnClickListener, SearchView.OnQueryTextListener,
        CallAllocationAdapter.OnItemClickListener {

    /**
     * Parsed in onCreate; holds the array of calls this screen starts with.
     */
    public FragmentCallAllocationReportArgs args;
    private FragmentAssignCallBinding binding;
    /**
     * Null until the engineer-list response is parsed; onAssignClick checks it before opening the
     * assign dialog.
     */
    private ServiceEnggModel serviceEnggModel;
    /**
     * Null until the reject-list response arrives; its reason list is sorted in place and feeds
     * the reject dialog.
     */
    private RejectReasonModel rejectReasonModel;
    /**
     * The subset currently shown: rebuilt on each search keystroke, or set to the whole list.
     */
    private ArrayList<ServiceDetail> filteredMListOfPostDetail;
    /**
     * Full unfiltered list that searches run against. It starts as a copy of the argument array
     * and is replaced when a report response is parsed.
     */
    private List<ServiceDetail> serviceDetails;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search action never appears.
        setHasOptionsMenu(true);
        // Arguments are read in onCreate, before any view exists, so serviceDetails is ready when
        // onViewCreated fills the adapter.
        args = FragmentCallAllocationReportArgs.fromBundle(getArguments());
        serviceDetails = new ArrayList<>();

        // Copies the array into a mutable ArrayList. onViewCreated later casts serviceDetails to
        // ArrayList, and that cast holds because of this copy.
        for (ServiceDetail serviceDetail : args.getList()) {
            serviceDetails.add(serviceDetail);
        }

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already added by the host activity, so only the search action
        // is shown.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        // From here on, each keystroke in the search box reaches onQueryTextChange.
        searchView.setOnQueryTextListener(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssignCallBinding.inflate(inflater, container, false);
        DealerActivity dealerActivity = (DealerActivity) getActivity();
        dealerActivity.setOrientation(true);
        // The adapter starts empty. onViewCreated swaps in the real list, and later searches or
        // responses swap it again.
        binding.rv.setAdapter(new CallAllocationAdapter(new ArrayList<>(), this));
        return binding.getRoot();
    }

    /**
     * Computes each call's age in whole days from now and rewrites both raw dates into display
     * form, changing the same objects in place. Both dates are parsed with StringUtils.format and
     * re-emitted with StringUtils.requiredFormat, so the input strings are expected in the raw
     * format.
     */
    public void calculateCallAgeing(List<ServiceDetail> serviceDetails) {

        // The current time is read once, so every call in the batch is aged against the same
        // instant.
        Date date = Calendar.getInstance().getTime();

        for (ServiceDetail sd : serviceDetails) {

            String createdOnDate = sd.getCreatedON();
            String docDate = sd.getDoc();

            try {
                Date createOn = StringUtils.format.parse(createdOnDate);

                long diff = date.getTime() - createOn.getTime();

                // Integer division by 86,400,000 ms truncates to whole days. A call created 47
                // hours ago gives 169,200,000 / 86,400,000 = 1, producing "1 days"; anything under
                // 24 hours gives 0, producing "0 day". Math.abs turns a creation time in the
                // future into a positive age.
                long days = diff / (24 * 60 * 60 * 1000);
                days = Math.abs(days);

                String day = Long.toString(days);


                if (days < 1) {
                    sd.setAgeing(day + " day");
                } else {
                    sd.setAgeing(day + " days");
                }

                // createdOnDate keeps the parsed Date, while createdON is replaced with the
                // display string.
                String createdOnFormat = StringUtils.requiredFormat.format(createOn);
                sd.setCreatedOnDate(createOn);
                sd.setCreatedON(createdOnFormat);

            } catch (ParseException e) {
                e.printStackTrace();
                sd.setAgeing(0 + " day");
            }


            // DOC is parsed in its own try, so a bad DOC does not undo the age already set; on
            // failure the raw DOC string is kept.
            try {
                Date docDateFormat = StringUtils.format.parse(docDate);
                String docOnFormat = StringUtils.requiredFormat.format(docDateFormat);
                sd.setDoc(docOnFormat);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        // Guards against search input that arrives before any list exists.
        if (serviceDetails == null) {
            return false;
        }

        filteredMListOfPostDetail = new ArrayList<ServiceDetail>();


        for (ServiceDetail sDetail : serviceDetails) {
            // A null or empty request number is treated as "", which only an empty query matches.
            final String postDetail = !StringUtils.isNullOrEmpty(sDetail.getSerRequestNO()) ? sDetail.getSerRequestNO() : "";

            // Case-insensitive substring match: the query "sr12" matches request "SR1234". An
            // empty query matches every call, which restores the full list.
            if (postDetail.toLowerCase().contains(newQuery.toLowerCase())) {
                filteredMListOfPostDetail.add(sDetail);
            }
        }

        ((CallAllocationAdapter) binding.rv.getAdapter()).swapData(filteredMListOfPostDetail);

        // Returning true marks the query as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering has
        // already happened on each keystroke.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs for each successful apiCall made by this fragment, and the tag passed to apiCall
     * selects the branch. Any exception, including a failed parse or a null response, is caught at
     * the end and only printed, so the screen stays as it was.
     */
    @Override
    public void onSuccess(String response, String tag) {
        try {
            DebugLog.showLogCat("drop down Response", response.toString() + "");

            if (tag.equalsIgnoreCase("dealer/getOpenPendingListDet")) {
                DebugLog.showLogCat("assigned call report Response", response + "");
                ServiceInfoDetail details = new Gson().fromJson(response, ServiceInfoDetail.class);
                // Ageing runs before sorting and before the list replaces serviceDetails, so the
                // comparator sees the converted fields.
                calculateCallAgeing(details.getServiceDetails());
                serviceDetails = details.getServiceDetails();
                RequestComparator requestComparator = new RequestComparator();
                // Sorted in place with RequestComparator. The cast below relies on Gson producing
                // an ArrayList for a List field.
                Collections.sort(serviceDetails, requestComparator);
                filteredMListOfPostDetail = (ArrayList<ServiceDetail>) serviceDetails;

                ((CallAllocationAdapter) binding.rv.getAdapter()).swapData(filteredMListOfPostDetail);

                super.onSuccess(response, tag);

                // Loading the report chains into the engineer list, and that load chains into the
                // reject reasons.
                getServiceEnggList();
            } else if (tag.equalsIgnoreCase("dealer/getServiceEngglist")) {
                DebugLog.showLogCat("assigned call report Response", response + "");
                try {
                    // A malformed engineer list leaves serviceEnggModel as it was (null on first
                    // load), so onAssignClick shows the alert instead of the dialog; the chain
                    // still goes on to getReasonList.
                    serviceEnggModel = new Gson().fromJson(response, ServiceEnggModel.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                super.onSuccess(response, tag);

                getReasonList();
            } else if (tag.equalsIgnoreCase("dealer/getRejectList")) {
                DebugLog.showLogCat("assigned call report Response", response + "");
                super.onSuccess(response, tag);

                rejectReasonModel = new Gson().fromJson(response, RejectReasonModel.class);

                try {
                    // Natural String order is case-sensitive, so capitalised reasons sort before
                    // lowercase ones.
                    Collections.sort(rejectReasonModel.getRejectReasons());

                    // move the "others" reason to the end of the sorted list
                    boolean swap = false;
                    String reason = null;
                    // Example: ["Others", "Busy", "customer away"] sorts to ["Busy", "Others",
                    // "customer away"] and ends as ["Busy", "customer away", "Others"]. If several
                    // entries match, the last one found is the one moved.
                    for (String reasons : rejectReasonModel.getRejectReasons()) {
                        if (reasons.toLowerCase().equalsIgnoreCase("others")) {
                            swap = true;
                            reason = reasons;
                        }
                    }

                    if (reason != null && swap == true) {
                        rejectReasonModel.getRejectReasons().remove(reason);

                        rejectReasonModel.getRejectReasons().add(reason);
                    }
                } catch (Exception e) {
                    // A failure while sorting or moving still leaves rejectReasonModel set, so the
                    // reject dialog opens with the list in whatever order it then has.
                    e.printStackTrace();

                }
            } else if (tag.equalsIgnoreCase("dealer/rejectRequest")) {
                DebugLog.showLogCat("assigned call report Response", response + "");
                super.onSuccess(response, tag);
                // The raw response string is used as the toast text.
                ToastUtils.showToast(getContext(), response);
                // Leaves this screen after the reject succeeds; this list is not reloaded here.
                getActivity().onBackPressed();
            } else if (tag.equalsIgnoreCase("dealer/assignOpenCalltoSerEngg")) {
                DebugLog.showLogCat("assigned call report Response", response + "");
                super.onSuccess(response, tag);
                ToastUtils.showToast(getContext(), response);
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the argument list at once; at this point serviceDetails is still the ArrayList
        // built in onCreate.
        filteredMListOfPostDetail = (ArrayList<ServiceDetail>) serviceDetails;
        ((CallAllocationAdapter) binding.rv.getAdapter()).swapData(filteredMListOfPostDetail);

        // Starts the engineer-list and reject-reason chain. The report itself is not requested
        // here, so the rows come only from the arguments.
        getServiceEnggList();
    }

    private void assignApiCall(String serviceEngg, String requestId) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // serviceEngg is the engineer id taken from the dropdown tag, and requestId is the
            // call's request number.
            JSONObject jsonObject = RequestParams.getInstance().getAssignCallRequest(serviceEngg, requestId);
            Log.e("assignApiCall", jsonObject.toString());
            apiCall("dealer/assignOpenCalltoSerEngg", jsonObject, this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    /**
     * Runs from the dialog's Assign button. An invalid tap keeps the dialog open with a toast, so
     * the user can pick an engineer and try again.
     */
    private void confirmAssignment(MaterialAutoCompleteTextView txtServiceEngg, AlertDialog alertDialog, ServiceDetail serviceDetail, View view) {
        // The displayed text and the tag are checked here. The engineer id is read from the tag
        // that a dropdown selection sets.
        if (StringUtils.isNullOrEmpty(txtServiceEngg.getText().toString()) || txtServiceEngg.getTag() == null) {
            ToastUtils.showToast(getContext(), "Please Select Service Engineer.");
        } else {
            // Dismissing before sending stops a second tap on the same dialog from posting the
            // request twice.
            alertDialog.dismiss();
            assignApiCall(txtServiceEngg.getTag().toString(), serviceDetail.getSerRequestNO());

        }

    }

    /**
     * Last link in the load chain; its response fills rejectReasonModel. It sends no request body.
     */
    private void getReasonList() {

        if (BaseApplication.getInstance().isNetworkAvailable()) {

            apiCall("dealer/getRejectList", null, this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    /**
     * Requests open pending calls for the stored user id with the fixed status argument "O". The
     * response is handled by the first onSuccess branch, which also restarts the engineer and
     * reason loads.
     */
    private void getReport() {

        if (BaseApplication.getInstance().isNetworkAvailable()) {

            apiCall("dealer/getOpenPendingListDet", RequestParams.getInstance().getOpenCallDetailReport(AppSharedPreference.getString("UserId", "",
                    getActivity()), "O"), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    /**
     * Fetches the engineer list for the stored user id; its response fills serviceEnggModel and
     * then triggers getReasonList.
     */
    private void getServiceEnggList() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCall("dealer/getServiceEngglist", RequestParams.getInstance().getOpenCallStatusReportParams(AppSharedPreference.getString("UserId", "",
                    getActivity())), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }

    }

    @Override
    public void onAssignClick(ServiceDetail serviceDetail) {
        // Both the model and its list must be present. While the load is pending or after it has
        // failed, an alert is shown instead.
        if (serviceEnggModel != null && serviceEnggModel.getSERVICEENGG() != null) {

            openAcceptServiceEnggDialog(serviceDetail);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("No Service Engineers mapped to Dealer");

            builder.setTitle("Alert!!");
            builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    @Override
    public void onRejectClick(ServiceDetail serviceDetail) {
        // Same guard for reasons: the dialog needs a parsed, non-null reason list to build its
        // adapter.
        if (rejectReasonModel != null && rejectReasonModel.getRejectReasons() != null) {

            openRejectReason(serviceDetail);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("Rejected Reason Not Found");

            builder.setTitle("Alert!!");
            builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    /**
     * Builds a modal assign dialog that lists the engineers in serviceEnggModel. The engineer id
     * travels in the text field's tag rather than in its text, so typed text alone never selects
     * anyone.
     */
    public void openAcceptServiceEnggDialog(ServiceDetail serviceDetail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.assign_call_popup, null);
        builder.setView(dialogView);


        // Turning single-line off lets long entries wrap in dropdown rows. The change goes through
        // post, so it runs after getDropDownView has returned the row.
        ArrayAdapter<ServiceEngg> arrayAdapter = new ArrayAdapter<ServiceEngg>(getActivity(), R.layout.string_drop_down_item, android.R.id.text1,
                serviceEnggModel.getSERVICEENGG()) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                final View view = super.getDropDownView(position, convertView, parent);
                view.post(() -> {

                    TextView textView = view.findViewById(android.R.id.text1);
                    textView.setSingleLine(false);
                });

                return view;
            }
        };


        // Replaces the row layout given in the constructor with the platform spinner item; both
        // use android.R.id.text1 for their text.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        MaterialAutoCompleteTextView txtServiceEngg = dialogView.findViewById(R.id.txtServiceEngg);
        MaterialButton buttonAssign = dialogView.findViewById(R.id.buttonAssign);
        MaterialButton buttonCancel = dialogView.findViewById(R.id.buttonCancel);

        txtServiceEngg.setAdapter(arrayAdapter);

        // Editing the text drops the earlier selection; a dropdown pick sets the tag again.
        txtServiceEngg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                txtServiceEngg.setTag(null);
            }
        });

        // Outside taps and the back key do not close the dialog; only Cancel or a valid Assign do.
        builder.setCancelable(false);

        txtServiceEngg.setOnItemClickListener((parent, view1, position, id) -> {
            Object service = parent.getItemAtPosition(position);


            if (service instanceof ServiceEngg) {
                ServiceEngg serviceEngg = (ServiceEngg) service;
                // The tag holds getServEngg, which confirmAssignment sends as the engineer id.
                txtServiceEngg.setTag(serviceEngg.getServEngg());
            }
        });


        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        buttonCancel.setOnClickListener(view -> alertDialog.dismiss());
        buttonAssign.setOnClickListener(view -> confirmAssignment(txtServiceEngg, alertDialog, serviceDetail, view));
    }

    /**
     * Builds the reject dialog from the reasons in rejectReasonModel; the reason field is looked
     * up by the txtServiceEngg id in the reject layout. A remark is required only when the chosen
     * reason is "Others", compared ignoring case.
     */
    public void openRejectReason(ServiceDetail serviceDetail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.reject_popup, null);
        builder.setView(dialogView);


        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.string_drop_down_item, android.R.id.text1,
                rejectReasonModel.getRejectReasons()) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                final View view = super.getDropDownView(position, convertView, parent);
                view.post(new Runnable() {
                    @Override
                    public void run() {

                        TextView textView = view.findViewById(android.R.id.text1);
                        textView.setSingleLine(false);
                    }
                });

                return view;
            }
        };


        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        MaterialAutoCompleteTextView txtServiceEngg = dialogView.findViewById(R.id.txtServiceEngg);
        // The name buttonAssign holds the dialog's Reject button.
        MaterialButton buttonAssign = dialogView.findViewById(R.id.buttonReject);
        MaterialButton buttonCancel = dialogView.findViewById(R.id.buttonCancel);
        NestedScrollView remarkContainer = dialogView.findViewById(R.id.txtRemarkContainer);
        EditText edtRemarks = dialogView.findViewById(R.id.edtRemarks);
        txtServiceEngg.setAdapter(arrayAdapter);

        builder.setCancelable(false);

        txtServiceEngg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String reason = (String) parent.getItemAtPosition(position);

                // Choosing any other reason hides the remark box and clears it, so a remark typed
                // for "Others" is not sent with a different reason.
                if (reason.equalsIgnoreCase("Others")) {
                    remarkContainer.setVisibility(View.VISIBLE);

                } else {
                    remarkContainer.setVisibility(View.GONE);
                    edtRemarks.setText(null);
                }
            }
        });


        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        buttonAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The reason sent is the field's current text, not an entry looked up from the
                // list.
                if (StringUtils.isNullOrEmpty(txtServiceEngg.getText().toString())) {
                    ToastUtils.showToast(getContext(), "Please Select Reject Reason.");

                } else if (remarkContainer.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(edtRemarks.getText().toString())) {
                    ToastUtils.showToast(getContext(), "Please Enter Remark.");

                } else {
                    alertDialog.dismiss();
                    // When the remark box is hidden, the remark is sent as the cleared field's
                    // text.
                    rejectApiCall(serviceDetail.getSerRequestNO(), txtServiceEngg.getText().toString(), edtRemarks.getText().toString());

                }
            }
        });
    }

    /**
     * Sends the stored user id, request number, reason and remark; the response is handled by the
     * "dealer/rejectRequest" branch of onSuccess.
     */
    private void rejectApiCall(String requestNo, String rejectReason, String rejectRemark) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {

            JSONObject rejectRequest = RequestParams.getInstance().getRejectRequest(AppSharedPreference.getString("UserId", "",
                    getActivity()), requestNo, rejectReason, rejectRemark);
            apiCall("dealer/rejectRequest", rejectRequest, this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

}
