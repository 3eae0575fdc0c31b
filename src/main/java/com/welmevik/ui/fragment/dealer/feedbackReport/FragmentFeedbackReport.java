/*
 * Lets a dealer choose a date range and shows the customer feedback for it in a list. onCreate
 * sets defaults covering the last six months up to today, and onCreateView writes them into the
 * date fields. onResume and the Show button both fetch through getReport once isDataValid accepts
 * the fields. The response arrives in onSuccess, is parsed with Gson and handed to a fresh
 * FeedbackAdapter. The two pickers share state: choosing a start date clears the end field, and
 * the end picker is bounded by the date held in the start field.
 */
package com.welmevik.ui.fragment.dealer.feedbackReport;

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
import com.welmevik.databinding.FragmentFeedbackReportBinding;
import com.welmevik.model.response.feedback.FeedbackModel;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FragmentFeedbackReport extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "FragmentFeedbackReport";
    private FragmentFeedbackReportBinding binding;
    private String apiFlag = "";
    private SimpleDateFormat dateFormat;
    /**
     * Held as day-month-year strings, which are sent as the request dates and compared in
     * isDataValid.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * Today's date, set in onCreate, with month stored 1-based, which is why the pickers subtract
     * one before using it.
     */
    private int year, month, day;

    private void getReport(String startDate, String endDate) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // The path also serves as the response type that onSuccess matches against.
            apiCall("dealer/getCustomerFeedback",
                    RequestParams.getInstance().getCallStatusReportParams(
                            AppSharedPreference.getString("UserId", "", getActivity()), startDate, endDate), this);
        } else
            SnackToast.internetUnavailableToast(getContext());
    }

    private void initViews() {
        binding.btnShow.setOnClickListener(this);
        binding.txvStartDate.setOnClickListener(this);
        binding.txvEndDate.setOnClickListener(this);
        binding.rv.setAdapter(new FeedbackAdapter(new ArrayList<>()));
    }

    /**
     * An empty field fails with a toast. Identical strings pass without parsing; otherwise both
     * are parsed, and a start after the end fails. A parse failure is only logged, and the range
     * then counts as valid.
     */
    private boolean isDataValid() {
        if (binding.txvStartDate.getText().toString().equalsIgnoreCase("")) {
            ToastUtils.showToast(getContext(), "Please select start date.");
            return false;
        } else if (binding.txvEndDate.getText().toString().equalsIgnoreCase("")) {
            ToastUtils.showToast(getContext(), "Please select end date.");
            return false;
        } else if (!startDate.equals(endDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            try {
                Date sDate = sdf.parse(startDate);
                Date eDate = sdf.parse(endDate);
                if (sDate.after(eDate)) {
                    ToastUtils.showToast(getContext(), "Start date should be less than or equal to end date");
                    return false;
                }
                return true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnShow:
                if (isDataValid()) {
                    getReport(startDate, endDate);
                }
                break;
            case R.id.txvStartDate:
                // Opens on today and cannot go past it. Picking a start clears the end field, so
                // the end must be chosen again against the new start, and the empty end field
                // blocks Show in isDataValid until then.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Built without zero padding, and the month is shifted up from the
                        // picker's 0-based value: day 5 with picker month 2 gives "5-3-" followed
                        // by the year.
                        startDate = day + "-" + (month + 1) + "-" + year;
                        binding.txvStartDate.setText(startDate);
                        binding.txvEndDate.setText("");
                    }
                }, year, month - 1, day);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
                break;
            case R.id.txvEndDate:
                Date date = null;
                try {
                    // The end picker opens on the date in the start field and cannot go before it.
                    date = dateFormat.parse(binding.txvStartDate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        endDate = day + "-" + (month + 1) + "-" + year;
                        binding.txvEndDate.setText(endDate);
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
                datePickerDialog1.getDatePicker().setMinDate(cal.getTimeInMillis());
                // Limit the end date to six months after the start date, or today if that comes first
                if (year == cal.get(Calendar.YEAR)) {
                    // Same year as today: month - 1 is today's 0-based month, so a gap under six
                    // months caps at today. For example, today in month 3 with a start in month
                    // index 0 gives 3 - 1 - 0 = 2, so the cap is today.
                    if ((month - 1 - cal.get(Calendar.MONTH)) < 6) {
                        datePickerDialog1.getDatePicker().setMaxDate(new Date().getTime());
                    } else {
                        cal.add(Calendar.MONTH, 6);
                        datePickerDialog1.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    }
                } else if ((year - cal.get(Calendar.YEAR)) > 1) {
                    // Start more than one calendar year back: the cap is the start plus six
                    // months.
                    cal.add(Calendar.MONTH, 6);
                    datePickerDialog1.getDatePicker().setMaxDate(cal.getTimeInMillis());
                } else {
                    // Start in the previous calendar year: when today's 1-based month is under 6,
                    // the gap is 11 minus the start's 0-based month plus today's month. A start at
                    // month index 9 with today in month 2 gives 4, so the cap is today, while a
                    // gap above 6 caps at the start plus six months. From month 6 on, the cap is
                    // the start plus six months.
                    if (month < 6) {
                        if ((11 - cal.get(Calendar.MONTH) + month) > 6) {
                            cal.add(Calendar.MONTH, 6);
                            datePickerDialog1.getDatePicker().setMaxDate(cal.getTimeInMillis());
                        } else {
                            datePickerDialog1.getDatePicker().setMaxDate(new Date().getTime());
                        }
                    } else {
                        cal.add(Calendar.MONTH, 6);
                        datePickerDialog1.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    }
                }
                datePickerDialog1.show();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both dates default to a six-month window ending today, formatted dd-MM-yyyy. The
        // calendar is moved back only after year, month and day are read, so those fields hold
        // today.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        endDate = dateFormat.format(calendar.getTime());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.MONTH, -6);
        startDate = dateFormat.format(calendar.getTime());
        Log.e(TAG, "StartDate: " + startDate + "  endDate  " + endDate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFeedbackReportBinding.inflate(inflater, container, false);
        ((DealerActivity) getActivity()).setOrientation(true);
        initViews();
        // Pre-filling the fields lets isDataValid pass in onResume, so the default window loads on
        // first display.
        binding.txvStartDate.setText(startDate);
        binding.txvEndDate.setText(endDate);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume with the current dates, once they pass isDataValid.
        if (isDataValid()) {
            getReport(startDate, endDate);
        }
    }

    @Override
    public void onSuccess(String response, String API_TYPE) {
        try {
            DebugLog.showLogCat("drop down Response", "" + response);
            if (API_TYPE.equalsIgnoreCase("dealer/getCustomerFeedback")) {
                DebugLog.showLogCat("assigned call report Response", "" + response);
                FeedbackModel model = new Gson().fromJson(response, FeedbackModel.class);
                // A fresh adapter over a new mutable list is set before swapData fills that list
                // with the parsed feedback.
                binding.rv.setAdapter(new FeedbackAdapter(new ArrayList<>()));
                ((FeedbackAdapter) binding.rv.getAdapter()).swapData(model.getFeedback());
            }
        } catch (Exception e) {
            // A parse failure is logged and reported to the user.
            e.printStackTrace();
            ToastUtils.showToast(getContext(), "Unable to load feedback.");
        }
        // The base handler runs after the feedback is shown, even if parsing failed.
        super.onSuccess(response, API_TYPE);
    }
}
