/*
 * Carries one required navigation argument, an array of ServiceDetail under the key "list",
 * between a Bundle and typed code. fromBundle reads and checks the array, and toBundle writes it
 * back under the same key. Builder collects the array for callers that assemble the arguments
 * themselves. Every part keeps the value in a raw HashMap keyed by the bundle key, so each getter
 * casts on the way out.
 */
package com.welmevik.ui.fragment.dealer.assignCall;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welmevik.model.response.ServiceDetail;

import java.util.HashMap;

public class FragmentCallAllocationReportArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentCallAllocationReportArgs() {
  }

  /**
   * Copies the map entries, so later changes to a Builder's map do not reach this instance; the
   * array itself is shared, not copied.
   */
  private FragmentCallAllocationReportArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCallAllocationReportArgs fromBundle(@NonNull Bundle bundle) {
    FragmentCallAllocationReportArgs __result = new FragmentCallAllocationReportArgs();
    bundle.setClassLoader(FragmentCallAllocationReportArgs.class.getClassLoader());
    if (bundle.containsKey("list")) {
      ServiceDetail[] list;
      // getParcelableArray returns a Parcelable[], which cannot be cast to ServiceDetail[], so the
      // elements are copied into a new typed array; System.arraycopy throws ArrayStoreException if
      // any element is not a ServiceDetail. An empty array is accepted and gives an empty list.
      Parcelable[] __array = bundle.getParcelableArray("list");
      if (__array != null) {
        list = new ServiceDetail[__array.length];
        System.arraycopy(__array, 0, list, 0, __array.length);
      } else {
        list = null;
      }
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("list", list);
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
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
    FragmentCallAllocationReportArgs that = (FragmentCallAllocationReportArgs) object;
    // Equal only when both hold or both lack the key and the arrays compare equal with
    // Object.equals, which for arrays means the same array object.
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
      return false;
    }
    if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements: an empty array gives 1, so the result is 31 + 1 = 32,
    // and a null array gives 0, so the result is 31.
    result = 31 * result + java.util.Arrays.hashCode(getList());
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ServiceDetail[] getList() {
    return (ServiceDetail[]) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("list")) {
      ServiceDetail[] list = (ServiceDetail[]) arguments.get("list");
      if (list != null) {
          __result.putParcelableArray("list", (ServiceDetail[]) list);
      } else {
          __result.putParcelableArray("list", null);
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "FragmentCallAllocationReportArgs{"
        + "list=" + getList()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FragmentCallAllocationReportArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ServiceDetail[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
    }

    @NonNull
    public FragmentCallAllocationReportArgs build() {
      // Each call makes a fresh instance from a copy of the map, so reusing the builder leaves
      // earlier results unchanged.
      FragmentCallAllocationReportArgs result = new FragmentCallAllocationReportArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setList(@NonNull ServiceDetail[] list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceDetail[] getList() {
      return (ServiceDetail[]) arguments.get("list");
    }
  }
}
