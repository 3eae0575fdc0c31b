/*
 * Builds the schedule dialog's window from its view binding, with one dropdown whose items map by
 * index to the ids in SCHEDULE_IDS. onClick reports a cancel at once. On submit it checks the
 * schedule, then the remark, and only then calls the listener and closes.
 */
package com.welmevik.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welmevik.databinding.FragmentScheduleDialogBinding;
import com.welmevik.listner.OnDismissDialogListener;
import com.welmevik.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Today's schedule and a remark. The chosen schedule's attendance type id goes back through
 * onDismissClick(true, "Schedule", id, remark, "", ""); cancel sends id 0.
 */
public class FragmentScheduleDialog extends DialogFragment implements View.OnClickListener {

    private static final List<String> SCHEDULES = Arrays.asList("Office", "Field Visit", "Training");
    /**
     * Parallel to SCHEDULES: "Field Visit" is index 1, so its id is 10.
     */
    private static final int[] SCHEDULE_IDS = {9, 10, 11};

    public OnDismissDialogListener onDismissDialogListener;
    public FragmentScheduleDialogBinding binding;
    public Dialog dialog;

    public static FragmentScheduleDialog newInstance(String message) {
        FragmentScheduleDialog fragmentScheduleDialog = new FragmentScheduleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        fragmentScheduleDialog.setArguments(bundle);
        return fragmentScheduleDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // requestFeature has to come before setContentView below.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        binding = FragmentScheduleDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.mSubmitBtn.setOnClickListener(this);
        binding.mCancleBtn.setOnClickListener(this);
        binding.autoSchedule.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, SCHEDULES));
        // TYPE_NULL keeps the soft keyboard closed, so the text is set by picking from the list
        // that a click opens.
        binding.autoSchedule.setInputType(InputType.TYPE_NULL);
        binding.autoSchedule.setOnClickListener(v -> binding.autoSchedule.showDropDown());
        return dialog;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.mCancleBtn) {
            // Cancel reports false with id 0 and empty strings before dismissing.
            onDismissDialogListener.onDismissClick(false, "Schedule", 0, "", "", "");
            dialog.dismiss();
        } else if (view == binding.mSubmitBtn) {
            // The text must equal an item exactly; empty or typed text gives -1, and submit then
            // asks for a schedule.
            int schedule = SCHEDULES.indexOf(binding.autoSchedule.getText().toString());
            if (schedule < 0) {
                ToastUtils.showToast(getContext(), "Please select schedule");
            } else if (binding.edtRemark.getText().toString().length() == 0) {
                ToastUtils.showToast(getContext(), "Remark should not be blank.");
            } else {
                // Only a wholly empty remark is refused, since its length is taken before
                // trimming; the remark sent is trimmed, and the last two strings stay empty
                // because this dialog has no dates.
                onDismissDialogListener.onDismissClick(true, "Schedule", SCHEDULE_IDS[schedule],
                        binding.edtRemark.getText().toString().trim(), "", "");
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
