/*
 * Inflates or wraps the fragment_setup_pin layout and keeps typed references to its
 * ConstraintLayout root, a text view and the PIN entry views from the pinlockview library. The
 * inflate overloads feed bind. bind checks three child ids in order and throws a
 * NullPointerException naming the first one missing. relPin is not looked up at all: it is the
 * root itself, so relPin and getRoot return the same object.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.textview.MaterialTextView;
import com.welmevik.R;

public final class FragmentSetupPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView imageView2;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final ConstraintLayout relPin;

  private FragmentSetupPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView imageView2, @NonNull IndicatorDots indicatorDots,
      @NonNull PinLockView pinLockView, @NonNull ConstraintLayout relPin) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.indicatorDots = indicatorDots;
    this.pinLockView = pinLockView;
    this.relPin = relPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view is returned unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. The optional addView
    // afterwards attaches it, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_setup_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // If imageView2 and indicator_dots resolve but pin_lock_view does not, id is left at
    // pin_lock_view and the exception message names that resource.
    missingId: {
      id = R.id.imageView2;
      MaterialTextView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = rootView.findViewById(id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = rootView.findViewById(id);
      if (pinLockView == null) {
        break missingId;
      }

      // relPin is the root cast to ConstraintLayout rather than a child search, so it has no null
      // check. A root of another type throws ClassCastException here instead of the missing-view
      // exception.
      ConstraintLayout relPin = (ConstraintLayout) rootView;

      return new FragmentSetupPinBinding((ConstraintLayout) rootView, imageView2, indicatorDots,
          pinLockView, relPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
