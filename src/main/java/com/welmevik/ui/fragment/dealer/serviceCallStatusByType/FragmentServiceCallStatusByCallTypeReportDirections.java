/*
 * Builds the navigation action from the call-type report screen to its detail screen, carrying a
 * call type, a start date and an end date as strings. The static factory is the only way to create
 * the action. It checks the three values and stores them in a map, the setters can replace them,
 * and getArguments copies them into a Bundle under the same key names. getActionId supplies the
 * navigation resource id, and equals, hashCode and toString take both the arguments and that id
 * into account.
 */
package com.welmevik.ui.fragment.dealer.serviceCallStatusByType;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmevik.R;

import java.util.HashMap;

public class FragmentServiceCallStatusByCallTypeReportDirections {
  /**
   * Never instantiated; callers use only the static factory and the nested action type.
   */
  private FragmentServiceCallStatusByCallTypeReportDirections() {
  }

  @NonNull
  public static ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail actionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail(
      @NonNull String CallType, @NonNull String StartDate, @NonNull String EndDate) {
    // Values go straight to the private constructor, which rejects nulls, so every action returned
    // here holds all three keys.
    return new ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail(CallType, StartDate, EndDate);
  }

  public static class ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail implements NavDirections {
    /**
     * Raw map keyed by argument name. After construction it always holds all three keys, because
     * the constructor puts each one and nothing here removes them.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail(@NonNull String CallType,
        @NonNull String StartDate, @NonNull String EndDate) {
      // @NonNull is only an annotation, so nulls are checked at run time. A null throws
      // IllegalArgumentException and no action is returned, even if earlier values were already
      // put.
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
     * Each setter overwrites one value in place and returns this so calls can be chained, and it
     * keeps the constructor's non-null rule.
     */
    @NonNull
    public ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail setCallType(
        @NonNull String CallType) {
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
      return this;
    }

    @NonNull
    public ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail setStartDate(
        @NonNull String StartDate) {
      if (StartDate == null) {
        throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StartDate", StartDate);
      return this;
    }

    @NonNull
    public ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail setEndDate(@NonNull String EndDate) {
      if (EndDate == null) {
        throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EndDate", EndDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so a caller can change it without affecting this action. The
      // string keys must match the names the destination reads.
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
      // Ties this action to the matching action entry in the navigation graph resources.
      return R.id.action_nav_service_call_by_call_type_to_nav_service_call_by_call_type_detail;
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
      ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail that = (ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail) object;
      // Key presence is compared before values, so an absent key and a stored null are not treated
      // as equal. Values are then compared with a null-safe equals, and the action id is compared
      // last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three values and the action id with multiplier 31, starting from 1. With string
      // hash codes a, b and c, the result is 923521 + 29791a + 961b + 31c + actionId, and int
      // overflow wraps around.
      int result = 1;
      result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
      result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
      result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavServiceCallByCallTypeToNavServiceCallByCallTypeDetail(actionId=" + getActionId() + "){"
          + "CallType=" + getCallType()
          + ", StartDate=" + getStartDate()
          + ", EndDate=" + getEndDate()
          + "}";
    }
  }
}
