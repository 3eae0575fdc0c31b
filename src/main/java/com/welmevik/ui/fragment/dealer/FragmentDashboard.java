/*
 * Dealer home screen with five menu tiles, each leading to a different call or report screen.
 * onCreateView inflates the layout, onViewCreated registers this fragment as the click listener
 * for all five tiles, and onClick chooses the destination from the clicked view's id. Each
 * navigation first checks the network, so a tap while offline only shows a toast and the user
 * stays on the dashboard.
 */
package com.welmevik.ui.fragment.dealer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentDashboardBinding;
import com.welmevik.ui.activity.DealerActivity;
import com.welmevik.utils.SnackToast;

public class FragmentDashboard extends BaseFragment implements View.OnClickListener {

    private FragmentDashboardBinding binding;

    @Override
    public void onClick(View view) {

        // The view id selects the destination; an id outside these five cases does nothing. Each
        // case navigates by destination id directly rather than through an action from
        // FragmentDashboardDirections.
        switch (view.getId()) {
        case R.id.linearLayoutDashMenu1:
            // Connectivity is checked on every tap rather than cached, so a change between taps is
            // seen.
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                // getView() is non-null here because tiles only receive clicks after onViewCreated
                // has attached the listeners to the live view.
                Navigation.findNavController(getView()).navigate(R.id.nav_open_call);
            } else {
                SnackToast.internetUnavailableToast(getActivity());
            }
            break;

        case R.id.linearLayoutDashMenu2:
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                Navigation.findNavController(getView()).navigate(R.id.nav_service_call_status);
            } else {
                SnackToast.internetUnavailableToast(getActivity());
            }
            break;

        case R.id.linearLayoutDashMenu3:
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                Navigation.findNavController(getView()).navigate(R.id.nav_assign_call);
            } else {
                SnackToast.internetUnavailableToast(getActivity());
            }
            break;

        case R.id.linearLayoutDashMenu4:
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                Navigation.findNavController(getView()).navigate(R.id.nav_feedback);
            } else {
                SnackToast.internetUnavailableToast(getActivity());
            }
            break;
        case R.id.linearLayoutDashMenu5:
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                Navigation.findNavController(getView()).navigate(R.id.nav_service_call_by_call_type);
            } else {
                SnackToast.internetUnavailableToast(getActivity());
            }
            break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        // The cast assumes the host is a DealerActivity; any other host throws ClassCastException
        // here.
        DealerActivity dealerActivity = (DealerActivity) getActivity();
        dealerActivity.setOrientation(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are set here and not in onCreateView's caller because binding is assigned in
        // onCreateView, which always runs first.
        binding.linearLayoutDashMenu1.setOnClickListener(this);
        binding.linearLayoutDashMenu2.setOnClickListener(this);
        binding.linearLayoutDashMenu3.setOnClickListener(this);
        binding.linearLayoutDashMenu4.setOnClickListener(this);
        binding.linearLayoutDashMenu5.setOnClickListener(this);
    }

}
