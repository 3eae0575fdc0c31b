/*
 * Lists pending service requests and routes a tapped row by its FSR status, but only while GPS is
 * on. The parent supplies rows, the active call number and offline records through setData, which
 * stores them so initViews can show them whenever the view is built. Status E opens the checklist
 * from the row's offline FSR form, or offers to download the form when no usable copy exists.
 * Status S, or any row when no call is active, opens job details; otherwise the user is told to
 * end the active call. Downloads return through onSuccess, which stores the form offline and asks
 * the parent to refresh.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentIncompleteJobsBinding;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.fsr.getFSR.GetFSRForm;
import com.welmevik.network.RequestParams;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.adapter.JobsAdapter;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentPendingJobs extends BaseFragment implements JobsAdapter.JobAdapterListener {
    private FragmentIncompleteJobsBinding binding;
    /**
     * Latest rows and offline records from setData. They are kept so initViews can show the rows
     * after the view is recreated, and so onItemClick can find a stored form.
     */
    private List<ServiceDetail> displayList;
    private List<OfflineModel> offlineData;

    /**
     * Request number of the call in progress, or empty when none. A non-empty value blocks opening
     * rows whose status is neither E nor S.
     */
    private String activeCall;
    /**
     * Row last tapped; the retry dialogs and onSuccess fetch and store the form for this row.
     */
    private ServiceDetail  request;
    /**
     * Both retry handlers repeat the fetch for the last tapped row and ignore their dialog
     * arguments.
     */
    private void retryFsrDownload(DialogInterface dialog, int which) {
        getFSRForm(request.getSerRequestNO());
    }
    private void reloadFsrForm(DialogInterface dialog, int which) {
        getFSRForm(request.getSerRequestNO());
    }

    /**
     * Asks before fetching. It is shown when the offline copy of the tapped row's form is missing
     * or empty.
     */
    private void downloadFSR() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle("Error!!");
        builder.setMessage("Error fetching FSR data (" + request.getSerRequestNO() + ").\nClick download to retry!!");
        builder.setPositiveButton("Download", (dialog, which) -> retryFsrDownload(dialog, which));
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private void getFSRForm(String requestNo) {
        if (BaseApplication.getInstance().isNetworkAvailable())
            apiCall("fsr/getFSRForm", RequestParams.getInstance().getFSRForm(requestNo), this);
        else
            SnackToast.internetUnavailableToast(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the stored lists and active call across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncompleteJobsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that setData knows the view is gone and only stores its arguments.
        binding = null;
    }

    /**
     * Accept and reject callbacks have no action in this list.
     */
    @Override
    public void onAcceptBtnClick(ServiceDetail serviceDetail, int position) {

    }

    @Override
    public void onRejectBtnClick(ServiceDetail serviceDetail, int position) {

    }

    @Override
    public void onNotificationClick(ServiceDetail request, int position) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            // Opens the fault log for the tapped row, online only.
            FragmentMyServiceCallsDirections.ActionNavHomeToNavFaultLog action = FragmentMyServiceCallsDirections.actionNavHomeToNavFaultLog(request);
            Navigation.findNavController(getView()).navigate(action);
        } else
            SnackToast.internetUnavailable(getView());
    }

    private void initViews() {
        // The adapter is created empty, then filled with whatever setData last stored.
        binding.listViewIncompleteJobs.setAdapter(new JobsAdapter(new ArrayList<>(), false, 2, this, getContext()));
        JobsAdapter adapter = ((JobsAdapter) binding.listViewIncompleteJobs.getAdapter());
        adapter.swapData(displayList);
    }

    @Override
    public void onItemClick(ServiceDetail serviceDetail, int position, String fsrStatus, boolean canStart) {
        SEActivity activity = (SEActivity)requireActivity();
        // Without GPS no navigation happens; the activity shows its GPS alert instead.
        if (activity.isGpsEnable()) {
            this.request = serviceDetail;
            // For status E, the row's form is looked up among offline records by request number,
            // ignoring case; the first match wins.
            if (!StringUtils.isNullOrEmpty(fsrStatus) && fsrStatus.equalsIgnoreCase("E")) {
                GetFSRForm fsrForm = null;
                if (offlineData != null) {
                    for (OfflineModel offlineModel: offlineData) {
                        if (offlineModel.getReqNumber().equalsIgnoreCase(serviceDetail.getSerRequestNO())) {
                            fsrForm = offlineModel.getFsrForm();
                            break;
                        }
                    }
                }
                // Check for fsr detail
                if (fsrForm == null || fsrForm.getFSRdetails()==null || fsrForm.getFSRdetails().size() <=0 ||
                        fsrForm.getFSRdetails().get(0).getFsrFieldTabList() == null || fsrForm.getFSRdetails().get(0).getFsrFieldTabList().size() <= 0) {
                    // A missing record, no details, or no field tabs in the first detail all lead
                    // to the download prompt.
                    downloadFSR();
                } else {
                    // Job Detail of ongoing service call
                    FragmentMyServiceCallsDirections.ActionNavJobDetailToNavMainCheckList action = FragmentMyServiceCallsDirections.actionNavJobDetailToNavMainCheckList(fsrForm.getFSRdetails().get(0), serviceDetail.getSerRequestNO(), serviceDetail.getEndJobType());
                    Navigation.findNavController(getView()).navigate(action);
                }
            } else if ((!StringUtils.isNullOrEmpty(fsrStatus) && fsrStatus.equalsIgnoreCase("S")) || StringUtils.isNullOrEmpty(activeCall)) {
                // Job Detail of new or pending service call
                FragmentMyServiceCallsDirections.ActionNavHomeToNavJobDetail action = FragmentMyServiceCallsDirections.actionNavHomeToNavJobDetail(serviceDetail, false, fsrStatus);
                // The job-detail action receives the row, false and the raw status.
                Navigation.findNavController(getView()).navigate(action);
            } else if (!StringUtils.isNullOrEmpty(activeCall)) {
                // Reached only when another call is active and the status is neither E nor S.
                SnackToast.errorMessage(getView(), "Please end the Active Call (" + activeCall + ")");
            }
        } else {
            activity.showGPSDisabledAlertToUser();
        }
    }


    @Override
    public void onSuccess(String response, String requestUrl) {
        super.onSuccess(response, requestUrl);
        // The form is stored and the parent refreshed before validation. The retry prompt follows
        // only if the form is empty.
        if (requestUrl.equalsIgnoreCase("fsr/getFSRForm")) {
            GetFSRForm fsrForm;
            try {
                fsrForm = new Gson().fromJson(response, GetFSRForm.class);
                OfflineModel.updateFSRForm(requireContext(), request, fsrForm);
                ((FragmentMyServiceCalls) getParentFragment()).getReport();
                if (fsrForm == null || fsrForm.getFSRdetails()==null || fsrForm.getFSRdetails().size() <= 0 ||
                        fsrForm.getFSRdetails().get(0).getFsrFieldTabList() == null || fsrForm.getFSRdetails().get(0).getFsrFieldTabList().size() <= 0) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                    builder.setTitle("Error!!");
                    builder.setMessage("Error fetching FSR data (" + request.getSerRequestNO() + ").\nClick download to retry!!");
                    builder.setPositiveButton("Download", (dialog, which) -> reloadFsrForm(dialog,which));
                    builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(getContext(), e.getMessage());
                e.printStackTrace();;
            }
        }
    }

    /**
     * Stores all three values first, so they survive while no view exists. When a view exists, the
     * list is swapped in at once, and if that throws, this screen is popped from the back stack.
     */
    public void setData(List<ServiceDetail> serviceCalls, String activeCall, List<OfflineModel> offlineData) {
        this.displayList = serviceCalls;
        this.activeCall = activeCall;
        this.offlineData = offlineData;
        // binding is null before onCreateView and after onDestroyView.
        if (binding == null) {
            return;
        }
        try {
            ((JobsAdapter) binding.listViewIncompleteJobs.getAdapter()).swapData(displayList);
            Log.e("setData: ", "my service" );
        } catch (Exception ex) {
            // Went wrong navigate back....
            ex.printStackTrace();
            // When the list cannot be shown, the screen is popped.
            Navigation.findNavController(requireView()).popBackStack();
        }
    }
}
