/*
 * Binds the fragment_dashboard layout to final fields: a ScrollView root holding five
 * MaterialCardView cards and five LinearLayout menu rows. The inflate overloads build the tree
 * from the layout and pass it to bind. bind finds all ten views by ID and only then calls the
 * private constructor, so every field of a returned instance refers to a view that was found.
 * getRoot returns the ScrollView that bind was given.
 */
package com.welmevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.welmevik.R;

/**
 * @noinspection ALL
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView card5;

  @NonNull
  public final LinearLayout linearLayoutDashMenu1;

  @NonNull
  public final LinearLayout linearLayoutDashMenu2;

  @NonNull
  public final LinearLayout linearLayoutDashMenu3;

  @NonNull
  public final LinearLayout linearLayoutDashMenu4;

  @NonNull
  public final LinearLayout linearLayoutDashMenu5;

  private FragmentDashboardBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull MaterialCardView card5,
      @NonNull LinearLayout linearLayoutDashMenu1, @NonNull LinearLayout linearLayoutDashMenu2,
      @NonNull LinearLayout linearLayoutDashMenu3, @NonNull LinearLayout linearLayoutDashMenu4,
      @NonNull LinearLayout linearLayoutDashMenu5) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.linearLayoutDashMenu1 = linearLayoutDashMenu1;
    this.linearLayoutDashMenu2 = linearLayoutDashMenu2;
    this.linearLayoutDashMenu3 = linearLayoutDashMenu3;
    this.linearLayoutDashMenu4 = linearLayoutDashMenu4;
    this.linearLayoutDashMenu5 = linearLayoutDashMenu5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, is done by the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order, cards first and then menu rows. Each one sets id
    // before searching, so the first null lookup breaks out with that view's ID still in id. For
    // example, if card3 is absent, card4 and every later view are never searched, and the message
    // names card3's resource.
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

      id = R.id.card5;
      MaterialCardView card5 = rootView.findViewById(id);
      if (card5 == null) {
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

      id = R.id.linearLayoutDashMenu5;
      LinearLayout linearLayoutDashMenu5 = rootView.findViewById(id);
      if (linearLayoutDashMenu5 == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a ScrollView; any other root type throws
      // ClassCastException even when all ten IDs were found.
      return new FragmentDashboardBinding((ScrollView) rootView, card1, card2, card3, card4, card5,
          linearLayoutDashMenu1, linearLayoutDashMenu2, linearLayoutDashMenu3, linearLayoutDashMenu4,
          linearLayoutDashMenu5);
    }
    // getResourceName turns the integer ID into its full name, such as com.welmevik:id/card3, for
    // a readable message. It throws Resources.NotFoundException if the ID is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
