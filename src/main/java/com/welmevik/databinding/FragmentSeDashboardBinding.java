/*
 * Binds a dashboard layout whose root is a swipe-to-refresh container holding four cards, four
 * menu rows and several counter text views. inflate creates the view tree and hands it to bind,
 * which resolves each required child by id in a fixed order. The first missing child stops the
 * process with a NullPointerException that names it. The refresh container is not searched for but
 * taken from the root itself, so the swipeRefreshLayout field and getRoot refer to the same view.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.welmevik.R;

public final class FragmentSeDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that is stored in
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Set once in the constructor from bind's lookups, and non-null whenever bind returns.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final LinearLayout circularRevealFrameLayout;

  @NonNull
  public final TextView commissioningTv;

  @NonNull
  public final TextView complaintsTv;

  @NonNull
  public final LinearLayout linearLayoutDashMenu1;

  @NonNull
  public final LinearLayout linearLayoutDashMenu2;

  @NonNull
  public final LinearLayout linearLayoutDashMenu3;

  @NonNull
  public final LinearLayout linearLayoutDashMenu4;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final TextView pmTv;

  /**
   * Not found by id: bind stores the root view here, so anything done through this field, such as
   * changing refresh state, acts on the view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalCallsTv;

  /**
   * Private; instances come only from bind, after all of its checks have passed.
   */
  private FragmentSeDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull MaterialCardView card4,
      @NonNull LinearLayout circularRevealFrameLayout, @NonNull TextView commissioningTv,
      @NonNull TextView complaintsTv, @NonNull LinearLayout linearLayoutDashMenu1,
      @NonNull LinearLayout linearLayoutDashMenu2, @NonNull LinearLayout linearLayoutDashMenu3,
      @NonNull LinearLayout linearLayoutDashMenu4, @NonNull TextView offlineTv,
      @NonNull TextView pmTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView totalCallsTv) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.circularRevealFrameLayout = circularRevealFrameLayout;
    this.commissioningTv = commissioningTv;
    this.complaintsTv = complaintsTv;
    this.linearLayoutDashMenu1 = linearLayoutDashMenu1;
    this.linearLayoutDashMenu2 = linearLayoutDashMenu2;
    this.linearLayoutDashMenu3 = linearLayoutDashMenu3;
    this.linearLayoutDashMenu4 = linearLayoutDashMenu4;
    this.offlineTv = offlineTv;
    this.pmTv = pmTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalCallsTv = totalCallsTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching, if requested, is
    // done manually below.
    View root = inflater.inflate(R.layout.fragment_se_dashboard, parent, false);
    // If parent is null while attachToParent is true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeDashboardBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing id survives the break.
    int id;
    // Each findViewById searches the root and its descendants. The first null result jumps past
    // the return, so later lookups never run and only that view is reported.
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.circularRevealFrameLayout;
      LinearLayout circularRevealFrameLayout = rootView.findViewById(id);
      if (circularRevealFrameLayout == null) {
        break missingId;
      }

      id = R.id.commissioning_tv;
      TextView commissioningTv = rootView.findViewById(id);
      if (commissioningTv == null) {
        break missingId;
      }

      id = R.id.complaints_tv;
      TextView complaintsTv = rootView.findViewById(id);
      if (complaintsTv == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu1;
      LinearLayout linearLayoutDashMenu1 = rootView.findViewById(id);
      if (linearLayoutDashMenu1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu2;
      LinearLayout linearLayoutDashMenu2 = rootView.findViewById(id);
      if (linearLayoutDashMenu2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu3;
      LinearLayout linearLayoutDashMenu3 = rootView.findViewById(id);
      if (linearLayoutDashMenu3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDashMenu4;
      LinearLayout linearLayoutDashMenu4 = rootView.findViewById(id);
      if (linearLayoutDashMenu4 == null) {
        break missingId;
      }

      id = R.id.offline_tv;
      TextView offlineTv = rootView.findViewById(id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.pm_tv;
      TextView pmTv = rootView.findViewById(id);
      if (pmTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and it needs no null check because it is the
      // argument itself. If the root is not a SwipeRefreshLayout, this cast throws a
      // ClassCastException before total_calls_tv is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.total_calls_tv;
      TextView totalCallsTv = rootView.findViewById(id);
      if (totalCallsTv == null) {
        break missingId;
      }

      // Reached once all fourteen id lookups have succeeded. The root is passed twice, as rootView
      // and as swipeRefreshLayout.
      return new FragmentSeDashboardBinding((SwipeRefreshLayout) rootView, card1, card2, card3,
          card4, circularRevealFrameLayout, commissioningTv, complaintsTv, linearLayoutDashMenu1,
          linearLayoutDashMenu2, linearLayoutDashMenu3, linearLayoutDashMenu4, offlineTv, pmTv,
          swipeRefreshLayout, totalCallsTv);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
