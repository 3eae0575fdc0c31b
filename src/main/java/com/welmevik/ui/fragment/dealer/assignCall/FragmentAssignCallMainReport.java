/*
 * Requests the dealer's open call details, sorts them into three age buckets and draws one bar per
 * bucket, its height being the bucket's call count. getReport starts the request, onStart shows
 * the loading view, and onSuccess parses the reply, fills ageBuckets and builds the chart.
 * onError, or any exception in onSuccess, shows the error text with a retry button.
 * onValueSelected reads the bucket under a tapped bar from ageBuckets and passes its calls on as
 * an array.
 */
package com.welmevik.ui.fragment.dealer.assignCall;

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
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentAssignCallMainReportBinding;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.ServiceInfoDetail;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.fragment.serviceEngg.RequestComparator;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The dealer's open calls not yet assigned, charted by age (<24Hrs, 24-48Hrs, >=48Hrs). A bar
 * opens FragmentCallAllocationReport with the calls of its age, to assign or reject them.
 */
public class FragmentAssignCallMainReport extends BaseFragment implements OnChartValueSelectedListener {

    private FragmentAssignCallMainReportBinding binding;
    /** The unassigned calls of each bar, in chart order. */
    private final List<List<ServiceDetail>> ageBuckets = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssignCallMainReportBinding.inflate(inflater, container, false);
        ((DealerActivity) getActivity()).setOrientation(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry simply repeats the request.
        binding.retryBtn.setOnClickListener(v -> getReport());
        binding.pieChart.setOnChartValueSelectedListener(this);
        // Fetched on every view creation, so a call assigned or rejected meanwhile is gone.
        getReport();
    }

    /**
     * With no network no request is made, and the error view takes the chart's place.
     */
    private void getReport() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCallWP("dealer/getOpenPendingListDet", RequestParams.getInstance().getOpenCallDetailReport(
                    AppSharedPreference.getString("UserId", "", getActivity()), "O"), this);
        } else {
            SnackToast.internetUnavailableToast(getContext());
            showError("No internet connection.");
        }
    }

    private void showError(String message) {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.errorTxt.setText(message);
        binding.errorTxt.setVisibility(View.VISIBLE);
        binding.retryBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Puts each call in the bucket of its age, oldest first in each bucket, after giving it the
     * ageing and display dates as the allocation list's own reply handler does.
     */
    private void fillAgeBuckets(List<ServiceDetail> serviceDetails) {
        ageBuckets.clear();
        // There are always three buckets, even empty ones, so every bar index has a list.
        for (int i = 0; i < 3; i++) {
            ageBuckets.add(new ArrayList<>());
        }
        // A new FragmentCallAllocationReport is created only to run its ageing step on these
        // calls.
        new FragmentCallAllocationReport().calculateCallAgeing(serviceDetails);
        long now = System.currentTimeMillis();
        for (ServiceDetail sd : serviceDetails) {
            // Whole hours come from integer division, so a call made 30.5 hours ago counts as 30
            // and goes to bucket 1, while exactly 48 hours goes to bucket 2. A call with no
            // created date counts as 0 hours and lands in bucket 0.
            long hours = sd.getCreatedOnDate() == null ? 0 : (now - sd.getCreatedOnDate().getTime()) / (60 * 60 * 1000);
            ageBuckets.get(hours < 24 ? 0 : hours < 48 ? 1 : 2).add(sd);
        }
        for (List<ServiceDetail> bucket : ageBuckets) {
            Collections.sort(bucket, new RequestComparator());
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // x is the bar index set in onSuccess, so it picks the matching bucket from the latest
        // reply.
        List<ServiceDetail> calls = ageBuckets.get((int) e.getX());
        Navigation.findNavController(getView()).navigate(FragmentAssignCallMainReportDirections
                .actionNavAssignCallToNavAssignCallDetail(calls.toArray(new ServiceDetail[0])));
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onStart(String tag) {
        super.onStart(tag);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.errorTxt.setVisibility(View.GONE);
        binding.retryBtn.setVisibility(View.GONE);
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        showError("Unable to load the calls to assign.");
    }

    @Override
    public void onSuccess(String response, String tag) {
        try {
            if (tag.equalsIgnoreCase("dealer/getOpenPendingListDet")) {
                DebugLog.showLogCat("assign call report Response", "" + response);
                // Loading is hidden before parsing, so a failure after this point leaves only the
                // error view from the catch.
                binding.loadingLayout.setVisibility(View.GONE);
                // A reply without a service list makes the loop in fillAgeBuckets throw, and the
                // catch turns that into the error view.
                fillAgeBuckets(new Gson().fromJson(response, ServiceInfoDetail.class).getServiceDetails());

                List<BarEntry> entries = new ArrayList<>();
                // Bar i gets the size of bucket i; for example, four calls under 24 hours make bar
                // 0 four units high.
                for (int i = 0; i < ageBuckets.size(); i++) {
                    entries.add(new BarEntry(i, ageBuckets.get(i).size()));
                }
                BarDataSet dataSet = new BarDataSet(entries, "Unassigned Calls");
                // The colours go to the bars in order, one per bucket.
                dataSet.setColors(Color.parseColor("#2E7D32"), Color.parseColor("#FF8F00"), Color.parseColor("#C62828"));
                binding.pieChart.setData(new BarData(dataSet));
                // invalidate redraws the chart with the new data.
                binding.pieChart.invalidate();
            }
            // The base class still receives every reply, whatever its tag.
            super.onSuccess(response, tag);
        } catch (Exception e) {
            // Any failure here, in parsing or in building the chart, leaves the error text and
            // retry button showing.
            e.printStackTrace();
            showError("Unable to load the calls to assign.");
        }
    }
}
