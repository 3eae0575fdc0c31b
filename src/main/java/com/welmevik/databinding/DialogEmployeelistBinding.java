/*
 * Wraps the dialog_employeelist layout, whose LinearLayout root contains a single ListView, in a
 * binding that exposes that list. inflate builds the tree and defers to bind, which checks that
 * the list exists before constructing the binding.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class DialogEmployeelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listEmployee;

  private DialogEmployeelistBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listEmployee) {
    this.rootView = rootView;
    this.listEmployee = listEmployee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the check below, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_employeelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeelistBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the throw below always means listEmployee was not found in
    // the tree.
    missingId: {
      id = R.id.listEmployee;
      ListView listEmployee = rootView.findViewById(id);
      if (listEmployee == null) {
        break missingId;
      }

      return new DialogEmployeelistBinding((LinearLayout) rootView, listEmployee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
