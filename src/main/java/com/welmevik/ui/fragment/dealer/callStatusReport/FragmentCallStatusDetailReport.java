/*
 * Shows a table of service calls of one call type for a chosen date range. onCreate reads the call
 * type and the start and end dates from the arguments and seeds the start picker from the start
 * date, and onCreateView shows both dates and loads the report at once. The two date text views
 * open pickers that rewrite startDate and endDate, and the show button checks the range before
 * loading again. Each load posts through apiCall with this fragment as callback, and onSuccess
 * parses the reply with Gson, then clears and rebuilds the table in llCallStatusReport, header
 * first.
 */
package com.welmevik.ui.fragment.dealer.callStatusReport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentDashboardReport3Binding;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.ServiceInfoDetail;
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

public class FragmentCallStatusDetailReport extends BaseFragment implements ITableHeaderCallback, View.OnClickListener {
    private static final String TAG = "FragmentCallStatusDetai";
    private FragmentDashboardReport3Binding binding;
    /**
     * Parsed in onCreate; getReport reads the call type from it on every load.
     */
    public FragmentCallStatusDetailReportArgs args;
    /**
     * Rebuilt by setTableHeaderData and read by setTableBodyData, so the header must be built
     * before the body.
     */
    private ArrayList<TableHeader> mGCHeaderArrayList;

    /**
     * Dates as day-month-year text. The pickers write them unpadded, so month index 2, day 5 gives
     * a string starting "5-3-", which the dd-MM-yyyy format still parses.
     */
    private String startDate, endDate;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Opening date of the start picker, taken once from the argument start date. The picker
     * listener's parameters shadow these names, so picking a date does not change them.
     */
    private int year, month, day;
    /**
     * Reused across loads; each reply clears it before adding new rows.
     */
    private ArrayList<ServiceDetail> arrDetail = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = FragmentCallStatusDetailReportArgs.fromBundle(getArguments());
        startDate = args.getStartDate();
        endDate = args.getEndDate();

        // If the start date does not parse, date1 keeps the current time, so the start picker
        // opens on today.
        Date date1 = new Date();
        try {
            date1 = dateFormat.parse(startDate);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardReport3Binding.inflate(inflater, container, false);

        ((DealerActivity) getActivity()).setOrientation(false);

        binding.txvStartDate.setText(startDate);
        binding.txvStartDate.setOnClickListener(this);
        binding.txvEndDate.setText(endDate);
        binding.txvEndDate.setOnClickListener(this);
        binding.btnShow.setOnClickListener(this);

        // Loads the report for the argument dates every time the view is created.
        initViews();

        return binding.getRoot();
    }

    private void initViews() {
        getReport(startDate, endDate);
    }

    /**
     * Valid when both date texts are filled and the start is not after the end. Equal strings pass
     * without parsing, and a parse failure still returns true, so the request goes out with the
     * raw strings.
     */
    private boolean isDataValid() {
        boolean result = false;
        // Checks the text views, not the fields. Picking a start date blanks the end text while
        // endDate keeps its old value, so the end-text check stops a load with a stale end date.
        if (binding.txvStartDate.getText().toString().equalsIgnoreCase(""))
            ToastUtils.showToast(getContext(), "Please select start date.");
        else if (binding.txvEndDate.getText().toString().equalsIgnoreCase(""))
            ToastUtils.showToast(getContext(), "Please select end date.");
        else if (startDate.equals(endDate))
            result = true;
        else {
            try {
                Date date1 = dateFormat.parse(startDate);
                Date date2 = dateFormat.parse(endDate);

                // Example: start on day 10 and end on day 5 of the same month makes date1 after
                // date2, so a toast shows and the result stays false.
                if (date1.after(date2))
                    ToastUtils.showToast(getContext(), "End date should be less than or equal to start date");
                else result = true;
            } catch (ParseException ex) {
                ex.printStackTrace();
                result = true;
            }
        }
        return result;
    }

    private void setTableBodyData(ArrayList<ServiceDetail> model) {
        // Appends the table after any views already in the layout; setTableBodyDataProductWise
        // clears the layout first.
        GenericTable mGenericTable = new GenericTable(this, model, mGCHeaderArrayList);
        binding.llCallStatusReport.addView(mGenericTable, binding.llCallStatusReport.getChildCount());
    }

    private void setTableBodyDataProductWise(ArrayList<ServiceDetail> model) {
        // Order matters: clearing drops the old table, and the header list must exist before
        // GenericTable is built from it.
        binding.llCallStatusReport.removeAllViews();
        setTableHeaderData();
        setTableBodyData(model);
    }

    private void setTableHeaderData() {
        mGCHeaderArrayList = new ArrayList<>();

        // Two header groups follow: a single "Sr. No." label, then a group of 18 call field
        // labels.
        mGCHeaderArrayList.add(new TableHeader("", new String[]{"Sr. No."}));

        String[] tableHeader2 = {"Service Engineer", "Service Req. No.", "Service Order No.", "     ESN/GSN     ", "             Equip. Desc.          ",
                "HMR", "APB/IEB", "VOC", "Customer Name", "Customer Mobile No", "Customer Location", "         DOC         ",
                "Call Status", "Request Type", "Created On", "Created by", "AMC/Non- AMC", "Warranty Status"};
        mGCHeaderArrayList.add(new TableHeader("", tableHeader2));
    }

    @Override
    public void setHeaderClicked(String aColumnName, int aColumnIndex) {

    }

    public void getReport(String startDate, String endDate) {
        // Offline, only a notice shows and the table keeps what it had.
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // The path doubles as the URL flag that onSuccess matches; the user id falls back to
            // an empty string when none is stored.
            apiCall("dealer/getServiceInfoDet", RequestParams.getInstance().getServiceInfoDetailReport(
                    AppSharedPreference.getString("UserId", "", getActivity()), args.getCallType(),
                    startDate, endDate), FragmentCallStatusDetailReport.this);
        } else SnackToast.internetUnavailableToast(getContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txvStartDate:
                DatePickerDialog datepicker = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                startDate = day + "-" + (month + 1) + "-" + year;
                                binding.txvStartDate.setText(startDate);
                                binding.txvEndDate.setText("");
                            }
                        },
                        year, month, day);
                // The start date cannot be later than today.
                datepicker.getDatePicker().setMaxDate(new Date().getTime());
                datepicker.show();
                break;

            case R.id.txvEndDate:
                // Reads the start date from its text view to set both the end picker's opening
                // date and its lower bound.
                Date date1 = null;
                try {
                    date1 = dateFormat.parse(binding.txvStartDate.getText().toString());
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
                final Calendar today = Calendar.getInstance();

                DatePickerDialog endDatePicker = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year1, int month1, int day1) {
                                endDate = day1 + "-" + (month1 + 1) + "-" + year1;
                                binding.txvEndDate.setText(endDate);
                            }
                        },
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
                // No end date before the start date.
                endDatePicker.getDatePicker().setMinDate(cal.getTimeInMillis());

                // Here cal holds the picked start date and today the current date (months are
                // 0-based). Worked numbers, same year: current month 5, picked month 1 gives 4, so
                // the cap is three months after the start. Picked month 4 gives 1, so the cap is today.
                if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {        // If selected start date is in the current year
                    if (today.get(Calendar.MONTH) - cal.get(Calendar.MONTH) < 3) // If month difference is less than 3
                        endDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                    else {                                                      // If month difference is 3 or more
                        // Calendar.add rolls into the next year when needed; for example, month
                        // index 10 plus 3 gives month index 1 of the following year.
                        cal.add(Calendar.MONTH, 3);
                        endDatePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    }
                } else if (today.get(Calendar.YEAR) - cal.get(Calendar.YEAR) > 1) {  // If selected start year is more than 1 year before the current year
                    cal.add(Calendar.MONTH, 3);
                    endDatePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
                } else {
                    // The start is in the previous year, since the start picker allows no future
                    // date.
                    if (today.get(Calendar.MONTH) < 3) {                        // If current month is less than 3
                        // Worked numbers: current month 1 and picked month 10 give 12 - 10 + 1 = 3,
                        // so the cap is three months after the start. Picked month 11 gives 2, so
                        // the cap is today.
                        if ((12 - cal.get(Calendar.MONTH) + today.get(Calendar.MONTH)) >= 3) { // If the months spanned across the year boundary are 3 or more
                            cal.add(Calendar.MONTH, 3);
                            endDatePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
                        } else endDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                    } else {                                                    // If current month is 3 or more
                        // Here the span is at least 12 - 11 + 3 = 4 months, so the three-month cap
                        // applies.
                        cal.add(Calendar.MONTH, 3);
                        endDatePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    }
                }

                endDatePicker.show();
                break;

            case R.id.btnShow:
                // Loads only after validation; a failed check shows a toast and nothing else.
                if (isDataValid())
                    getReport(startDate, endDate);
                break;
        }
    }

    @Override
    public void onSuccess(String response, String urlFlag) {
        try {
            // Only this screen's request is handled here; other flags go straight to the base
            // class.
            if (urlFlag.equalsIgnoreCase("dealer/getServiceInfoDet")) {
                DebugLog.showLogCat("status call report detail Response", "" + response.toString());
                ServiceInfoDetail detail = new Gson().fromJson(response, ServiceInfoDetail.class);
                // Rows are cleared first. When the reply has no details, the alert shows but the
                // table views from an earlier load stay on screen.
                arrDetail.clear();
                if (detail != null && detail.getServiceDetails() != null) {
                    arrDetail.addAll(detail.getServiceDetails());
                    setTableBodyDataProductWise(arrDetail);
                } else CustomDialogs.showAlert("No Record Found!", getActivity());
            }
            // Runs for every URL flag once this screen's handling is done. Any exception,
            // including a Gson parse failure, clears the table and shows an alert.
        } catch (Exception e) {
            e.printStackTrace();
            arrDetail.clear();
            if (binding != null)
                binding.llCallStatusReport.removeAllViews();
            CustomDialogs.showAlert("Unable to load the report. Please try again.", getActivity());
        }
        super.onSuccess(response, urlFlag);
    }
}
