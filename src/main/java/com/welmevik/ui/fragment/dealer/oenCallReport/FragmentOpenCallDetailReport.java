/*
 * Shows one bucket of a dealer's open service calls as a table. After the view is created,
 * proceedNext sends the dealer/getOpenCompBucketDet request with the stored user id and the call
 * type from the navigation arguments. onSuccess parses the reply with Gson, keeps only the list
 * whose letter code matches that call type, and rewrites each call's dates and ageing in
 * calculateCallAgeing before drawing. Drawing clears the container, rebuilds the header and adds a
 * fresh GenericTable, so a later response replaces the old table instead of adding a second one.
 * args must be read in onCreate and binding set in onCreateView before proceedNext runs.
 */
package com.welmevik.ui.fragment.dealer.oenCallReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentOpenCallDetailReportBinding;
import com.welmevik.model.response.openCallDetailResponse.OpenCallDetailModel;
import com.welmevik.model.response.openCallDetailResponse.OpenCallModel;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.table.GenericTable;
import com.welmevik.table.ITableHeaderCallback;
import com.welmevik.table.TableHeader;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentOpenCallDetailReport extends BaseFragment implements ITableHeaderCallback {

    private FragmentOpenCallDetailReportBinding binding;
    public FragmentOpenCallDetailReportArgs args;

    /**
     * Reused for every response: onSuccess clears it before filling it, so rows from an earlier
     * reply never carry over.
     */
    private ArrayList<OpenCallModel> arrDetail = new ArrayList<>();
    /**
     * Null until setTableHeaderData runs; setTableBodyData reads it, so the header must be built
     * first.
     */
    private ArrayList<TableHeader> mGCHeaderArrayList;

    private void setTableBodyData(ArrayList<OpenCallModel> arrTechnicianDetailReportModel) {
        // Passing getChildCount() as the index appends the new table after any children already in
        // the container.
        GenericTable mGenericTable = new GenericTable(this, arrTechnicianDetailReportModel, mGCHeaderArrayList);
        binding.llCallStatusReport.addView(mGenericTable, binding.llCallStatusReport.getChildCount());
    }

    private void setTableBodyDataProductWise(ArrayList<OpenCallModel> arrTechnicianDetailReportModel) {
        // Removing all views first keeps a repeated response from stacking a second table under
        // the first.
        binding.llCallStatusReport.removeAllViews();
        setTableHeaderData();
        setTableBodyData(arrTechnicianDetailReportModel);
    }


    /**
     * Builds two header groups: a single Sr. No. column, then 24 detail columns.
     */
    private void setTableHeaderData() {
        mGCHeaderArrayList = new ArrayList<>();
        mGCHeaderArrayList.add(new TableHeader("", new String[]{"Sr. No."}));
        mGCHeaderArrayList.add(new TableHeader("", new String[]{"Service Engineer", "Service Req. No.",
                "Service Order No.", "     ESN/GSN     ", "             Equip. Desc.          ",
                "HMR", "APB/IEB", "VOC", "Customer Name", "Customer Mobile No", "Customer Location", "         DOC         ",
                "Call Status", "Request Type", "Created On", "Created by", "AMC/Non- AMC", "Warranty Status",
                "Call Ageing", "Job assigned", "Accept Job", "expected time", "Start Job", "End Job"}));
    }


    /**
     * Changes each model in place: it sets the ageing text, stores the parsed created date, and
     * replaces createdON and doc with their requiredFormat text.
     */
    public void calculateCallAgeing(List<OpenCallModel> openCallModelArrayList) {
        Date currentDate = Calendar.getInstance().getTime();
        for (OpenCallModel openCallModel : openCallModelArrayList) {
            String createdOn = openCallModel.getCreatedON();
            String doc = openCallModel.getDoc();

            try {
                Date assignedDate = StringUtils.format.parse(createdOn);
                long diff = currentDate.getTime() - assignedDate.getTime();
                // Whole days elapsed, truncated by long division by 86,400,000 ms, which still
                // fits in an int; abs makes a created date in the future count like one in the
                // past. Example: 50 hours is 180,000,000 ms, giving 2 and the text "2 days"; 10
                // hours gives 0 and "0 day".
                long timeInDays = Math.abs(diff / (1000 * 60 * 60 * 24));
                String callAging = Long.toString(timeInDays);
                if (timeInDays < 1) {
                    openCallModel.setCallAgeing(callAging + " day");
                } else {
                    openCallModel.setCallAgeing(callAging + " days");
                }

                String createdONDate = StringUtils.requiredFormat.format(assignedDate);
                openCallModel.setCreatedOnDate(assignedDate);
                openCallModel.setCreatedON(createdONDate);
            } catch (ParseException e) {
                e.printStackTrace();
                openCallModel.setCallAgeing("0 day");
            }

            // Parsed in its own try, so a bad doc value leaves only doc unchanged and does not
            // touch the ageing already set.
            try {
                Date docDate = StringUtils.format.parse(doc);
                String requiredDocDate = StringUtils.requiredFormat.format(docDate);
                openCallModel.setDoc(requiredDocDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalArgumentException if the fragment was opened without a non-null CallType
        // argument.
        args = FragmentOpenCallDetailReportArgs.fromBundle(getArguments());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is sent on every onViewCreated, so recreating the view reloads the data.
        proceedNext();
    }

    public void proceedNext() {
        // When offline, only a toast is shown and no request is sent.
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // The user id falls back to an empty string if none is stored; this endpoint string
            // must match the one checked in onSuccess.
            apiCall("dealer/getOpenCompBucketDet", RequestParams.getInstance()
                            .getOpenCallDetailReport(AppSharedPreference.getString("UserId","",getActivity()),args.getCallType()),
                    FragmentOpenCallDetailReport.this);
        } else SnackToast.internetUnavailableToast(getContext());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOpenCallDetailReportBinding.inflate(inflater, container, false);
        ((DealerActivity) getActivity()).setOrientation(false);
        return binding.getRoot();
    }

    @Override
    public void onSuccess(String response, String ApiName) {
        try {

            // Responses for any other API name go straight to super.onSuccess.
            if (ApiName.equalsIgnoreCase("dealer/getOpenCompBucketDet")) {


                DebugLog.showLogCat("status call report detail Response", "" + response.toString());
                OpenCallDetailModel model = new Gson().fromJson(response, OpenCallDetailModel.class);
                arrDetail.clear();
                // Each condition ties one letter to one list in the reply: M, T, O, N, A, S and J
                // select moreThanTwoDays, oneToTwoDays, lessThanADay, not_assigned,
                // assigned_to_technician, accepted_by_technician and technician_on_job. The
                // letters are distinct, so at most one list is added; matching ignores case, and
                // any other call type leaves the list empty.
                if (model != null && model.getMoreThanTwoDays() != null && args.getCallType().equalsIgnoreCase("M"))
                    arrDetail.addAll(model.getMoreThanTwoDays());
                if (model != null && model.getOneToTwoDays() != null && args.getCallType().equalsIgnoreCase("T"))
                    arrDetail.addAll(model.getOneToTwoDays());
                if (model != null && model.getLessThanADay() != null && args.getCallType().equalsIgnoreCase("O"))
                    arrDetail.addAll(model.getLessThanADay());
                if (model != null && model.getNot_assigned() != null && args.getCallType().equalsIgnoreCase("N"))
                    arrDetail.addAll(model.getNot_assigned());
                if (model != null && model.getAssigned_to_technician() != null && args.getCallType().equalsIgnoreCase("A"))
                    arrDetail.addAll(model.getAssigned_to_technician());
                if (model != null && model.getAccepted_by_technician() != null && args.getCallType().equalsIgnoreCase("S"))
                    arrDetail.addAll(model.getAccepted_by_technician());
                if (model != null && model.getTechnician_on_job() != null && args.getCallType().equalsIgnoreCase("J"))
                    arrDetail.addAll(model.getTechnician_on_job());


                // Runs before drawing so the table shows the reformatted dates and the ageing
                // text.
                calculateCallAgeing(arrDetail);

                if (!arrDetail.isEmpty()) setTableBodyDataProductWise(arrDetail);
                else {
                    // Also shown for an unknown call type and for a reply whose matching bucket is
                    // null.
                    CustomDialogs.showAlert("No Record Found!", getActivity());
                }
            }


            // Reached only when nothing above throws; a Gson parse error or any other exception is
            // printed and this call is skipped.
            super.onSuccess(response, ApiName);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setHeaderClicked(String s, int i) {

    }
}
