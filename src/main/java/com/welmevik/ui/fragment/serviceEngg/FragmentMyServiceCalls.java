/*
 * Shows a service engineer's calls in two tabs, new and pending, narrowed to the category passed
 * in as the screen's title argument. On each resume the list carried in the arguments is filtered,
 * sorted, given an age in days and handed to the two child fragments, with pending calls merged
 * against locally saved offline state. A swipe refresh asks the server for a fresh list, or falls
 * back to the copy cached in shared preferences when there is no network. A server reply is merged
 * with cached offline and upload flags, written back to the cache and into the arguments, then
 * loaded the same way. The pager adapter must be attached in onViewCreated before onResume loads
 * data, because loading reads the adapter back from the pager.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentMyServiceCallsBinding;
import com.welmevik.model.response.OfflineModel;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.fsr.ServiceList;
import com.welmevik.network.RequestParams;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.ui.activity.SEActivity;
import com.welmevik.ui.dialog.CustomDialogs;
import com.welmevik.utils.DebugLog;
import com.welmevik.utils.SnackToast;
import com.welmevik.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FragmentMyServiceCalls extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentMyServiceCallsBinding binding;
    private ViewPagerAdapter adapter;
    private Gson gson;
    /**
     * Working lists reused across loads; loadDataOnUI clears both before refilling them.
     */
    private ArrayList<ServiceDetail> newList = new ArrayList<>();
    private ArrayList<ServiceDetail> pendingLists = new ArrayList<>();
    /**
     * Read from the fragment arguments in onCreateView; onSuccess also updates its ServiceList, so
     * later resumes show the refreshed calls.
     */
    public FragmentMyServiceCallsArgs args;

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        // Stops the spinner that onStart turned on, so a failed request does not leave it running.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        // Keeps this fragment instance, and with it gson and the working lists, across
        // configuration changes; the view, binding and adapter are still rebuilt in onCreateView.
        setRetainInstance(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        ((SEActivity) getActivity()).setOrientation(true);
        binding = FragmentMyServiceCallsBinding.inflate(inflater, container, false);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Only the visible page is resumed. The two children are added in the order that matches
        // positions 0 and 1, which loadDataOnUI and the tab titles rely on.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new FragmentNewJobs());
        adapter.addFragment(new FragmentPendingJobs());


        args = FragmentMyServiceCallsArgs.fromBundle(getArguments());


        return binding.getRoot();

    }

    @Override
    public void onRefresh() {
        getReport();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from the arguments each time the screen comes back, which re-runs filtering,
        // sorting and ageing on the same ServiceDetail objects.
        loadDataOnUI(args.getServiceList());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        binding.viewpager.setOnTouchListener((v, event) -> onViewPagerTouch(v, event));
    }

    /**
     * allow swipe refresh when viewpager is in idle state
     *
     * @param v     view instance
     * @param event motion event
     * @return always false, so the pager still handles the event
     */
    private boolean onViewPagerTouch(View v, MotionEvent event) {
        // Disables the refresh layout during a move so a horizontal drag in the pager does not
        // also start pull-to-refresh. It is enabled again when the finger lifts or the gesture is
        // cancelled; other actions leave it unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                binding.swipeRefreshLayout.setEnabled(true);
                break;

            case MotionEvent.ACTION_MOVE:
                binding.swipeRefreshLayout.setEnabled(false);
                break;
        }
        return false;
    }

    /**
     * function for filer array of category
     *
     * @param category    servicelist report title name
     * @param serviceList serviceList
     * @return ServiceList, or null when serviceList is null
     */
    private ServiceList getFilteredList(String category, ServiceList serviceList) {
        if (serviceList == null) {
            return null;
        }

        // Builds a new ServiceList holding only matching entries, leaving the input list
        // unmodified. A null new or pending list in the input gives an empty list in that slot
        // rather than null. For example, with category "Repair", an entry whose category is
        // "repair" is kept.
        ServiceList filterServiceList = new ServiceList();
        List<ServiceDetail> newList = new ArrayList<>();
        List<ServiceDetail> pendingList = new ArrayList<>();

        // Category matching ignores case.
        filterServiceList.setNewList(newList);
        filterServiceList.setPendingList(pendingList);

        if (serviceList.getNewList() != null) {
            for (ServiceDetail serviceDetail : serviceList.getNewList()) {
                if (serviceDetail.getDefCategory().equalsIgnoreCase(category)) {
                    newList.add(serviceDetail);
                }
            }
        }
        if (serviceList.getPendingList() != null) {
            for (ServiceDetail serviceDetail : serviceList.getPendingList()) {
                if (serviceDetail.getDefCategory().equalsIgnoreCase(category)) {
                    pendingList.add(serviceDetail);
                }
            }
        }
        return filterServiceList;
    }

    private void initViews() {
        setupViewPager();
    }

    private void loadDataOnUI(ServiceList serviceListInstance) {
        // Uses the title argument as the filter category, so both tabs show only calls of that
        // category.
        ServiceList serviceList = getFilteredList(args.getTitle(), serviceListInstance);
        newList.clear();
        pendingLists.clear();

        if (serviceList != null && serviceList.getNewList() != null) {
            newList.addAll(serviceList.getNewList());
            RequestComparator requestComparator = new RequestComparator();
            Collections.sort(newList, requestComparator);
            ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewpager.getAdapter();
            // instantiateItem returns the fragment the adapter holds for the position. The cast
            // relies on position 0 being FragmentNewJobs and position 1 being FragmentPendingJobs,
            // as added in onCreateView.
            FragmentNewJobs fragment = (FragmentNewJobs) adapter.instantiateItem(binding.viewpager, 0);

            if (newList.size() > 0) {
                // Appends the count to the tab text, e.g. three calls give "New Calls (3)"; an
                // empty list shows the bare title.
                binding.tabs.getTabAt(0).setText(ViewPagerAdapter.tabTitle[0] + " (" + newList.size() + ")");
            } else {
                binding.tabs.getTabAt(0).setText(ViewPagerAdapter.tabTitle[0]);
            }
            calculateCallAgeing(newList);

            fragment.setData(newList);
        }
        if (serviceList != null && serviceList.getPendingList() != null) {
            pendingLists.addAll(serviceList.getPendingList());

            RequestComparator requestComparator = new RequestComparator();
            Collections.sort(pendingLists, requestComparator);

            ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewpager.getAdapter();
            FragmentPendingJobs fragment = (FragmentPendingJobs) adapter.instantiateItem(binding.viewpager, 1);
            List<ServiceDetail> tempList = new ArrayList<>();
            // Offline records are loaded once per call and shared by every pending entry in the
            // loop below.
            List<OfflineModel> offlineData = OfflineModel.getOfflineData(requireContext());
            String currentActive = "";
            // merge locally saved offline state; calls completed offline are left out
            for (ServiceDetail detail : pendingLists) {
                if (offlineData != null) {
                    // The probe carries only the request number, so whether contains and indexOf
                    // find a record depends on how OfflineModel defines equality.
                    OfflineModel toFind = new OfflineModel();
                    toFind.setReqNumber(detail.getSerRequestNO());
                    if (offlineData.contains(toFind)) {
                        OfflineModel model = offlineData.get(offlineData.indexOf(toFind));
                        // A matching record that is not completed overrides the call status,
                        // active flag and end-job type from local state, and if several are active
                        // the last one in sort order becomes currentActive. A completed record
                        // drops the call from the pending tab. Calls with no record, or with no
                        // offline data at all, are kept as received.
                        if (!model.isCompleted()) {
                            if (model.isActive()) {
                                currentActive = model.getReqNumber();
                            }
                            detail.setCallStatus(model.getCallStatus());
                            detail.setActiveStatus(model.isActive());
                            detail.setEndJobType(model.getEndJobType());
                            tempList.add(detail);
                        }
                    } else {
                        tempList.add(detail);
                    }
                } else {
                    tempList.add(detail);
                }
            }

            if (tempList.size() > 0) {
                binding.tabs.getTabAt(1).setText(ViewPagerAdapter.tabTitle[1] + " (" + tempList.size() + ")");
            } else {
                binding.tabs.getTabAt(1).setText(ViewPagerAdapter.tabTitle[1]);
            }
            // Ageing and the tab count use the merged list, so calls dropped as completed offline
            // are neither counted nor aged.
            calculateCallAgeing(tempList);

            fragment.setData(tempList, currentActive, offlineData);
        }

        if (serviceList == null || (serviceList.getNewList() == null && serviceList.getPendingList() != null)) {
            CustomDialogs.showAlert("No Record Found!", getActivity());
        }
    }

    private void setupViewPager() {
        if (adapter != null) {
            // Attaches the adapter built in onCreateView; an offscreen limit of 2 keeps both pages
            // attached while switching tabs.
            binding.viewpager.setAdapter(adapter);
            binding.viewpager.setOffscreenPageLimit(2);
            binding.tabs.setupWithViewPager(binding.viewpager);
        }
    }

    @Override
    public void onStart(String apiName) {
        super.onStart(apiName);

        // Shows the spinner when a request starts; onSuccess and onError turn it off.
        binding.swipeRefreshLayout.setRefreshing(true);
    }


    /**
     * calculate the call ageing from current date to create date
     *
     * @param pendingLists list of service calls
     */
    public void calculateCallAgeing(List<ServiceDetail> pendingLists) {

        // One reference time is taken for the whole list, so every call is aged against the same
        // moment.
        Date now = Calendar.getInstance().getTime();

        for (ServiceDetail model : pendingLists) {
            String createdON = model.getCreatedON();
            String doc = model.getDoc();
            try {
                Date createdOnDate = StringUtils.format.parse(createdON);
                // Counts whole days by integer division, made non-negative. For example, a call
                // created 50 hours ago gives 180000000 / 86400000 = 2, shown as "2 days", while
                // anything under 24 hours gives "0 day".
                long days = Math.abs((now.getTime() - createdOnDate.getTime()) / (24 * 60 * 60 * 1000));

                String dayCount = Long.toString(days);

                if (days < 1)
                    model.setAgeing(dayCount + " day");
                else model.setAgeing(dayCount + " days");

                Date parsedDate = StringUtils.format.parse(createdON);
                String formattedDate = StringUtils.requiredFormat.format(parsedDate);
                model.setCreatedOnDate(parsedDate);
                // Rewrites createdON in requiredFormat on the shared object, so a later pass over
                // the same object, such as the next onResume, fails the first parse.
                model.setCreatedON(formattedDate);

            } catch (ParseException e) {
                e.printStackTrace();
                try {
                    // This fallback handles a date already rewritten by an earlier pass: it
                    // restores createdOnDate but leaves the previous ageing text. Only when
                    // neither format parses is the ageing set to "0 day".
                    Date newDate = StringUtils.requiredFormat.parse(createdON);
                    model.setCreatedOnDate(newDate);
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                    model.setAgeing("0 day");
                }

            }
            try {
                // Converts doc the same way; if it is already in requiredFormat, or cannot be
                // parsed, it is left as it is.
                Date parsedDate = StringUtils.format.parse(doc);
                String formattedDate = StringUtils.requiredFormat.format(parsedDate);
                model.setDoc(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onSuccess(String result, String apiName) {

        try {
            binding.swipeRefreshLayout.setRefreshing(false);
            // Only the service list reply is handled here; other API names go straight to the base
            // class.
            if (apiName.equalsIgnoreCase("serviceEngg/getServiceList")) {
                DebugLog.showLogCat("status call report detail Response", "" + result);
                ServiceList serviceList = new Gson().fromJson(result, ServiceList.class);
                try {
                    //Local service list data
                    String res = AppSharedPreference.getString("serviceEngg/getServiceList", "", getContext());
                    ServiceList localCall = gson.fromJson(res, ServiceList.class);
                    if (localCall != null && localCall.getPendingList() != null) {
                        if (serviceList != null && serviceList.getPendingList() != null) {
                            for (ServiceDetail serviceDetail : localCall.getPendingList()) {
                                for (ServiceDetail online : serviceList.getPendingList()) {
                                    if (online.getSerRequestNO().equalsIgnoreCase(serviceDetail.getSerRequestNO())) {
                                        online.setOfflineSaved(serviceDetail.isOfflineSaved());
                                        online.setUploaded(serviceDetail.isUploaded());
                                    }
                                }
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Stores the merged server list as the new cache, which getReport reads when
                // offline.
                AppSharedPreference.putString("serviceEngg/getServiceList", gson.toJson(serviceList), getContext());
                // Copies the fresh lists into the argument ServiceList so the next onResume shows
                // them. Each copy is tried separately, so a failure in one stops neither the other
                // nor the reload below.
                try {
                    args.getServiceList().setNewList(serviceList.getNewList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    args.getServiceList().setPendingList(serviceList.getPendingList());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                loadDataOnUI(serviceList);
            }

            super.onSuccess(result, apiName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * function for get service list of system
     */
    public void getReport() {

        // With a connection, the request goes out under the stored user id and the reply arrives
        // in onSuccess; without one, the cached list is loaded straight away.
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCallWP("serviceEngg/getServiceList", RequestParams.getInstance().getServiceList(
                    AppSharedPreference.getString("UserId", "", getActivity())), this);
        } else {

            binding.swipeRefreshLayout.setRefreshing(false);
            ServiceList serviceList = null;
            try {
                String res = AppSharedPreference.getString("serviceEngg/getServiceList", "", getContext());
                serviceList = gson.fromJson(res, ServiceList.class);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            loadDataOnUI(serviceList);
            // When no usable cached list exists, loadDataOnUI has already shown the no-record
            // alert, and this adds the offline toast.
            if (serviceList == null) {
                SnackToast.internetUnavailableToast(getContext());
            }

        }
    }


    /**
     * pager adapter for the new and pending call tabs
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Pages are served by position in insertion order. getCount is fixed at 2, so exactly two
         * fragments must be added before the pager asks for pages.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        public static String[] tabTitle = {
                "New Calls", "Pending Calls"
        };

        public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);

        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the shared static array, which loadDataOnUI also reads to build the
            // counted tab labels.
            return tabTitle[position];
        }

    }


}
