/*
 * Builds the leave dialog's window from its view binding and keeps each dropdown's choices in a
 * list, with a parallel id array where an item's index picks its id. The Full/Half Day dropdown
 * decides which second dropdown is visible, and selectedId reads the id from whichever one is
 * shown. onClick checks the fields in order before reporting to the listener.
 */
package com.welmevik.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welmevik.databinding.FragmentLeaveDialogBinding;
import com.welmevik.listner.OnDismissDialogListener;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Leave request: Full Day with a leave type, or Half Day with its half, from and to dates and a
 * remark. The chosen item's attendance type id goes back through onDismissClick(true, "Leave",
 * id, remark, from, to); cancel sends id 0.
 */
public class FragmentLeaveDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Half Day must stay at position 1, because the item listener below tests for that index.
     */
    private static final List<String> DAYS = Arrays.asList("Full Day", "Half Day");
    private static final List<String> LEAVE_TYPES = Arrays.asList("Casual Leave", "Sick Leave", "Earned Leave");
    /**
     * Parallel to LEAVE_TYPES by index: "Sick Leave" is index 1, so its id is 5.
     */
    private static final int[] LEAVE_TYPE_IDS = {3, 5, 6};
    private static final List<String> HALVES = Arrays.asList("First Half", "Second Half");
    private static final int[] HALF_IDS = {7, 8};

    public OnDismissDialogListener onDismissDialogListener;
    public FragmentLeaveDialogBinding binding;
    public Dialog dialog;

    /**
     * The message goes into the arguments bundle, which the fragment keeps when it is recreated.
     */
    public static FragmentLeaveDialog newInstance(String message) {
        FragmentLeaveDialog fragmentLeaveDialog = new FragmentLeaveDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        fragmentLeaveDialog.setArguments(bundle);
        return fragmentLeaveDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // The title feature has to be requested before setContentView below, or the window rejects
        // it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        binding = FragmentLeaveDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.mSubmitBtn.setOnClickListener(this);
        binding.mCancleBtn.setOnClickListener(this);
        binding.txtFromDate.setOnClickListener(this);
        binding.txtToDate.setOnClickListener(this);

        setDropDown(binding.autoLeave, DAYS);
        setDropDown(binding.autoLeaveType, LEAVE_TYPES);
        setDropDown(binding.autoHalfLeave, HALVES);
        // Full Day asks for the leave type, Half Day for the half.
        binding.autoLeave.setOnItemClickListener((parent, view, position, id) -> {
            boolean halfDay = position == 1;
            binding.relLeaveType.setVisibility(halfDay ? View.GONE : View.VISIBLE);
            binding.relHalfDay.setVisibility(halfDay ? View.VISIBLE : View.GONE);
        });
        // Both sections start hidden, so until a day kind is picked selectedId returns 0 and
        // submit asks for a leave type.
        binding.relLeaveType.setVisibility(View.GONE);
        binding.relHalfDay.setVisibility(View.GONE);
        return dialog;
    }

    private void setDropDown(AutoCompleteTextView view, List<String> items) {
        view.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
        // TYPE_NULL keeps the soft keyboard from opening, so the field's text is set by picking
        // from the list, which a click opens.
        view.setInputType(InputType.TYPE_NULL);
        view.setOnClickListener(v -> view.showDropDown());
    }

    /** Writes the picked day as "dd/MM/yyyy", the date part of BaseApplication.getCurrentDateTime. */
    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today. Its month is 0-based, so month index 2 with day 5 is written
        // as "05/03/" followed by the year.
        new DatePickerDialog(getActivity(), (picker, year, month, day) ->
                target.setText(String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The attendance type id of the visible choice, or 0 if none is picked. */
    private int selectedId() {
        // Text is matched exactly against the list, so anything not picked from the dropdown gives
        // index -1 and id 0.
        if (binding.relHalfDay.getVisibility() == View.VISIBLE) {
            int half = HALVES.indexOf(binding.autoHalfLeave.getText().toString());
            return half < 0 ? 0 : HALF_IDS[half];
        }
        int type = LEAVE_TYPES.indexOf(binding.autoLeaveType.getText().toString());
        // Under Full Day, the leave type counts only while its section is shown; "Casual Leave"
        // gives 3.
        return binding.relLeaveType.getVisibility() != View.VISIBLE || type < 0 ? 0 : LEAVE_TYPE_IDS[type];
    }

    @Override
    public void onClick(View view) {
        if (view == binding.txtFromDate || view == binding.txtToDate) {
            pickDate((TextView) view);
        } else if (view == binding.mCancleBtn) {
            // Cancel still calls back, with false, id 0 and empty strings, before closing.
            onDismissDialogListener.onDismissClick(false, "Leave", 0, "", "", "");
            dialog.dismiss();
        } else if (view == binding.mSubmitBtn) {
            // The checks run in order and stop at the first failure, which shows its toast and
            // leaves the dialog open.
            if (selectedId() == 0) {
                ToastUtils.showToast(getContext(), "Please select leave type");
            } else if (StringUtils.isNullOrEmpty(binding.txtFromDate.getText().toString())
                    || StringUtils.isNullOrEmpty(binding.txtToDate.getText().toString())) {
                ToastUtils.showToast(getContext(), "Please select from and to date");
            } else if (binding.edtRemark.getText().toString().length() == 0) {
                ToastUtils.showToast(getContext(), "Remark should not be blank.");
            } else {
                // The remark's length was checked before trimming, so only a wholly empty remark
                // is refused, and the remark sent is trimmed. selectedId is read again here and
                // gives the same id the check saw.
                onDismissDialogListener.onDismissClick(true, "Leave", selectedId(), binding.edtRemark.getText().toString().trim(),
                        binding.txtFromDate.getText().toString(), binding.txtToDate.getText().toString());
                dialog.dismiss();
            }
        }
    }

    /**
     * Has to be called before cancel or submit is tapped, because onClick uses the listener
     * without a null check.
     */
    public void setCatalogCloseListner(OnDismissDialogListener onDismissDialogListener) {
        this.onDismissDialogListener = onDismissDialogListener;
    }
}
