/*
 * Binds the dialog_list_element layout, a RelativeLayout root with one CheckBox, to a final field.
 * inflate creates the tree and passes it to bind, which confirms the CheckBox is present before
 * building the binding.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.R;

public final class DialogListElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxItem;

  private DialogListElementBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxItem) {
    this.rootView = rootView;
    this.checkBoxItem = checkBoxItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is added below only when attachToParent is
    // true; that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxItem;
      CheckBox checkBoxItem = rootView.findViewById(id);
      if (checkBoxItem == null) {
        break missingId;
      }

      return new DialogListElementBinding((RelativeLayout) rootView, checkBoxItem);
    }
    // Only reached when checkBoxItem is missing; getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
