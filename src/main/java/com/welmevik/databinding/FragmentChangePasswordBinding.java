/*
 * Gives typed access to the nine child views of the fragment_change_password layout, whose top
 * view is a ScrollView. Callers inflate through one of the two inflate overloads or pass an
 * already inflated view to bind, and both routes end in bind. bind looks up each child by id in a
 * fixed order and hands them to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming that id, so a returned binding always has all fields set.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.welmevik.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Named exactly as its id, including the leading capital, because field names follow the layout
   * ids; renaming the id changes this field name and the R.id constant that bind uses.
   */
  @NonNull
  public final TextInputLayout ConfirmPasswordLayout;

  @NonNull
  public final TextInputLayout NewPasswordLayout;

  @NonNull
  public final TextInputLayout OldPasswordLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as a plain EditText because that is the class the layout declares under this id.
   */
  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final EditText editTextOldPassword;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lnrMain;

  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout ConfirmPasswordLayout,
      @NonNull TextInputLayout NewPasswordLayout, @NonNull TextInputLayout OldPasswordLayout,
      @NonNull MaterialButton btnSubmit, @NonNull EditText editTextConfirmPassword,
      @NonNull EditText editTextNewPassword, @NonNull EditText editTextOldPassword,
      @NonNull ImageView imgLogo, @NonNull LinearLayout lnrMain) {
    this.rootView = rootView;
    this.ConfirmPasswordLayout = ConfirmPasswordLayout;
    this.NewPasswordLayout = NewPasswordLayout;
    this.OldPasswordLayout = OldPasswordLayout;
    this.btnSubmit = btnSubmit;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOldPassword = editTextOldPassword;
    this.imgLogo = imgLogo;
    this.lnrMain = lnrMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent is used only for layout params, and the flag
    // below controls attachment.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow ASCII order of id name, where capitals sort first: with both
    // ConfirmPasswordLayout and btnSubmit missing, the message names ConfirmPasswordLayout, and
    // btnSubmit is checked only after the three password layouts.
    missingId: {
      id = R.id.ConfirmPasswordLayout;
      // findViewById's generic result is cast at assignment, so a view of another class under this
      // id throws ClassCastException here instead of failing the null check.
      TextInputLayout ConfirmPasswordLayout = rootView.findViewById(id);
      if (ConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.NewPasswordLayout;
      TextInputLayout NewPasswordLayout = rootView.findViewById(id);
      if (NewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.OldPasswordLayout;
      TextInputLayout OldPasswordLayout = rootView.findViewById(id);
      if (OldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // A MaterialButton here, unlike the plain Button under the same btnSubmit id in
      // fragment_attendance; each binding's field type follows its own layout.
      MaterialButton btnSubmit = rootView.findViewById(id);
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

      id = R.id.editTextOldPassword;
      EditText editTextOldPassword = rootView.findViewById(id);
      if (editTextOldPassword == null) {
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

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // ScrollView.
      return new FragmentChangePasswordBinding((ScrollView) rootView, ConfirmPasswordLayout,
          NewPasswordLayout, OldPasswordLayout, btnSubmit, editTextConfirmPassword,
          editTextNewPassword, editTextOldPassword, imgLogo, lnrMain);
    }
    // Turns the id from the failed lookup into its full resource name for the message, and throws
    // Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
