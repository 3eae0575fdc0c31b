/*
 * Collects the outcome of ending a job. The user picks a call status by radio button, then a
 * reason for Pending, or a defect type and sub-type for any other status, and must enter a remark.
 * onCreateDialog builds the view, fills the radio group, loads reasons from the app database and
 * the fixed defect types, and wires up the dropdowns. Picking a defect type rebuilds the sub-type
 * list through setSubDefectType. onClick validates only the fields whose RelativeLayout row is
 * visible, then passes the remark to the listener from setCatalogCloseListner, which must be set
 * before Submit is pressed.
 */
package com.welmevik.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.welmevik.R;
import com.welmevik.application.BaseApplication;
import com.welmevik.listner.OnDismissEndJobDialogListener;
import com.welmevik.model.response.sync.ListOfDefectType;
import com.welmevik.model.response.sync.ListOfJobstatus;
import com.welmevik.model.response.sync.ListOfReason;
import com.welmevik.model.response.sync.ListOfSubDefectType;
import com.welmevik.utils.Logger;
import com.welmevik.utils.StringUtils;
import com.welmevik.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentEndJobDialog extends DialogFragment implements View.OnClickListener {
    /**
     * The visibility of these rows decides which fields are shown and which are checked on submit.
     */
    public RelativeLayout relReason, relDefectType, relSubDefectType;
    private OnDismissEndJobDialogListener onDismissEndJobDialogListener;
    public AutoCompleteTextView autoListOfReason, autoListOfdefectType, autoListOfSubDefectType;
    public RadioGroup rgCallStatus;
    public ArrayList<ListOfReason> listOfReasons;
    public ArrayList<ListOfDefectType> listOfDefectType;
    public ArrayList<ListOfSubDefectType> listOfSubDefectType;
    public Dialog dialog;
    /**
     * These name lists feed the dropdown adapters. DefectTypeList keeps the order of
     * listOfDefectType, so a dropdown position indexes both lists.
     */
    public List<String> ReasonTypeList;
    public List<String> DefectTypeList;
    public List<String> SubDefectTypeList;
    public EditText edt_remark;

    public static FragmentEndJobDialog newInstance(String message) {
        FragmentEndJobDialog fragmentEndJobDialog = new FragmentEndJobDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        fragmentEndJobDialog.setArguments(bundle);
        return fragmentEndJobDialog;

    }

    /**
     * Builds two radio buttons whose view ids are their status ids. Each is inserted at index 0,
     * so Pending (id 1) ends up first, and it is the one checked after the loop.
     */
    private void setCallStaus(RadioGroup radioGroup) {
        ArrayList<ListOfJobstatus> list = new ArrayList<>();
        ListOfJobstatus obj = new ListOfJobstatus();
        obj.setStatusId(0);
        obj.setStatusName("Completed");
        list.add(0, obj);
        obj = new ListOfJobstatus();
        obj.setStatusId(1);
        obj.setStatusName("Pending");
        list.add(0, obj);

        for (int i = 0; i < list.size(); i++) {

            RadioButton rdbtn = new RadioButton(getActivity());
            rdbtn.setText(list.get(i).getStatusName());
            rdbtn.setId(list.get(i).getStatusId());
            // Text size 15 is in sp, while the margins below are raw pixels.
            rdbtn.setTextSize(15);
            rdbtn.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(40, 5, 40, 5);
            rdbtn.setLayoutParams(params);
            radioGroup.addView(rdbtn);
        }


        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

    }


    /**
     * Builds a fixed list of two defect types, ids 0 and 1, and copies their names into
     * DefectTypeList in the same order.
     */
    private void setDefectType() {
        listOfDefectType = new ArrayList<>();
        ListOfDefectType objDefectType = new ListOfDefectType();
        objDefectType.setDefectTypeId(0);
        objDefectType.setDefectTypeName("Type1");
        listOfDefectType.add(objDefectType);

        objDefectType = new ListOfDefectType();
        objDefectType.setDefectTypeId(1);
        objDefectType.setDefectTypeName("Type2");
        listOfDefectType.add(objDefectType);

        DefectTypeList = new ArrayList<>();

        for (int i = 0; i < listOfDefectType.size(); i++) {
            DefectTypeList.add(listOfDefectType.get(i).getDefectTypeName());
        }

    }

    /**
     * Reads the reasons from the app database synchronously and copies each status name into
     * ReasonTypeList in order.
     */
    private void setReason() {
        listOfReasons = BaseApplication.getInstance().getAppDatabase().getReason();
        Logger.e("size", "" + listOfReasons.size());
        ReasonTypeList = new ArrayList<>();

        for (int i = 0; i < listOfReasons.size(); i++) {
            ReasonTypeList.add(listOfReasons.get(i).getStatusName());
        }

    }

    /**
     * Keeps only the sub-types whose DefectTypeId equals the chosen id. With the fixed data, id 0
     * yields just Type1 and id 1 yields just Type2.
     */
    private void setSubDefectType(int defectTypeId) {

        listOfSubDefectType = new ArrayList<>();
        ListOfSubDefectType objSubDefectType = new ListOfSubDefectType();
        objSubDefectType.setDefectTypeId(0);
        objSubDefectType.setDefectSubTypeName("Type1");
        listOfSubDefectType.add(objSubDefectType);

        objSubDefectType = new ListOfSubDefectType();
        objSubDefectType.setDefectTypeId(1);
        objSubDefectType.setDefectSubTypeName("Type2");
        listOfSubDefectType.add(objSubDefectType);
        SubDefectTypeList = new ArrayList<>();

        for (int i = 0; i < listOfSubDefectType.size(); i++) {
            if (defectTypeId == listOfSubDefectType.get(i).DefectTypeId) {
                SubDefectTypeList.add(listOfSubDefectType.get(i).getDefectSubTypeName());
            }

        }

        // Clears any earlier sub-type choice so an old value cannot pass validation after the
        // defect type changes.
        autoListOfSubDefectType.setText(null);
        // With no matching sub-types the row is hidden, which also removes it from submit
        // validation.
        if (SubDefectTypeList.size() > 0) {
            relSubDefectType.setVisibility(View.VISIBLE);
            autoListOfSubDefectType.setAdapter(new ArrayAdapter<String>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, SubDefectTypeList));
            // TYPE_NULL keeps the soft keyboard away, so the field works as a pick-only dropdown.
            // The touch listener opens the list and returns false so normal touch handling still
            // runs.
            autoListOfSubDefectType.setInputType(InputType.TYPE_NULL);
            autoListOfSubDefectType.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    autoListOfSubDefectType.showDropDown();
                    return false;
                }
            });
        } else {
            relSubDefectType.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.mCancleBtn:
                dialog.dismiss();
                break;
            case R.id.mSubmitBtn:
                // Each check applies only while its row is visible, so hidden fields never block
                // submit. The first failing check shows a toast and keeps the dialog open.
                if (relReason.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoListOfReason.getText().toString())) {
                    ToastUtils.showToast(getContext(), "Please select reason");
                    return;
                }

              if (relDefectType.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoListOfdefectType.getText().toString())) {
                    ToastUtils.showToast(getContext(), "Please select defect type");
                    return;
                }
             if (relSubDefectType.getVisibility() == View.VISIBLE && StringUtils.isNullOrEmpty(autoListOfSubDefectType.getText().toString())) {
                    ToastUtils.showToast(getContext(), "Please select sub defect type");
                    return;
                }

                // The remark is required whatever the chosen status.
                if (edt_remark.getText().toString().length() == 0) {
                    ToastUtils.showToast(getContext(), "Remark should not be blank.");
                    return;
                }


                String remark = edt_remark.getText().toString();
               // Only the remark carries a value; the four numeric arguments are passed as 0.
               onDismissEndJobDialogListener.onDismissClick(0, 0, 0, 0, remark);
               dialog.dismiss();
                break;


            default:
                break;
        }
    }


    @NonNull
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // requestFeature has to come before setContentView, otherwise the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so it ends through Cancel or a successful
        // Submit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.fragment_end_job_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        dialog.findViewById(R.id.mSubmitBtn).setOnClickListener(this);
        dialog.findViewById(R.id.mCancleBtn).setOnClickListener(this);

        rgCallStatus = dialog.findViewById(R.id.radiogroup);
        relReason = dialog.findViewById(R.id.relReason);
        relDefectType = dialog.findViewById(R.id.relDefectType);
        relSubDefectType = dialog.findViewById(R.id.relSubDefectType);
        autoListOfReason = dialog.findViewById(R.id.autoListOfReason);
        autoListOfSubDefectType = dialog.findViewById(R.id.autoListOfSubDefect);
        autoListOfdefectType = dialog.findViewById(R.id.autoListOfDefect);
        edt_remark = dialog.findViewById(R.id.edt_remark);
        // This runs before the checked-change listener is attached, so checking Pending by default
        // does not trigger it. The rows start with the visibility the layout gives them.
        setCallStaus(rgCallStatus);
        // Pending shows only the reason row. Any other status shows only the defect type row, and
        // the sub-type row comes back once a defect type is chosen. Both branches clear the reason
        // so a value picked earlier is not kept.
        rgCallStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);

                if (rb.getText().toString().toLowerCase().equalsIgnoreCase(("Pending").toLowerCase())) {
                    autoListOfReason.setText(null);
                    relReason.setVisibility(View.VISIBLE);
                    relDefectType.setVisibility(View.GONE);
                    relSubDefectType.setVisibility(View.GONE);

                } else {
                    autoListOfReason.setText(null);
                    autoListOfdefectType.setText(null);
                    relReason.setVisibility(View.GONE);
                    relDefectType.setVisibility(View.VISIBLE);
                    relSubDefectType.setVisibility(View.GONE);
                }

            }
        });

        // These must run before the adapters below are built, because the adapters wrap
        // ReasonTypeList and DefectTypeList.
        setReason();
        setDefectType();

        autoListOfReason.setAdapter(new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, ReasonTypeList));
        // As with the sub-type field, there is no keyboard input, and a touch opens the reason
        // list.
        autoListOfReason.setInputType(InputType.TYPE_NULL);
        autoListOfReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoListOfReason.showDropDown();
                return false;
            }
        });

        autoListOfdefectType.setAdapter(new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, DefectTypeList));
        autoListOfdefectType.setInputType(InputType.TYPE_NULL);

        autoListOfdefectType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoListOfdefectType.showDropDown();
                return false;
            }
        });

        // The dropdown position indexes listOfDefectType directly because DefectTypeList was built
        // from it in the same order.
        autoListOfdefectType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSubDefectType(listOfDefectType.get(position).getDefectTypeId());
            }
        });


        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each time the fragment starts, the window grows from zero size and full transparency to
        // normal over 1000 ms.
        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        scaleUp.setDuration(1000);
        scaleUp.start();

    }

    public void setCatalogCloseListner(OnDismissEndJobDialogListener onDismissEndJobDialogListener) {
        this.onDismissEndJobDialogListener = onDismissEndJobDialogListener;
    }

}
