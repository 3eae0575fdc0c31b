/*
 * Builds the navigation action from the assign-call report to its detail screen, carrying an array
 * of ServiceDetail under the key "list". The static factory creates the action and the inner class
 * keeps the argument in a map. When navigating, the navigation component calls getActionId and
 * getArguments, and the array is then written into a Bundle as a Parcelable array.
 */
package com.welmevik.ui.fragment.dealer.assignCall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmevik.R;
import com.welmevik.model.response.ServiceDetail;

import java.util.Arrays;
import java.util.HashMap;

public class FragmentAssignCallMainReportDirections {
  private FragmentAssignCallMainReportDirections() {
  }

  @NonNull
  public static ActionNavAssignCallToNavAssignCallDetail actionNavAssignCallToNavAssignCallDetail(
      @NonNull ServiceDetail[] list) {
    return new ActionNavAssignCallToNavAssignCallDetail(list);
  }

  public static class ActionNavAssignCallToNavAssignCallDetail implements NavDirections {
    /**
     * Raw map keyed by argument name. "list" is the only key ever stored, and it is present from
     * construction onward.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the outer factory is the only way to build the action. A null array is rejected
     * here instead of failing later when the Bundle is built.
     */
    private ActionNavAssignCallToNavAssignCallDetail(@NonNull ServiceDetail[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
    }

    @NonNull
    public ActionNavAssignCallToNavAssignCallDetail setList(@NonNull ServiceDetail[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored array and returns this so that calls can be chained.
      this.arguments.put("list", list);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true given the constructor, but if the key were absent the Bundle would simply stay
      // empty.
      if (arguments.containsKey("list")) {
        ServiceDetail[] list = (ServiceDetail[]) arguments.get("list");
        // putParcelableArray needs ServiceDetail to be Parcelable; the array is stored under the
        // same "list" key as in the map.
        __result.putParcelableArray("list", list);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_assign_call_to_nav_assign_call_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceDetail[] getList() {
      return (ServiceDetail[]) arguments.get("list");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavAssignCallToNavAssignCallDetail that = (ActionNavAssignCallToNavAssignCallDetail) object;
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      // Java arrays do not override equals, so two actions compare equal only when they hold the
      // very same array instance, not merely arrays with equal elements.
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the elements and gives 0 for a null array; the action id is then
      // folded in with the usual multiplier 31.
      result = 31 * result + Arrays.hashCode(getList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated through its default toString, which shows its type and identity
      // hash rather than its elements.
      return "ActionNavAssignCallToNavAssignCallDetail(actionId=" + getActionId() + "){"
          + "list=" + getList()
          + "}";
    }
  }
}
