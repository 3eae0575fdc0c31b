/*
 * Carries three required text arguments, CallType, StartDate and EndDate, between a Bundle and
 * typed code, kept in a raw HashMap keyed by the bundle key names. fromBundle checks them in the
 * order CallType, StartDate, EndDate and throws on the first one that is missing or null. toBundle
 * writes back whichever keys the map holds. Builder applies the same null checks when callers
 * assemble the arguments, and build hands a copy of its map to a new instance.
 */
package com.welmevik.ui.fragment.dealer.callStatusReport;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentCallStatusDetailReportArgs implements NavArgs {
  /**
   * Each key maps to a String; the getters cast the raw value and return null for a missing key.
   */
  private final HashMap arguments = new HashMap();

  private FragmentCallStatusDetailReportArgs() {
  }

  /**
   * Copies the entries, so later Builder changes do not reach a built instance.
   */
  private FragmentCallStatusDetailReportArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static FragmentCallStatusDetailReportArgs fromBundle(@NonNull Bundle bundle) {
    FragmentCallStatusDetailReportArgs __result = new FragmentCallStatusDetailReportArgs();
    bundle.setClassLoader(FragmentCallStatusDetailReportArgs.class.getClassLoader());
    // A key present with a null value is rejected just like a missing key, though with a different
    // message.
    if (bundle.containsKey("CallType")) {
      String CallType;
      CallType = bundle.getString("CallType");
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("CallType", CallType);
    } else {
      throw new IllegalArgumentException("Required argument \"CallType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("StartDate")) {
      String StartDate;
      StartDate = bundle.getString("StartDate");
      if (StartDate == null) {
        throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("StartDate", StartDate);
    } else {
      throw new IllegalArgumentException("Required argument \"StartDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("EndDate")) {
      String EndDate;
      EndDate = bundle.getString("EndDate");
      if (EndDate == null) {
        throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("EndDate", EndDate);
    } else {
      throw new IllegalArgumentException("Required argument \"EndDate\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all three keys hold non-null strings.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentCallStatusDetailReportArgs that = (FragmentCallStatusDetailReportArgs) object;
    // For each key, both instances must hold it or both lack it, and the values must be equal
    // strings; the first mismatch returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Worked numbers: the result is 29791 + 961 times h(CallType) + 31 times h(StartDate) +
    // h(EndDate) in wrapping int arithmetic, where a null value counts as 0 and 29791 is 31 cubed
    // from the seed 1.
    int result = 1;
    result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
    result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
    result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallType() {
    return (String) arguments.get("CallType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEndDate() {
    return (String) arguments.get("EndDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStartDate() {
    return (String) arguments.get("StartDate");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, and fromBundle requires all three, so a bundle
    // from an incomplete map would fail there.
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
  public String toString() {
    return "FragmentCallStatusDetailReportArgs{"
        + "CallType=" + getCallType()
        + ", StartDate=" + getStartDate()
        + ", EndDate=" + getEndDate()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an instance's entries so one value can be replaced before build.
     */
    public Builder(FragmentCallStatusDetailReportArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks run in parameter order, so with several nulls the message names the first one. A
     * throw here means no builder is returned, even though earlier values were already stored.
     */
    public Builder(@NonNull String CallType, @NonNull String StartDate,
        @NonNull String EndDate) {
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

    @NonNull
    public FragmentCallStatusDetailReportArgs build() {
      // Each call makes a new instance from a copy of the map, so the builder can be reused.
      FragmentCallStatusDetailReportArgs result = new FragmentCallStatusDetailReportArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallType(@NonNull String CallType) {
      // Null is refused here as in fromBundle, so no path through Builder stores a null call type.
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
      return this;
    }

    @NonNull
    public Builder setStartDate(@NonNull String StartDate) {
      if (StartDate == null) {
        throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("StartDate", StartDate);
      return this;
    }

    @NonNull
    public Builder setEndDate(@NonNull String EndDate) {
      if (EndDate == null) {
        throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("EndDate", EndDate);
      return this;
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
  }
}
