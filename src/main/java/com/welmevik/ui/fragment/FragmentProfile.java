/*
 * Fills the profile fields from AppSharedPreference values under "Name", "MobileNo", "Email" and
 * "RoleName", each blank when its key is missing. The back button pops the navigation back stack.
 */
package com.welmevik.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentProfileBinding;
import com.welmevik.preferences.AppSharedPreference;

/**
 * The signed-in user's details as login stored them; the back button returns to the previous
 * screen.
 */
public class FragmentProfile extends BaseFragment {

    private FragmentProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are filled in onViewCreated, so the values are read again each time the view
        // is recreated, such as when the user returns to this screen.
        binding.edtFName.setText(AppSharedPreference.getString("Name", "", getActivity()));
        binding.edtMobile.setText(AppSharedPreference.getString("MobileNo", "", getActivity()));
        binding.edtEmail.setText(AppSharedPreference.getString("Email", "", getActivity()));
        binding.edtRole.setText(AppSharedPreference.getString("RoleName", "", getActivity()));
        binding.backBtn.setOnClickListener(v -> Navigation.findNavController(v).popBackStack());
    }
}
