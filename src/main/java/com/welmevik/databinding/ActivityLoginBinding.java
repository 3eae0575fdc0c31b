/*
 * Binds the views of the activity_login layout. inflate inflates the layout detached and passes
 * the root to bind, which looks up each required view by its id. bind returns a binding holding
 * all of them, or throws a NullPointerException that names the first id it did not find. The root
 * must be a FrameLayout, because bind casts it to one.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.welmevik.R;

/**
 * Holds the views of activity_login: the password form (relMain) and the PIN pad (relPin).
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final Button login;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final Button pinLogin;

  @NonNull
  public final LinearLayout relMain;

  @NonNull
  public final LinearLayout relPin;

  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnLogin,
      @NonNull LinearLayout constraintLayout2,
      @NonNull EditText edtPassword,
      @NonNull EditText edtUserName,
      @NonNull TextView imageView2,
      @NonNull IndicatorDots indicatorDots,
      @NonNull Button login,
      @NonNull PinLockView pinLockView,
      @NonNull Button pinLogin,
      @NonNull LinearLayout relMain,
      @NonNull LinearLayout relPin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.constraintLayout2 = constraintLayout2;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.imageView2 = imageView2;
    this.indicatorDots = indicatorDots;
    this.login = login;
    this.pinLockView = pinLockView;
    this.pinLogin = pinLogin;
    this.relMain = relMain;
    this.relPin = relPin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is asked for, so the
    // parent only supplies layout params. The view is added afterwards, by addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break out of this block leaves
    // id holding the id of the view that is missing.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imageView2;
      TextView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = rootView.findViewById(id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = rootView.findViewById(id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.pinLogin;
      Button pinLogin = rootView.findViewById(id);
      if (pinLogin == null) {
        break missingId;
      }

      id = R.id.relMain;
      LinearLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.relPin;
      LinearLayout relPin = rootView.findViewById(id);
      if (relPin == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLogin, constraintLayout2, edtPassword, edtUserName, imageView2, indicatorDots, login, pinLockView, pinLogin, relMain, relPin);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in id/relPin, so
    // the message names the view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
