/*
 * Converts the single required ServiceDetail argument of the offline screen between a navigation
 * Bundle and a typed object, under the key "ServiceDedail". fromBundle and the Builder reject a
 * missing or null value. toBundle writes the value back as a Parcelable or a Serializable,
 * depending on what ServiceDetail implements. equals and hashCode compare only that value.
 */
package com.welmevik.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welmevik.model.response.ServiceDetail;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class FragmentOfflineArgs implements NavArgs {
  /**
   * Maps argument key to value; the only key ever put here is "ServiceDedail".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentOfflineArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentOfflineArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later changes to the Builder's map do not
    // reach a built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOfflineArgs fromBundle(@NonNull Bundle bundle) {
    FragmentOfflineArgs __result = new FragmentOfflineArgs();
    // Sets the class loader so the bundle can unmarshal ServiceDetail.
    bundle.setClassLoader(FragmentOfflineArgs.class.getClassLoader());
    if (bundle.containsKey("ServiceDedail")) {
      if (!Parcelable.class.isAssignableFrom(ServiceDetail.class) && !Serializable.class.isAssignableFrom(ServiceDetail.class)) {
        throw new UnsupportedOperationException(ServiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ServiceDetail serviceDedail = (ServiceDetail) bundle.get("ServiceDedail");
      if (serviceDedail == null) {
        throw new IllegalArgumentException("Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ServiceDedail", serviceDedail);
    } else {
      // There is no default value, so a bundle without the key fails here.
      throw new IllegalArgumentException("Required argument \"ServiceDedail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "DefaultLocale"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentOfflineArgs that = (FragmentOfflineArgs) object;
    if (arguments.containsKey("ServiceDedail") != that.arguments.containsKey("ServiceDedail")) {
      return false;
    }
    // Compares by ServiceDetail.equals; two null values count as equal.
    if (getServiceDedail() != null ? !getServiceDedail().equals(that.getServiceDedail()) : that.getServiceDedail() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ServiceDetail getServiceDedail() {
    return (ServiceDetail) arguments.get("ServiceDedail");
  }

  @SuppressWarnings({"unchecked", "DefaultLocale"})
  @Override
  public int hashCode() {
    int result = 1;
    // Follows the same rule as equals: the hash depends only on the ServiceDetail, with 0 for
    // null. Example: a value hashing to 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + (getServiceDedail() != null ? getServiceDedail().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ServiceDedail")) {
      ServiceDetail serviceDedail = (ServiceDetail) arguments.get("ServiceDedail");
      // Parcelable is tried first; a null value also takes this branch and is stored as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(ServiceDetail.class) || serviceDedail == null) {
        __result.putParcelable("ServiceDedail", (Parcelable) Parcelable.class.cast(serviceDedail));
      } else if (Serializable.class.isAssignableFrom(ServiceDetail.class)) {
        __result.putSerializable("ServiceDedail", (Serializable) Serializable.class.cast(serviceDedail));
      } else {
        throw new UnsupportedOperationException(ServiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "DefaultLocale"})
  @Override
  public String toString() {
    return "FragmentOfflineArgs{"
        + "ServiceDedail=" + getServiceDedail()
        + "}";
  }

  /**
   * Starts from a non-null ServiceDetail or from a copy of existing args, and lets the value be
   * replaced before build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "DefaultLocale"})
    public Builder(FragmentOfflineArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServiceDetail serviceDedail) {
      if (serviceDedail == null) {
        throw new IllegalArgumentException("Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ServiceDedail", serviceDedail);
    }

    @SuppressWarnings({"unchecked", "DefaultLocale"})
    @NonNull
    public FragmentOfflineArgs build() {
      FragmentOfflineArgs result = new FragmentOfflineArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ServiceDetail getServiceDedail() {
      return (ServiceDetail) arguments.get("ServiceDedail");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setServiceDedail(@NonNull ServiceDetail serviceDedail) {
      // Applies the same null check as the constructor, then returns this so calls can be chained.
      if (serviceDedail == null) {
        throw new IllegalArgumentException("Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ServiceDedail", serviceDedail);
      return this;
    }
  }
}
