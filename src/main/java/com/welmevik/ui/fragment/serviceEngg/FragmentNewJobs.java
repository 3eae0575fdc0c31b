/*
 * Shows newly assigned service requests and lets the engineer accept or reject each one through a
 * dialog. Accept gathers a date and time into the shared date field through the two pickers, then
 * posts status A with that string. Reject gathers one of two fixed reasons plus remarks and posts
 * status R with the current time. The clicked row and the chosen status are kept in fields because
 * onSuccess, which tells replies apart by request path, needs them later. On success it removes
 * the row, and for an accept it fetches the FSR form, stores it offline and calls getReport on the
 * parent FragmentMyServiceCalls.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentNewJobsBinding;
import com.welmevik.model.response.CommonResponse;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.fsr.getFSR.GetFSRForm;
import com.welmevik.network.RequestParams;
import com.welmevik.ui.adapter.JobsAdapter;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentNewJobs extends BaseFragment implements JobsAdapter.JobAdapterListener {
    private static final String TAG = "FragmentNewJobs";
    private FragmentNewJobsBinding binding;
    private JobsAdapter adapter;
    /**
     * Row from the most recent accept or reject click. It is read only after the network reply, so
     * it always refers to the latest click, not to the row the reply belongs to.
     */
    private ServiceDetail  request;
    /**
     * A or R from the last acceptRejectRequest call. onSuccess and retryFsrDownload check it to
     * decide whether an FSR form should be fetched.
     */
    private String status;
    /**
     * Accept date-time built in pieces by the two pickers: the text before the first space is the
     * date and the rest is the time. This class never clears it, so a later accept dialog starts
     * from the previous value.
     */
    public String date = "";
    private Calendar calendar;
    /**
     * Initial selection for the date picker, taken once in onCreate. The month is zero-based, as
     * Calendar returns it.
     */
    private int year, month, day;

    /**
     * Positive button of the FSR error dialog; the dialog arguments are unused. The error dialog
     * is only reached after an accept, so status is A here and the fetch is repeated.
     */
    private void retryFsrDownload(DialogInterface dialog, int which) {
        if (status.equalsIgnoreCase("A")) {
            getFSRForm(request.getSerRequestNO());
        }
    }
    @Override
    public void onAcceptBtnClick(ServiceDetail request, int adapterPosition) {
        // Stored before the network check, so the dialog callbacks and onSuccess that follow refer
        // to this row.
        this.request = request;
        if (BaseApplication.getInstance().isNetworkAvailable())
            openAcceptServiceEnggDialog(request.getSerRequestNO());
        else
            SnackToast.internetUnavailable(getView());
    }
    /**
     * @param status A-accept,R-reject
     */
    private void acceptRejectRequest(String status, String requestNo, String reason, String comments, String date) {
        // Recorded before the network check, so status changes even when no request goes out
        // because the device is offline.
        this.status = status;
        if (BaseApplication.getInstance().isNetworkAvailable())
            apiCall("serviceEngg/actOnRequest", RequestParams.getInstance().getAcceptReject(status, requestNo, reason, comments, date), this);
        else
            SnackToast.internetUnavailableToast(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // confirmReject does not use this snapshot; it reads the current time when the reject
        // happens.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Keeps this instance, with its picked date and selected row, across configuration
        // changes.
        setRetainInstance(true);
    }

    private void showDatePicker(TextInputEditText edtDate, View view) {
        // Opens at the onCreate snapshot date and, on pick, replaces only the date part of date.
        // Example: if a time was picked first, date is " 9:5:00.000". indexOf(' ') is then 0, so
        // the whole suffix is kept and the result is the new date followed by that time.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Display Selected date in textbox
                String selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // monthOfYear is zero-based, hence the +1. Parts are not zero padded, so the fifth
                // day of the third month reads year-3-5.
                edtDate.setText(selectedDate);
                // Replaces the date part, keeping any time appended earlier.
                date = selectedDate + (date.indexOf(' ') >= 0 ? date.substring(date.indexOf(' ')) : "");
            }
        }, year, month, day);
        // The minimum is the current moment in milliseconds, so today stays selectable but earlier
        // days do not.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    private void showTimePicker(TextInputEditText edtTime, View view) {

        // Get Current Time
        final Calendar c = Calendar.getInstance();
        // The picker opens at the current time in 24-hour mode, set by the final true argument.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Minutes are not zero padded, so 9:05 shows as 9:5 and date becomes its
                        // date part plus " 9:5:00.000". With no date yet, split gives an empty
                        // first part and leaves a leading space, which showDatePicker later keeps.
                        edtTime.setText(hourOfDay + ":" + minute);
                        // Appends to the date part, replacing any time picked earlier.
                        date = date.split(" ")[0] + " " + hourOfDay + ":" + minute + ":" + "00.000";
                    }
                }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();

    }

    /**
     * Requests the FSR form for one request number. The reply is handled in onSuccess under this
     * same path string and is stored against the current request field.
     */
    private void getFSRForm(String requestNo) {
        if (BaseApplication.getInstance().isNetworkAvailable())
            apiCall("fsr/getFSRForm", RequestParams.getInstance().getFSRForm(requestNo), this);
        else
            SnackToast.internetUnavailableToast(getContext());
    }

    /**
     * Validates the visible text fields, not the date field. Both must be non-empty; then the
     * accept is sent with the assembled date and the dialog closes. On failure a toast is shown
     * and the dialog stays open.
     */
    private void confirmAccept(TextInputEditText edtDate, TextInputEditText edtTime, String requestNo, AlertDialog dialog, View view) {
        if (StringUtils.isNullOrEmpty(edtDate.getText().toString())) {
            ToastUtils.showToast(getContext(), "Please select date");
        } else if (StringUtils.isNullOrEmpty(edtTime.getText().toString())) {
            ToastUtils.showToast(getContext(), "Please select time");
        } else {
            acceptRejectRequest("A", requestNo, "", "", date);
            dialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView: ");
        // attachToParent is false because the returned root is added to the container by the
        // fragment framework.
        binding = FragmentNewJobsBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // Starts empty; rows arrive later through setData, which does nothing until this adapter
        // exists.
        adapter = new JobsAdapter(new ArrayList<>(), true, 0, this, getContext());
        binding.listViewNewJobs.setAdapter(adapter);
    }

    @Override
    public void onRejectBtnClick(ServiceDetail request, int position) {
        this.request = request;
        if (BaseApplication.getInstance().isNetworkAvailable())
            openRejectReason(request.getSerRequestNO());
        else
            SnackToast.internetUnavailable(getView());
    }

    /**
     * Row taps and notification taps have no action in this list.
     */
    @Override
    public void onItemClick(ServiceDetail request, int position, String fsrStatus, boolean canStart) {
    }

    @Override
    public void onNotificationClick(ServiceDetail request, int position) {
    }

    @Override
    public void onSuccess(String response, String requestUrl) {
        super.onSuccess(response, requestUrl);
        // The two path checks are independent; each reply matches at most one.
        if (requestUrl.equalsIgnoreCase("serviceEngg/actOnRequest")) {
            CommonResponse commonResponse;
            try {
                commonResponse = new Gson().fromJson(response, CommonResponse.class);
                // Success is the string true in any case. The server message is toasted whether or
                // not the action succeeded.
                if (commonResponse.getStatus().equalsIgnoreCase("true")) {
                    // success
                    // Fetch the FSR form if the request was accepted
                    if (status.equalsIgnoreCase("A"))
                        getFSRForm(request.getSerRequestNO());
                    // Need to remove the selected view
                    adapter.remove(request);
                }
                ToastUtils.showToast(getContext(), commonResponse.getMessage());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (requestUrl.equalsIgnoreCase("fsr/getFSRForm")) {
            GetFSRForm fsrForm;
            try {
                fsrForm = new Gson().fromJson(response, GetFSRForm.class);
                // Save the offline data
                OfflineModel.updateFSRForm(requireContext(), request, fsrForm);
                ((FragmentMyServiceCalls) getParentFragment()).getReport();
                // The form is saved and the parent refreshed before this check, so an empty form
                // is still stored. The retry dialog appears when there are no details or when the
                // first detail has no field tabs.
                if (fsrForm == null || fsrForm.getFSRdetails()==null || fsrForm.getFSRdetails().size() <= 0 ||
                        fsrForm.getFSRdetails().get(0).getFsrFieldTabList() == null || fsrForm.getFSRdetails().get(0).getFsrFieldTabList().size() <= 0) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                    builder.setTitle("Error!!");
                    builder.setMessage("Error fetching FSR data (" + request.getSerRequestNO() + ").\nClick download to retry!!");
                    builder.setPositiveButton("Download", (dialog, which) -> retryFsrDownload(dialog,which));
                    builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                }
            } catch (JsonSyntaxException e) {
                // Malformed JSON shows the parser message instead of the retry dialog.
                ToastUtils.showToast(getContext(), e.getMessage());
                e.printStackTrace();;
            }
        }
    }

    /**
     * Builds a non-cancelable dialog whose date and time fields open pickers on click. The buttons
     * are wired after show(). Assign goes through confirmAccept, which dismisses only when both
     * fields are filled.
     */
    public void openAcceptServiceEnggDialog(String requestNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.accept_call_popup, null);
        builder.setView(view);
        TextView textView = view.findViewById(R.id.txtServiceEnggContainer);
        TextInputEditText edtDate = view.findViewById(R.id.txtServiceEngg);
        TextInputEditText edtTime = view.findViewById(R.id.txtTime);
        edtDate.setOnClickListener(v -> showDatePicker(edtDate, v));
        edtTime.setOnClickListener(v -> showTimePicker(edtTime, v));
        textView.setText("Please confirm you want to accept Request No " + requestNo);

        Button assignBtn = view.findViewById(R.id.buttonAssign);
        Button cancelBtn = view.findViewById(R.id.buttonCancel);

        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        assignBtn.setOnClickListener(v -> confirmAccept(edtDate, edtTime, requestNo, dialog, v));
    }

    /**
     * Reject dialog with a drop-down of two fixed reasons, a remarks box and Reject and Cancel
     * buttons. Reject is validated by confirmReject before anything is sent.
     */
    public void openRejectReason(String requestNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.reject_popup_new_jobs, null);
        builder.setView(view);
        String[] items = new String[]{"Busy", "Not Available"};
        ArrayAdapter<String> adapterItems = new ArrayAdapter<String>(getActivity(), R.layout.string_drop_down_item, android.R.id.text1, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                // Deferred with post so that single-line is turned off after this call returns,
                // letting long reasons wrap over several lines.
                v.post(() -> {
                    TextView textView = v.findViewById(android.R.id.text1);
                    textView.setSingleLine(false);
                });

                return v;
            }
        };
        adapterItems.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        MaterialAutoCompleteTextView txtServiceEngg = view.findViewById(R.id.txtServiceEngg);
        MaterialTextView textView = view.findViewById(R.id.txtServiceEnggContainer);
        textView.setText("Please confirm you want to Reject Request No " + requestNo);

        Button rejectBtn = view.findViewById(R.id.buttonReject);
        Button cancelBtn = view.findViewById(R.id.buttonCancel);
        // confirmReject requires remarks only while this container is visible.
        NestedScrollView remarkContainer = view.findViewById(R.id.txtRemarkContainer);
        EditText edtRemarks = view.findViewById(R.id.edtRemarks);

        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

        txtServiceEngg.setAdapter(adapterItems);

        builder.setCancelable(false);
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        rejectBtn.setOnClickListener(v -> confirmReject(txtServiceEngg, remarkContainer, edtRemarks, dialog, requestNo, v));
    }

    /**
     * Requires a chosen reason, and typed remarks while the remark box is visible. It then
     * dismisses the dialog and posts status R stamped with the current time in StringUtils.format.
     */
    private void confirmReject(MaterialAutoCompleteTextView txtServiceEngg, NestedScrollView remarkContainer, EditText edtRemarks, AlertDialog dialog, String requestNo, View v) {
        if (StringUtils.isNullOrEmpty(txtServiceEngg.getText().toString())) {
            ToastUtils.showToast(getContext(), "Please Select Reject Reason.");
        } else if (remarkContainer.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(edtRemarks.getText().toString())) {
            ToastUtils.showToast(getContext(), "Please Enter Comments.");
        } else {
            dialog.dismiss();
            // Uses the current time, formatted by StringUtils.format.
            Date date1 = Calendar.getInstance().getTime();
            String dateToday = StringUtils.format.format(date1);
            acceptRejectRequest("R", requestNo, edtRemarks.getText().toString(), txtServiceEngg.getText().toString(), dateToday);
        }
    }

    /**
     * Called with the current list. Before onCreateView has built the adapter the list is dropped,
     * not stored.
     */
    public void setData(List<ServiceDetail> serviceCalls) {
        Log.e(TAG, "setData: ");
        if (adapter != null) {
            adapter.swapData(serviceCalls);
        }
    }
}
