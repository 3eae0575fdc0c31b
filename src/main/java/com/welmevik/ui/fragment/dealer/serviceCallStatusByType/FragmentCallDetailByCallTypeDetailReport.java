/*
 * Shows a dealer's detailed service-call report for one call type over a date range as a table.
 * onCreate reads the call type and dates from the navigation arguments and seeds the start picker
 * from the start date. onCreateView fills the date fields and requests the report at once. The
 * date fields open pickers that rewrite the startDate and endDate fields, and the Show button
 * checks the range before it requests again. The reply arrives in onSuccess, which parses it into
 * arrDetail and rebuilds the header and body rows inside llCallStatusReport.
 */
package com.welmevik.ui.fragment.dealer.serviceCallStatusByType;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentDashboardReport3Binding;
import com.welmevik.model.response.serviceCallByCallType.Detail;
import com.welmevik.model.response.serviceCallByCallType.ServiceCallByDefType;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.table.GenericTable;
import com.welmevik.table.ITableHeaderCallback;
import com.welmevik.table.TableHeader;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentCallDetailByCallTypeDetailReport extends BaseFragment implements ITableHeaderCallback, View.OnClickListener {

    private static final String TAG = "FragmentCallStatusDetai";
    private FragmentDashboardReport3Binding binding;
    /**
     * Set in onCreate and read again by getReport for the call type, so getReport must not run
     * before onCreate.
     */
    public FragmentCallDetailByCallTypeDetailReportArgs args;

    /**
     * Initial selection for the start picker, taken from the start argument; the picker callback's
     * parameters shadow these names, so picks never update them.
     */
    private int year, month, day;
    /**
     * Report range as shown in the text fields; picks write an unpadded day and month, e.g. day 5
     * and month index 2 give "5-3-" plus the year, which the dd-MM-yyyy pattern still parses.
     */
    private String startDate, endDate;
    /**
     * Null until setTableHeaderData runs, so that method must run before setTableBodyData.
     */
    private ArrayList<TableHeader> mGCHeaderArrayList;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Cleared on each reply so rows from an earlier reply never mix with new ones.
     */
    private ArrayList<Detail> arrDetail = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = FragmentCallDetailByCallTypeDetailReportArgs.fromBundle(getArguments());
        startDate = args.getStartDate();
        endDate = args.getEndDate();

        // Defaults to now, so if the start argument fails to parse the picker opens on today.
        Date cDate = new Date();
        try {
            cDate = dateFormat.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final Calendar c = Calendar.getInstance();
        c.setTime(cDate);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        Log.e(TAG, "StartDate: " + startDate + "  endDate  " + endDate);
    }

    /**
     * initViews sends the first request with the argument dates, so the table loads without
     * pressing Show.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDashboardReport3Binding.inflate(inflater, container, false);
        ((DealerActivity) getActivity()).setOrientation(false);

        binding.txvStartDate.setText(startDate);
        binding.txvStartDate.setOnClickListener(this);
        binding.txvEndDate.setText(endDate);
        binding.txvEndDate.setOnClickListener(this);
        binding.btnShow.setOnClickListener(this);

        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        getReport(startDate, endDate);
    }

    /**
     * Checks in order: empty start text, empty end text, then, only when the two strings differ,
     * whether the start falls after the end; the first failing check shows its toast. A parse
     * failure is only printed and leaves the range valid.
     */
    private boolean isDataValid() {
        boolean valid = true;
        if (binding.txvStartDate.getText().toString().equalsIgnoreCase("")) {
            ToastUtils.showToast(getContext(), "Please select start date.");
            valid = false;
        } else if (binding.txvEndDate.getText().toString().equalsIgnoreCase("")) {
            ToastUtils.showToast(getContext(), "Please select end date.");
            valid = false;
        } else if (!startDate.equals(endDate)) {
            try {
                if (dateFormat.parse(startDate).after(dateFormat.parse(endDate))) {
                    valid = false;
                    ToastUtils.showToast(getContext(), "End date should be less than or equal to start date");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return valid;
    }

    /**
     * Appends one GenericTable after the existing children, built from the given rows and the
     * current header list.
     */
    private void setTableBodyData(final ArrayList<Detail> mStockList) {
        GenericTable tblRows = new GenericTable(this, mStockList, mGCHeaderArrayList);
        binding.llCallStatusReport.addView(tblRows, binding.llCallStatusReport.getChildCount());
    }

    /**
     * Clears earlier tables so a new reply replaces the old one, then builds the headers before
     * the body that needs them.
     */
    private void setTableBodyDataProductWise(final ArrayList<Detail> mStockList) {
        binding.llCallStatusReport.removeAllViews();
        setTableHeaderData();
        setTableBodyData(mStockList);
    }

    /**
     * Two header groups: a single Sr. No. column and nineteen report columns; the padding spaces
     * are part of the label text given to the table.
     */
    private void setTableHeaderData() {
        mGCHeaderArrayList = new ArrayList<>();

        TableHeader srNo = new TableHeader("", new String[]{"Sr. No."});
        mGCHeaderArrayList.add(srNo);

        TableHeader table = new TableHeader("",
                new String[]{"Service Engineer", "Service Req. No.", "Service Order No.", "     ESN/GSN     ",
                        "             Equip. Desc.          ", "HMR","APB/IEB", "VOC", "Customer Name", "Customer Mobile No", "Customer Location",
                        "         DOC         ", "Call Status", "Request Type", "Created On", "Created by",
                        "AMC/Non- AMC","Warranty Status","Call Ageing"});
        mGCHeaderArrayList.add(table);
    }

    /**
     * Header clicks are received but nothing happens.
     */
    @Override
    public void setHeaderClicked(String componentName, int columnIndex) {
    }

    /**
     * Sends the id stored under UserId, the call type from args and the given dates; the reply
     * reaches onSuccess under the same API name. With no network only a notice is shown and the
     * current table stays.
     */
    public void getReport(String startDate, String endDate) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCall("dealer/getCountByDefTypeDet",
                    RequestParams.getInstance().getServiceInfoDetailReport(AppSharedPreference.getString("UserId", "", getActivity()),
                            args.getCallType(), startDate, endDate), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Picking a start date clears the end text, so isDataValid blocks Show until an end
            // date is picked again; the start cannot be later than today.
            case R.id.txvStartDate:
                DatePickerDialog startDatePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        startDate = day + "-" + (month + 1) + "-" + year;
                        binding.txvStartDate.setText(startDate);
                        binding.txvEndDate.setText("");
                    }
                }, year, month, day);
                startDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                startDatePickerDialog.show();
                break;
            case R.id.txvEndDate:
                // The end picker opens on the start date shown in the field and cannot go below
                // it.
                Date sDate = null;
                try {
                    sDate = dateFormat.parse(binding.txvStartDate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                final Calendar c = Calendar.getInstance();
                c.setTime(sDate);
                final Calendar today = Calendar.getInstance();
                DatePickerDialog endDatePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        endDate = day + "-" + (month + 1) + "-" + year;
                        binding.txvEndDate.setText(endDate);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                endDatePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());

                // Cap the end date at three months after the start date or at today
                if (today.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
                    // Same year: a start less than three months back allows up to today, otherwise
                    // the cap is start plus three months; e.g. start month 1 and current month 5
                    // differ by 4, so the cap is three months after the start.
                    if (today.get(Calendar.MONTH) - c.get(Calendar.MONTH) < 3) {
                        endDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    } else {
                        c.add(Calendar.MONTH, 3);
                        endDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                    }
                } else {
                    // A start more than one calendar year back is capped at three months after it.
                    if (today.get(Calendar.YEAR) - c.get(Calendar.YEAR) > 1) {
                        c.add(Calendar.MONTH, 3);
                        endDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                    } else {
                        // Start in the previous year: only when the current month is January to
                        // March can today be the cap; from April on, the three-month cap applies.
                        if (today.get(Calendar.MONTH) < 3) {
                            // For example, start month 10 (November) with month 1 gives (12 - 10)
                            // + 1 = 3, so the cap is three months after the start.
                            if ((12 - c.get(Calendar.MONTH)) + today.get(Calendar.MONTH) >= 3) {
                                c.add(Calendar.MONTH, 3);
                                endDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                            } else {
                                // For example, start month 11 with current month 0 gives 1 + 0 =
                                // 1, under three, so the cap is today.
                                endDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                            }
                        } else {
                            c.add(Calendar.MONTH, 3);
                            endDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                        }
                    }
                }
                endDatePickerDialog.show();
                break;
            // Requests again with the picked dates only when the range passes isDataValid.
            case R.id.btnShow:
                if (isDataValid()) {
                    getReport(startDate, endDate);
                }
                break;
        }
    }

    /**
     * Handles only the report API name; a null reply or details list shows a No Record Found alert
     * and an empty table with headers. Any exception, including a parse failure, is printed and
     * also skips the call to super.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onSuccess(String response, String apiName) {
        try {
            if (apiName.equalsIgnoreCase("dealer/getCountByDefTypeDet")) {
                DebugLog.showLogCat("status call report detail Response", "" + response.toString());
                ServiceCallByDefType serviceCallReportList = new Gson().fromJson(response, ServiceCallByDefType.class);
                arrDetail.clear();

                if (serviceCallReportList != null && serviceCallReportList.getDetails() != null) {
                    arrDetail.addAll(serviceCallReportList.getDetails());
                } else {
                    CustomDialogs.showAlert("No Record Found!", getActivity());
                }
                setTableBodyDataProductWise(arrDetail);
            }
            super.onSuccess(response, apiName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
