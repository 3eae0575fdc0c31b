/*
 * Gives typed access to the views of a reusable popup layout with title and message texts and OK
 * and cancel buttons aligned to a guideline. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds five required children by id and throws NullPointerException naming the
 * first one absent. Otherwise the views go into final fields, and getRoot returns the
 * ConstraintLayout root.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class CommonPopupBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private CommonPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull Guideline guideline2, @NonNull MaterialTextView txtMessage,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.guideline2 = guideline2;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the popup root rather than parent. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.common_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order. If buttonCancel and txtTitle are both missing, buttonCancel is
      // reported.
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      MaterialButton buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The guideline is required even though it draws nothing; a layout without it fails here.
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      MaterialTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonPopupBinding((ConstraintLayout) rootView, buttonCancel, buttonOk, guideline2,
          txtMessage, txtTitle);
    }
    // Reached only by a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.welmevik:id/txtTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
