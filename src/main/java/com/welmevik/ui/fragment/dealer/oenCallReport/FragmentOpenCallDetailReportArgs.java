/*
 * Holds the single CallType string that the open-call detail screen receives through navigation,
 * stored in a raw HashMap under the key "CallType". fromBundle reads it from the fragment's
 * arguments and throws if it is missing or null, toBundle writes it back under the same key, and
 * Builder copies or creates the map to produce new instances. equals and hashCode depend only on
 * that value, so two instances with the same call type compare equal.
 */
package com.welmevik.ui.fragment.dealer.oenCallReport;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentOpenCallDetailReportArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private FragmentOpenCallDetailReportArgs() {
  }

  /**
   * putAll copies the entries, so changing a Builder after build() does not alter the instance it
   * produced.
   */
  private FragmentOpenCallDetailReportArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOpenCallDetailReportArgs fromBundle(@NonNull Bundle bundle) {
    FragmentOpenCallDetailReportArgs __result = new FragmentOpenCallDetailReportArgs();
    bundle.setClassLoader(FragmentOpenCallDetailReportArgs.class.getClassLoader());
    // Both a missing key and a null value throw, so an instance from this path always holds a
    // non-null CallType.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallType() {
    // Every shown way of building an instance stores the key, so this returns the non-null string
    // checked on entry.
    return (String) arguments.get("CallType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so the bundle can be read back by fromBundle whenever
    // CallType is set.
    if (arguments.containsKey("CallType")) {
      String CallType = (String) arguments.get("CallType");
      __result.putString("CallType", CallType);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentOpenCallDetailReportArgs that = (FragmentOpenCallDetailReportArgs) object;
    if (arguments.containsKey("CallType") != that.arguments.containsKey("CallType")) {
      return false;
    }
    if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for call type "M", whose String hash is 77, the result is 31 + 77 = 108.
    result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentOpenCallDetailReportArgs{"
        + "CallType=" + getCallType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setCallType on this builder leaves the original unchanged.
     */
    public Builder(FragmentOpenCallDetailReportArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String CallType) {
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
    }

    @NonNull
    public FragmentOpenCallDetailReportArgs build() {
      FragmentOpenCallDetailReportArgs result = new FragmentOpenCallDetailReportArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallType(@NonNull String CallType) {
      if (CallType == null) {
        throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CallType", CallType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallType() {
      return (String) arguments.get("CallType");
    }
  }
}
