/*
 * Shows a modal, untitled list of employees, passes the id of the tapped employee to a listener,
 * then closes. The list is read from the "array" serializable argument. newInstance puts only
 * "message" in the bundle, so the caller has to add "array" before the dialog is created.
 * setCloseListner must be called before a row is tapped, since the click handler calls the
 * listener directly. onStart plays a half-second scale-and-fade entry animation.
 */
package com.welmevik.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welmevik.R;
import com.welmevik.listner.OnDismissEmployeeDialogListener;
import com.welmevik.model.response.servicemapping.EmployeeModel;

import java.util.ArrayList;

public class FragmentEmployeeListDialog extends DialogFragment {
    private ListView listEmployee;
    private OnDismissEmployeeDialogListener onDismissDialogListener;
   public ArrayList<EmployeeModel> arrayList;
   public Dialog dialog;

    public static FragmentEmployeeListDialog newInstance(String message) {
        FragmentEmployeeListDialog fragmentEmployeeListDialog = new FragmentEmployeeListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        fragmentEmployeeListDialog.setArguments(bundle);
        return fragmentEmployeeListDialog;

    }



    @NonNull
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // requestFeature has to come before setContentView, otherwise the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so the dialog ends through a row tap.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_employeelist);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The adapter and the click handler share this one list, so a row position indexes the
        // same record in both.
        arrayList = (ArrayList<EmployeeModel>) getArguments().getSerializable("array");

        listEmployee= dialog.findViewById(R.id.listEmployee);
        listEmployee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reports only the employee id, then closes the dialog.
                onDismissDialogListener.onDismissClick(arrayList.get(position).getEmployeeId());
                dialog.dismiss();
            }
        });

        // simple_list_item_1 shows each EmployeeModel as the text of its toString().
        listEmployee.setAdapter(new ArrayAdapter<EmployeeModel>(getContext(), android.R.layout.simple_list_item_1, arrayList));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each time the fragment starts, the decor view grows from zero size and full transparency
        // to normal over 500 ms.
        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        scaleUp.setDuration(500);
        scaleUp.start();

    }

    public void setCloseListner(OnDismissEmployeeDialogListener onDismissDialogListener) {
        this.onDismissDialogListener =onDismissDialogListener;
    }

}
