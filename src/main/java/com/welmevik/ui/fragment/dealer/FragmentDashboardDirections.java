/*
 * Static factories for the navigation actions that leave the dashboard, one for each menu
 * destination. Each returns an ActionOnlyNavDirections that holds only an action id, so the target
 * screen receives no arguments. The private constructor keeps the class from being instantiated.
 */
package com.welmevik.ui.fragment.dealer;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welmevik.R;

public class FragmentDashboardDirections {
  private FragmentDashboardDirections() {
  }

  @NonNull
  public static NavDirections actionNavDashboardToNavOpenCall() {
    return new ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_open_call);
  }

  @NonNull
  public static NavDirections actionNavDashboardToNavServiceCallStatus() {
    return new ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_service_call_status);
  }

  @NonNull
  public static NavDirections actionNavDashboardToNavAssignCall() {
    return new ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_assign_call);
  }

  @NonNull
  public static NavDirections actionNavDashboardToNavFeedback() {
    return new ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_feedback);
  }

  @NonNull
  public static NavDirections actionNavDashboardToNavServiceCallByCallType() {
    return new ActionOnlyNavDirections(R.id.action_nav_dashboard_to_nav_service_call_by_call_type);
  }
}
