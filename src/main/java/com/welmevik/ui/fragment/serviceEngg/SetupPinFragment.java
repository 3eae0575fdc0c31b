/*
 * Sets up or changes a PIN by asking for it twice, and lets the user turn an existing PIN off from
 * a switch in the menu. The enabled flag is read from preferences once, in onCreate, and drives
 * both the prompt text and the switch. onComplete runs the two-step entry, saving the PIN and the
 * flag only when both entries match and then leaving the screen.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.Navigation;

import com.andrognito.pinlockview.PinLockListener;
import com.welmevik.R;
import com.welmevik.application.BaseFragment;
import com.welmevik.databinding.FragmentSetupPinBinding;
import com.welmevik.preferences.AppSharedPreference;
import com.welmevik.utils.ToastUtils;

public class SetupPinFragment extends BaseFragment implements PinLockListener {

    /**
     * Preference keys under which the enabled flag and the PIN are stored.
     */
    public static final String PIN_CODE_ENABLED = "pin_code_enabled";
    public static final String PIN_CODE = "pin_code";
    /**
     * firstAttempt and pinCode hold the two-step state: while firstAttempt is true and pinCode is
     * empty, the next completed entry counts as the first one.
     */
    public boolean firstAttempt = true;
    public String pinCode = "";
    private boolean pinCodeEnabled;
    public FragmentSetupPinBinding binding;

    /**
     * Only a switch turned off has an effect here: it writes false to preferences, clears the
     * cached field and resets the prompt. Turning the switch on does nothing.
     */
    private void disablePinCode(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            pinCodeEnabled = false;
            AppSharedPreference.putBoolean(PIN_CODE_ENABLED, isChecked, getContext());
            binding.imageView2.setText("Setup Pin Code");
        }
    }
    private boolean isChecked = false;

    @Override
    public void onComplete(String pin) {
        // On the first completed entry, the PIN is kept in pinCode and the view is cleared for the
        // confirmation.
        if (firstAttempt) {
            firstAttempt = false;
            pinCode = pin;
            binding.imageView2.setText("Enter Pin Code Again");
            binding.pinLockView.resetPinLockView();
        } else {
            // Cleared before comparing, so the dots reset whether or not the two entries match.
            binding.pinLockView.resetPinLockView();
            // Example: entering 1234 and then 1234 stores 1234, sets the flag to true and leaves
            // the screen. Entering 1234 and then 4321 shows the mismatch toast and starts over
            // from the first entry.
            if (pinCode.equalsIgnoreCase(pin)) {
                AppSharedPreference.putString(PIN_CODE, pin, getContext());
                AppSharedPreference.putBoolean(PIN_CODE_ENABLED, true, getContext());
                Navigation.findNavController(getView()).popBackStack();
                ToastUtils.showToast(getContext(), "Pin Code Enabled");
            } else {
                ToastUtils.showToast(getContext(), "Pin did not Match");
                firstAttempt = true;
                pinCode = "";
                // The prompt goes back to the text used on opening, which depends on whether a PIN
                // was already on.
                if (pinCodeEnabled) {
                    binding.imageView2.setText("Change Pin Code");
                } else {
                    binding.imageView2.setText("Setup Pin Code");
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pinCodeEnabled = AppSharedPreference.getBoolean(PIN_CODE_ENABLED, false, getContext());
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.pin_menu, menu);
        MenuItem item = menu.findItem(R.id.action_pin);
        SwitchCompat switchCompat = (SwitchCompat) item.getActionView();
        // The switch mirrors the stored state. When no PIN is set it is disabled, so it can only
        // be used to turn a PIN off.
        switchCompat.setSelected(pinCodeEnabled);
        switchCompat.setChecked(pinCodeEnabled);
        if (!pinCodeEnabled) {
            switchCompat.setEnabled(false);
        }
        // The listener is attached after setChecked, so setting the initial state does not call
        // disablePinCode.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> disablePinCode(buttonView, isChecked));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSetupPinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pinLockView.setPinLockListener(this);
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        if (pinCodeEnabled) {
            binding.imageView2.setText("Change Pin Code");
        } else {
            binding.imageView2.setText("Setup Pin Code");
        }
    }
}
