/*
 * Wraps the profile screen's scrolling layout in typed references to its text fields, their input
 * layouts, the back button, the logo image and the main container. inflate builds the view tree
 * and passes it to bind. bind resolves each required child by id and either constructs the binding
 * or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ScrollView without
   * a check, so any other root type throws a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like the other public fields, set once from the matching lookup in bind and non-null after
   * bind returns.
   */
  @NonNull
  public final TextInputLayout EmailLayout;

  @NonNull
  public final TextInputLayout RoleLayout;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtRole;

  @NonNull
  public final TextInputLayout fNameLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextInputLayout mobileLayout;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout EmailLayout, @NonNull TextInputLayout RoleLayout,
      @NonNull MaterialButton backBtn, @NonNull EditText edtEmail, @NonNull EditText edtFName,
      @NonNull EditText edtMobile, @NonNull EditText edtRole, @NonNull TextInputLayout fNameLayout,
      @NonNull ImageView imgLogo, @NonNull LinearLayout lnrMain,
      @NonNull TextInputLayout mobileLayout) {
    this.rootView = rootView;
    this.EmailLayout = EmailLayout;
    this.RoleLayout = RoleLayout;
    this.backBtn = backBtn;
    this.edtEmail = edtEmail;
    this.edtFName = edtFName;
    this.edtMobile = edtMobile;
    this.edtRole = edtRole;
    this.fNameLayout = fNameLayout;
    this.imgLogo = imgLogo;
    this.lnrMain = lnrMain;
    this.mobileLayout = mobileLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root are not applied against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually means the method returns the inflated root
    // even when attaching. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which view
    // was missing.
    int id;
    // Lookups run in a fixed order and the first null result breaks out. If edtEmail and lnrMain
    // were both missing, only edtEmail's id would appear in the exception, because its lookup
    // comes first.
    missingId: {
      id = R.id.EmailLayout;
      TextInputLayout EmailLayout = rootView.findViewById(id);
      if (EmailLayout == null) {
        break missingId;
      }

      id = R.id.RoleLayout;
      TextInputLayout RoleLayout = rootView.findViewById(id);
      if (RoleLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      MaterialButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFName;
      EditText edtFName = rootView.findViewById(id);
      if (edtFName == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = rootView.findViewById(id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtRole;
      EditText edtRole = rootView.findViewById(id);
      if (edtRole == null) {
        break missingId;
      }

      id = R.id.fNameLayout;
      TextInputLayout fNameLayout = rootView.findViewById(id);
      if (fNameLayout == null) {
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

      id = R.id.mobileLayout;
      TextInputLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups have resolved.
      return new FragmentProfileBinding((ScrollView) rootView, EmailLayout, RoleLayout, backBtn,
          edtEmail, edtFName, edtMobile, edtRole, fNameLayout, imgLogo, lnrMain, mobileLayout);
    }
    // getResourceName converts the numeric id left by the failed lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
