/*
 * Gives typed access to the views of the reset-password layout, so callers do not need their own
 * id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * seven required children by id, stops at the first one that is absent, and throws
 * NullPointerException naming it. Otherwise it builds a holder whose final fields are set once,
 * and getRoot returns the ScrollView root.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welmevik.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received, cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout ConfirmPasswordLayout;

  @NonNull
  public final TextInputLayout NewPasswordLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lnrMain;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout ConfirmPasswordLayout,
      @NonNull TextInputLayout NewPasswordLayout, @NonNull Button btnSubmit,
      @NonNull EditText editTextConfirmPassword, @NonNull EditText editTextNewPassword,
      @NonNull ImageView imgLogo, @NonNull LinearLayout lnrMain) {
    this.rootView = rootView;
    this.ConfirmPasswordLayout = ConfirmPasswordLayout;
    this.NewPasswordLayout = NewPasswordLayout;
    this.btnSubmit = btnSubmit;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.imgLogo = imgLogo;
    this.lnrMain = lnrMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, so bind
    // receives that root. A non-null parent still supplies the root's layout params, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both ConfirmPasswordLayout and btnSubmit are
      // missing, the exception names ConfirmPasswordLayout, because it is checked first.
      id = R.id.ConfirmPasswordLayout;
      TextInputLayout ConfirmPasswordLayout = rootView.findViewById(id);
      if (ConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.NewPasswordLayout;
      TextInputLayout NewPasswordLayout = rootView.findViewById(id);
      if (NewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = rootView.findViewById(id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      EditText editTextNewPassword = rootView.findViewById(id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lnr_main;
      LinearLayout lnrMain = rootView.findViewById(id);
      if (lnrMain == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast then requires the bound root to be a
      // ScrollView, or it throws ClassCastException.
      return new ActivityResetPasswordBinding((ScrollView) rootView, ConfirmPasswordLayout,
          NewPasswordLayout, btnSubmit, editTextConfirmPassword, editTextNewPassword, imgLogo,
          lnrMain);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.welmevik:id/btnSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
