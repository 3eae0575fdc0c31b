/*
 * Drives a service-engineer dashboard that shows call counts per category and opens filtered call
 * lists. getServiceCallListing fetches the list when the network is up, or otherwise reads the
 * copy cached under the same preference key. On success, onSuccess merges flags from the cached
 * pending calls, rewrites the cache, renders counts through loadDataOnUI, and then chains the
 * states request and the districts request, caching each result. The serviceList field holds the
 * last rendered list, which the category taps filter, and offlineData holds completed offline
 * records that are not yet uploaded. A refresh runs on every resume and on each swipe.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentSeDashboardBinding;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.StatesModel;
import com.welmevik.model.response.districts.DistrictModel;
import com.welmevik.model.response.fsr.ServiceList;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentSEDashboard extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private FragmentSeDashboardBinding binding;
    /**
     * The last list passed to loadDataOnUI, possibly null. getFilteredList reads it on each tap,
     * so a tap acts on whatever was last rendered, whether fresh or cached.
     */
    private ServiceList serviceList;
    /**
     * Created once in onCreate, then cleared and refilled on each render. Its size decides whether
     * the offline tile navigates.
     */
    private List<OfflineModel> offlineData;
    /**
     * Created in onCreate. The offline branch and the merge in onSuccess both use it, so neither
     * may run before onCreate.
     */
    private Gson gson;

    /**
     * Builds a new ServiceList holding only the calls whose category equals typeName, ignoring
     * case, and keeps new and pending calls apart. Both lists are always non-null, even when
     * serviceList is null, so onClick can test their sizes without null checks. For example, with
     * no list loaded it returns two empty lists and the tap shows the "No call available" toast.
     */
    private ServiceList getFilteredList(String typeName) {
        List<ServiceDetail> pendingList = new ArrayList<>();
        List<ServiceDetail> newList = new ArrayList<>();
        ServiceList serviceListLocal = new ServiceList();
        serviceListLocal.setNewList(newList);
        serviceListLocal.setPendingList(pendingList);
        if (serviceList != null && serviceList.getNewList() != null) {
            for (ServiceDetail detail : serviceList.getNewList()) {
                if (detail.getDefCategory().equalsIgnoreCase(typeName)) {
                    newList.add(detail);
                }
            }
        }
        if (serviceList != null && serviceList.getPendingList() != null) {
            for (ServiceDetail detail : serviceList.getPendingList()) {
                if (detail.getDefCategory().equalsIgnoreCase(typeName)) {
                    pendingList.add(detail);
                }
            }
        }
        return serviceListLocal;
    }

    /**
     * Renders counts from the given list and remembers it for later taps. offlineData is rebuilt
     * first from the stored offline records, keeping only those that are completed and not
     * uploaded. When the list is null the field is still set to null, but no text view changes, so
     * the offline count on screen stays as it was.
     */
    private void loadDataOnUI(ServiceList serviceList) {
        offlineData.clear();
        List<OfflineModel> offlineDataJson = OfflineModel.getOfflineData(requireContext());
        if (offlineDataJson != null) {
            for (OfflineModel model : offlineDataJson) {
                if (model.isCompleted() && !model.isUploaded()) {
                    offlineData.add(model);
                }
            }
        }
        this.serviceList = serviceList;
        if (serviceList != null) {

            // Every call adds to totalCalls, but only the three named categories get a bucket, so
            // the three counts can sum to less than the total. Example: new has two Complaint
            // calls, and pending has one Commissioning call and one of another category. That
            // gives Total Calls 4, Complaint (2/4), Commissioning (1/4) and Preventive Maintenance
            // (0/4).
            int newListCount = 0;
            int pendingListCount = 0;
            int totalCalls = 0;
            int complaint = 0;
            int pm = 0;
            int commissioning = 0;

            if (serviceList.getNewList() != null) {
                newListCount = serviceList.getNewList().size();
                totalCalls = totalCalls + newListCount;
                for (ServiceDetail detail : serviceList.getNewList()) {
                    // Category matching ignores case, the same rule getFilteredList uses, so a
                    // tile's count agrees with the list its tap opens.
                    if (detail.getDefCategory().equalsIgnoreCase("Complaint")) {
                        complaint += 1;
                    }
                    if (detail.getDefCategory().equalsIgnoreCase("Commissioning")) {
                        commissioning += 1;
                    }
                    if (detail.getDefCategory().equalsIgnoreCase("Preventive Maintenance")) {
                        pm += 1;
                    }
                }
            }
            if (serviceList.getPendingList() != null) {
                pendingListCount = serviceList.getPendingList().size();
                totalCalls = totalCalls + pendingListCount;
                for (ServiceDetail detail : serviceList.getPendingList()) {
                    if (detail.getDefCategory().equalsIgnoreCase("Complaint")) {
                        complaint += 1;
                    }
                    if (detail.getDefCategory().equalsIgnoreCase("Commissioning")) {
                        commissioning += 1;
                    }
                    if (detail.getDefCategory().equalsIgnoreCase("Preventive Maintenance")) {
                        pm += 1;
                    }
                }
            }
            binding.totalCallsTv.setText("Total Calls\n" + totalCalls);
            binding.commissioningTv.setText("Commissioning" + " (" + commissioning + "/" + totalCalls + ")");
            binding.complaintsTv.setText("Complaint" + " (" + complaint + "/" + totalCalls + ")");
            binding.pmTv.setText("Preventive Maintenance" + " (" + pm + "/" + totalCalls + ")");
            binding.offlineTv.setText("Offline" + " (" + offlineData.size() + ")");
        }
    }

    /**
     * Requests districts with the same user-id parameters as the service list, and is called only
     * from the states success branch. Without network it does nothing, so any earlier cached
     * districts stay in place.
     */
    public void getDistrictsListing() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            String userId = AppSharedPreference.getString("UserId", "", getActivity());
            apiCallWP("dealer/getDistricts", RequestParams.getInstance().getServiceList(userId), this);
        }
    }

    /**
     * Every refresh enters here. Online, the result arrives in onSuccess or onError, and both stop
     * the spinner. Offline, the spinner is stopped here and the cached JSON is parsed. An empty or
     * malformed cache gives null, which clears the remembered list and shows the no-internet toast
     * instead of counts.
     */
    public void getServiceCallListing() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            String userId = AppSharedPreference.getString("UserId", "", getActivity());
            apiCallWP("serviceEngg/getServiceList", RequestParams.getInstance().getServiceList(userId), this);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            ServiceList serviceList = null;
            try {
                String call_listing = AppSharedPreference.getString("serviceEngg/getServiceList", "", getContext());
                serviceList = gson.fromJson(call_listing, ServiceList.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            loadDataOnUI(serviceList);
            if (serviceList == null) {
                SnackToast.internetUnavailableToast(getContext());
            }
        }
    }

    /**
     * The second link of the chain: it is called after the service list is stored, and its success
     * calls getDistrictsListing.
     */
    public void getStatesListing() {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            String userId = AppSharedPreference.getString("UserId", "", getActivity());
            apiCallWP("dealer/getStates", RequestParams.getInstance().getServiceList(userId), this);
        }
    }

    @Override
    public void onClick(View v) {
        // While the refresh indicator shows, a tap only shows a wait message, and nothing is
        // filtered or navigated until the request ends.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            ToastUtils.showToast(requireContext(), "Please Wait...");
            return;
        }
        switch (v.getId()) {
            case R.id.linearLayoutDashMenu1: {
                // Each category tile filters the remembered list and navigates only when at least
                // one new or pending call matches. The category string is also passed as the title
                // argument.
                ServiceList listToPass = getFilteredList("Complaint");
                if (listToPass.getPendingList().size() > 0 || listToPass.getNewList().size() > 0) {
                    FragmentSEDashboardDirections.ActionNavSeDashboardToNavHome actionNavSeDashboardToNavHome = FragmentSEDashboardDirections.actionNavSeDashboardToNavHome(listToPass, "Complaint");
                    Navigation.findNavController(getView()).navigate(actionNavSeDashboardToNavHome);
                } else {
                    ToastUtils.showToast(requireContext(), "No call available for Complaint", Toast.LENGTH_SHORT);
                }
                break;
            }
            case R.id.linearLayoutDashMenu2: {
                ServiceList listToPass = getFilteredList("Commissioning");
                if (listToPass.getPendingList().size() > 0 || listToPass.getNewList().size() > 0) {
                    FragmentSEDashboardDirections.ActionNavSeDashboardToNavHome actionNavSeDashboardToNavHome = FragmentSEDashboardDirections.actionNavSeDashboardToNavHome(listToPass, "Commissioning");
                    Navigation.findNavController(getView()).navigate(actionNavSeDashboardToNavHome);
                } else {
                    ToastUtils.showToast(requireContext(), "No call available for Commissioning", Toast.LENGTH_SHORT);
                }
                break;
            }
            case R.id.linearLayoutDashMenu3: {
                ServiceList listToPass = getFilteredList("Preventive Maintenance");
                if (listToPass.getPendingList().size() > 0 || listToPass.getNewList().size() > 0) {
                    FragmentSEDashboardDirections.ActionNavSeDashboardToNavHome actionNavSeDashboardToNavHome = FragmentSEDashboardDirections.actionNavSeDashboardToNavHome(listToPass, "Preventive Maintenance");
                    Navigation.findNavController(getView()).navigate(actionNavSeDashboardToNavHome);
                } else {
                    ToastUtils.showToast(requireContext(), "No call available for Preventive Maintenance", Toast.LENGTH_SHORT);
                }
                break;
            }
            // The offline tile checks the offlineData built in the last render, not the stored
            // records.
            case R.id.linearLayoutDashMenu4:
                if (offlineData.size() > 0) {
                    Navigation.findNavController(getView()).navigate(R.id.nav_offline);
                } else {
                    ToastUtils.showToast(requireContext(), "No offline call available!!", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        offlineData = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSeDashboardBinding.inflate(inflater, container, false);
        ((SEActivity) getActivity()).setOrientation(true);
        return binding.getRoot();
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        // A failed request must still stop the spinner, or the isRefreshing check in onClick would
        // keep blocking taps.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        getServiceCallListing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the counts are rebuilt each time the dashboard comes back
        // into view.
        getServiceCallListing();
    }

    @Override
    public void onStart(String tag) {
        super.onStart(tag);
        // Turns the spinner on for each started request. Each of the three chained requests turns
        // it on again, and each success turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onSuccess(String response, String tag) {
        try {
            // The spinner is stopped first, so an exception further down still leaves it off.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (tag.equalsIgnoreCase("serviceEngg/getServiceList")) {
                DebugLog.showLogCat("status call report detail Response", "" + response);
                Gson gson = new Gson();
                ServiceList serviceList = gson.fromJson(response, ServiceList.class);
                // Carry the offline flags of the cached pending calls over to the fresh list.
                try {
                    String call_listing = AppSharedPreference.getString(
                            "serviceEngg/getServiceList", "", getContext());
                    // The cache is read here, before the put below overwrites it. Reversing that
                    // order would copy the new list's flags onto itself, and the cached flags
                    // would be lost. Only pending calls are matched, by request number ignoring
                    // case, so a cached call marked offline-saved makes the fresh call with the
                    // same number offline-saved, whatever the server sent. A failure in this block
                    // is only logged, and the fresh list is still cached and shown.
                    ServiceList oldList = this.gson.fromJson(call_listing, ServiceList.class);
                    if (oldList != null && oldList.getPendingList() != null && serviceList != null && serviceList.getPendingList() != null) {
                        for (ServiceDetail oldDetail : oldList.getPendingList()) {
                            for (ServiceDetail newDetail : serviceList.getPendingList()) {
                                if (newDetail.getSerRequestNO().equalsIgnoreCase(oldDetail.getSerRequestNO())) {
                                    newDetail.setOfflineSaved(oldDetail.isOfflineSaved());
                                    newDetail.setUploaded(oldDetail.isUploaded());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stores the merged list, which the offline branch of getServiceCallListing and
                // the next merge both read back.
                AppSharedPreference.putString("serviceEngg/getServiceList", this.gson.toJson(serviceList), getContext());
                loadDataOnUI(serviceList);
                // Starts the states request only after the service list is stored and shown.
                getStatesListing();
            }
            if (tag.equalsIgnoreCase("dealer/getStates")) {
                DebugLog.showLogCat("status call report detail Response", "" + response);
                Gson gson = new Gson();
                StatesModel states = gson.fromJson(response, StatesModel.class);
                // The parsed model is serialized again with the shared Gson, so the cache holds
                // that output rather than the raw response text.
                AppSharedPreference.putString("dealer/getStates", this.gson.toJson(states), getContext());
                getDistrictsListing();
            }
            if (tag.equalsIgnoreCase("dealer/getDistricts")) {
                DebugLog.showLogCat("status call report detail Response", "" + response);
                Gson gson = new Gson();
                DistrictModel districts = gson.fromJson(response, DistrictModel.class);
                AppSharedPreference.putString("dealer/getDistricts", this.gson.toJson(districts), getContext());
            }
            // Reached only when nothing above threw. Any exception skips the base handler and
            // shows a generic toast, and the toast is guarded because the fragment may no longer
            // have a context.
            super.onSuccess(response, tag);
        } catch (Exception e) {
            e.printStackTrace();
            if (getContext() != null) {
                ToastUtils.showToast(getContext(), "Something went wrong, please try again");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four tiles share onClick, which tells them apart by view id.
        binding.linearLayoutDashMenu1.setOnClickListener(this);
        binding.linearLayoutDashMenu2.setOnClickListener(this);
        binding.linearLayoutDashMenu3.setOnClickListener(this);
        binding.linearLayoutDashMenu4.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }
}
