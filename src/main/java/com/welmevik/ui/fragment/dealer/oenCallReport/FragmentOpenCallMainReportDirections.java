/*
 * Creates the navigation action that opens the open-call detail screen with a CallType argument.
 * The action's getArguments bundle uses the same "CallType" key that
 * FragmentOpenCallDetailReportArgs.fromBundle reads, so the detail fragment receives the string
 * passed here. getActionId names the navigation action to follow. The outer class has only a
 * private constructor, so callers use the static factory.
 */
package com.welmevik.ui.fragment.dealer.oenCallReport;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmevik.R;

import java.util.HashMap;

public class FragmentOpenCallMainReportDirections {
  private FragmentOpenCallMainReportDirections() {
  }

  @NonNull
  public static ActionNavOpenCallToNavOpenCallDetail actionNavOpenCallToNavOpenCallDetail(
      @NonNull String CallType) {
    // The action's constructor is private and rejects null, so this factory is the only way to get
    // an action and it always carries a CallType.
    return new ActionNavOpenCallToNavOpenCallDetail(CallType);
  }

  public static class ActionNavOpenCallToNavOpenCallDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavOpenCallToNavOpenCallDetail(@NonNull String CallType) {
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavOpenCallToNavOpenCallDetail setCallType(@NonNull String CallType) {
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for actions from the factory, since the constructor stores the key; the bundle
      // then carries the current CallType string.
      if (arguments.containsKey("CallType")) {
        String CallType = (String) arguments.get("CallType");
        __result.putString("CallType", CallType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_open_call_to_nav_open_call_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallType() {
      return (String) arguments.get("CallType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOpenCallToNavOpenCallDetail that = (ActionNavOpenCallToNavOpenCallDetail) object;
      if (arguments.containsKey("CallType") != that.arguments.containsKey("CallType")) {
        return false;
      }
      if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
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
      result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
      // Example: with call type "M" (hash 77) the result is 31 × (31 + 77) + the action id, that
      // is 3,348 plus the id, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOpenCallToNavOpenCallDetail(actionId=" + getActionId() + "){"
          + "CallType=" + getCallType()
          + "}";
    }
  }
}
