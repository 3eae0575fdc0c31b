/*
 * Holds the fault log screen's single required argument, a ServiceDetail, in a raw map, and
 * converts it to and from a Bundle. fromBundle reads and checks the value when the fragment is
 * created. toBundle writes it back as a Parcelable or a Serializable, depending on which interface
 * ServiceDetail implements. The nested Builder makes new argument sets either from a value or from
 * existing arguments.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welmevik.model.response.ServiceDetail;

import java.io.Serializable;
import java.util.HashMap;

public class FaultLogFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument name. Every instance returned by fromBundle or build holds the key with
   * a non-null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private FaultLogFragmentArgs() {
  }

  private FaultLogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FaultLogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FaultLogFragmentArgs __result = new FaultLogFragmentArgs();
    // Sets the class loader so the Bundle can unpack the app's ServiceDetail class when reading
    // it.
    bundle.setClassLoader(FaultLogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ServiceDedail")) {
      // Checks at run time which interface ServiceDetail implements; if it implements neither,
      // UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(ServiceDetail.class) || Serializable.class.isAssignableFrom(ServiceDetail.class)) {
        ServiceDetail serviceDedail = (ServiceDetail) bundle.get("ServiceDedail");
        if (serviceDedail == null) {
          throw new IllegalArgumentException("Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ServiceDedail", serviceDedail);
      } else {
        throw new UnsupportedOperationException(ServiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A Bundle without the key throws, because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"ServiceDedail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ServiceDetail getServiceDedail() {
    return (ServiceDetail) arguments.get("ServiceDedail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ServiceDedail")) {
      ServiceDetail serviceDedail = (ServiceDetail) arguments.get("ServiceDedail");
      // The Parcelable branch is also taken for null, which puts a null Parcelable. The map
      // normally never holds null here.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FaultLogFragmentArgs that = (FaultLogFragmentArgs) object;
    // Key presence is compared before the null-safe value comparison, so an absent key and a null
    // value are not equal.
    if (arguments.containsKey("ServiceDedail") != that.arguments.containsKey("ServiceDedail")) {
      return false;
    }
    if (getServiceDedail() != null ? !getServiceDedail().equals(that.getServiceDedail()) : that.getServiceDedail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getServiceDedail() != null ? getServiceDedail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FaultLogFragmentArgs{"
        + "ServiceDedail=" + getServiceDedail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FaultLogFragmentArgs original) {
      // Starts from a copy of the existing arguments, so later setter calls change only the
      // builder.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ServiceDetail ServiceDedail) {
      if (ServiceDedail == null) {
        throw new IllegalArgumentException("Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ServiceDedail", ServiceDedail);
    }

    @NonNull
    public FaultLogFragmentArgs build() {
      // The constructor copies the builder's entries with putAll, so changing the builder after
      // build leaves the built arguments unchanged. The ServiceDetail object itself is shared, not
      // copied.
      FaultLogFragmentArgs result = new FaultLogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setServiceDedail(@NonNull ServiceDetail ServiceDedail) {
      // Same non-null rule as the constructor; a null throws IllegalArgumentException before the
      // map is touched.
      if (ServiceDedail == null) {
        throw new IllegalArgumentException("Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ServiceDedail", ServiceDedail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceDetail getServiceDedail() {
      return (ServiceDetail) arguments.get("ServiceDedail");
    }
  }
}
