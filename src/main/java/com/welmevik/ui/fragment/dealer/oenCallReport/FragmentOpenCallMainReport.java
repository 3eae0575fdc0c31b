/*
 * Requests the dealer's open call counts, writes four status counts into card texts and draws
 * three age bars. getReport starts the request, onStart shows the loading view, and onSuccess
 * fills the cards and the chart. onError, or any exception in onSuccess, shows an error with a
 * retry button. A card click or a tapped bar goes through navigate with a one-letter CallType
 * code.
 */
package com.welmevik.ui.fragment.dealer.oenCallReport;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.android.volley.VolleyError;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentOpenCallMainReportBinding;
import com.welmevik.model.response.OpenComplaints;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The dealer's open calls: a chart of their age and four cards by status. A bar or a card opens
 * FragmentOpenCallDetailReport with the CallType code of its bucket.
 */
public class FragmentOpenCallMainReport extends BaseFragment implements View.OnClickListener, OnChartValueSelectedListener {

    /** The CallType codes of the bars, in chart order: <24Hrs, 24-48Hrs, >=48Hrs. */
    private static final String[] AGE_TYPES = {"O", "T", "M"};

    private FragmentOpenCallMainReportBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOpenCallMainReportBinding.inflate(inflater, container, false);
        ((DealerActivity) getActivity()).setOrientation(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four cards and the retry button share this fragment's onClick, which tells them
        // apart by view id.
        binding.linearLayoutDashMenu1.setOnClickListener(this);
        binding.linearLayoutDashMenu2.setOnClickListener(this);
        binding.linearLayoutDashMenu3.setOnClickListener(this);
        binding.linearLayoutDashMenu4.setOnClickListener(this);
        binding.retryBtn.setOnClickListener(this);
        // Taps on a bar arrive in onValueSelected.
        binding.pieChart.setOnChartValueSelectedListener(this);
        // Fetched on every view creation, so coming back from a bucket shows fresh counts.
        getReport();
    }

    private void getReport() {
        // Without a network nothing is requested, and the error view shows with its retry button.
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCallWP("dealer/getOpenCompBucket", RequestParams.getInstance().getOpenCallStatusReportParams(
                    AppSharedPreference.getString("UserId", "", getActivity())), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
            showError("No internet connection.");
        }
    }

    /**
     * Hides the loading view and shows the message with retry; the chart and cards keep whatever
     * they last showed.
     */
    private void showError(String message) {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.errorTxt.setText(message);
        binding.errorTxt.setVisibility(View.VISIBLE);
        binding.retryBtn.setVisibility(View.VISIBLE);
    }

    private void navigate(String callType) {
        // The code travels as the navigation argument of the action to the detail screen.
        Navigation.findNavController(getView()).navigate(FragmentOpenCallMainReportDirections.actionNavOpenCallToNavOpenCallDetail(callType));
    }

    private static float count(String value) {
        // Null or empty counts as 0, so "" gives 0 and "12" gives 12.0. Any other non-number
        // throws NumberFormatException, which onSuccess catches and shows as an error.
        return StringUtils.isNullOrEmpty(value) ? 0 : Float.parseFloat(value);
    }

    @Override
    public void onClick(View view) {
        // Each card passes its own code and the retry button repeats the request; any other view
        // id is ignored.
        switch (view.getId()) {
            case R.id.linearLayoutDashMenu1:
                navigate("N");
                break;
            case R.id.linearLayoutDashMenu2:
                navigate("A");
                break;
            case R.id.linearLayoutDashMenu3:
                navigate("S");
                break;
            case R.id.linearLayoutDashMenu4:
                navigate("J");
                break;
            case R.id.retryBtn:
                getReport();
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // x is the bar index, 0 to 2, set in onSuccess, so it selects the matching AGE_TYPES code;
        // bar 2 gives "M".
        navigate(AGE_TYPES[(int) e.getX()]);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onStart(String tag) {
        super.onStart(tag);
        // Shows the loading view and hides any earlier error and retry button until the reply
        // arrives.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.errorTxt.setVisibility(View.GONE);
        binding.retryBtn.setVisibility(View.GONE);
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        showError("Unable to load the open calls.");
    }

    @Override
    public void onSuccess(String response, String tag) {
        try {
            if (tag.equalsIgnoreCase("dealer/getOpenCompBucket")) {
                DebugLog.showLogCat("open call report Response", "" + response);
                // Loading is hidden before parsing, so a failure after this point leaves only the
                // error view from the catch.
                binding.loadingLayout.setVisibility(View.GONE);
                OpenComplaints openComplaints = new Gson().fromJson(response, OpenComplaints.class);
                // The status counts are shown as the strings the server sent, without parsing.
                binding.notAssignedTv.setText(openComplaints.getNot_assigned());
                binding.assignedToTechnicianTv.setText(openComplaints.getAssigned_to_technician());
                binding.acceptedByTechnicianTv.setText(openComplaints.getAccepted_by_technician());
                binding.technicianOnJobTv.setText(openComplaints.getTechnician_on_job());

                List<BarEntry> entries = new ArrayList<>();
                // The bars sit at fixed x values 0, 1 and 2, in AGE_TYPES order; a missing count
                // draws a bar of zero height.
                entries.add(new BarEntry(0, count(openComplaints.getLessThanDay())));
                entries.add(new BarEntry(1, count(openComplaints.getOneToTwoDays())));
                entries.add(new BarEntry(2, count(openComplaints.getMoreThanOrTwodays())));
                BarDataSet dataSet = new BarDataSet(entries, "Open Calls");
                // One colour per bar, given in bar order.
                dataSet.setColors(Color.parseColor("#2E7D32"), Color.parseColor("#FF8F00"), Color.parseColor("#C62828"));
                binding.pieChart.setData(new BarData(dataSet));
                // invalidate redraws the chart with the new data.
                binding.pieChart.invalidate();
            }
            // The base class still receives every reply, whatever its tag.
            super.onSuccess(response, tag);
        } catch (Exception e) {
            // Any exception here, whether from parsing, a count or a view, ends in the error text
            // and retry button.
            e.printStackTrace();
            showError("Unable to load the open calls.");
        }
    }
}
