/*
 * Carries three string arguments for the jump from the call status report to its detail screen.
 * The static factory builds an action object that keeps the arguments in a map and rejects null
 * for each one; the fluent setters replace them one at a time. At navigation time getArguments
 * copies them into a Bundle under the same keys, and getActionId names the navigation action.
 * equals and hashCode both use the three arguments and the action id, so equal objects hash alike.
 */
package com.welmevik.ui.fragment.dealer.callStatusReport;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmevik.R;

import java.util.HashMap;

public class FragmentCallStatusReportDirections {
  /**
   * Private and empty, since the class holds only static members.
   */
  private FragmentCallStatusReportDirections() {
  }

  /**
   * Every argument is required. A null one throws IllegalArgumentException before any object is
   * returned.
   */
  @NonNull
  public static ActionNavServiceCallStatusToNavServiceCallStatusDetail actionNavServiceCallStatusToNavServiceCallStatusDetail(
      @NonNull String CallType, @NonNull String StartDate, @NonNull String EndDate) {
    return new ActionNavServiceCallStatusToNavServiceCallStatusDetail(CallType, StartDate, EndDate);
  }

  public static class ActionNavServiceCallStatusToNavServiceCallStatusDetail implements NavDirections {
    /**
     * Keys are the argument names. The raw map type is why the getters cast and why the unchecked
     * warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavServiceCallStatusToNavServiceCallStatusDetail(@NonNull String CallType,
        @NonNull String StartDate, @NonNull String EndDate) {
      // Each argument is checked just before it is stored, so a failed call returns no object at
      // all.
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
      if (StartDate == null) {
        throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StartDate", StartDate);
      if (EndDate == null) {
        throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EndDate", EndDate);
    }

    /**
     * Returns this so calls can be chained. A null value throws before the put, leaving the
     * earlier value in place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavServiceCallStatusToNavServiceCallStatusDetail setCallType(
        @NonNull String CallType) {
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavServiceCallStatusToNavServiceCallStatusDetail setStartDate(
        @NonNull String StartDate) {
      if (StartDate == null) {
        throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StartDate", StartDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavServiceCallStatusToNavServiceCallStatusDetail setEndDate(
        @NonNull String EndDate) {
      if (EndDate == null) {
        throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EndDate", EndDate);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only if present. The single constructor fills all three, so the Bundle
      // always holds CallType, StartDate and EndDate.
      Bundle __result = new Bundle();
      if (arguments.containsKey("CallType")) {
        String CallType = (String) arguments.get("CallType");
        __result.putString("CallType", CallType);
      }
      if (arguments.containsKey("StartDate")) {
        String StartDate = (String) arguments.get("StartDate");
        __result.putString("StartDate", StartDate);
      }
      if (arguments.containsKey("EndDate")) {
        String EndDate = (String) arguments.get("EndDate");
        __result.putString("EndDate", EndDate);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_service_call_status_to_nav_service_call_status_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallType() {
      return (String) arguments.get("CallType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartDate() {
      return (String) arguments.get("StartDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEndDate() {
      return (String) arguments.get("EndDate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServiceCallStatusToNavServiceCallStatusDetail that = (ActionNavServiceCallStatusToNavServiceCallStatusDetail) object;
      // Key presence and value are compared separately for each argument, keeping a missing key
      // distinct from a stored null.
      if (arguments.containsKey("CallType") != that.arguments.containsKey("CallType")) {
        return false;
      }
      if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
        return false;
      }
      if (arguments.containsKey("StartDate") != that.arguments.containsKey("StartDate")) {
        return false;
      }
      if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
        return false;
      }
      if (arguments.containsKey("EndDate") != that.arguments.containsKey("EndDate")) {
        return false;
      }
      if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
        return false;
      }
      // The action id also takes part; it is the same constant for every instance of this class,
      // so the arguments decide equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31 multiplier over the same three values and action id that equals
      // compares, keeping hashCode consistent with equals.
      result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
      result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
      result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all three arguments in one line, for logging.
      return "ActionNavServiceCallStatusToNavServiceCallStatusDetail(actionId=" + getActionId() + "){"
          + "CallType=" + getCallType()
          + ", StartDate=" + getStartDate()
          + ", EndDate=" + getEndDate()
          + "}";
    }
  }
}
