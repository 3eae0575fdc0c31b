/*
 * Holds the three arguments of a job detail destination (a ServiceDetail, a new-job flag and a
 * call status string) in one HashMap keyed by argument name. Instances come only from fromBundle
 * or Builder.build, and both require all three keys. Job must be non-null, but callStatus may be
 * null, so equals, hashCode and toString all guard it.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.welmevik.model.response.ServiceDetail;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentJobDetailArgs implements NavArgs {
  /**
   * Map from argument name to value; isNewJobs is held as a boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  private FragmentJobDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentJobDetailArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentJobDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentJobDetailArgs __result = new FragmentJobDetailArgs();
    // Lets the Bundle find ServiceDetail's class when it rebuilds the parceled or serialized Job.
    bundle.setClassLoader(FragmentJobDetailArgs.class.getClassLoader());
    if (bundle.containsKey("Job")) {
      if (!Parcelable.class.isAssignableFrom(ServiceDetail.class) && !Serializable.class.isAssignableFrom(ServiceDetail.class)) {
        throw new UnsupportedOperationException(ServiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ServiceDetail Job;
      Job = (ServiceDetail) bundle.get("Job");
      if (Job == null) {
        throw new IllegalArgumentException("Argument \"Job\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Job", Job);
    } else {
      throw new IllegalArgumentException("Required argument \"Job\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isNewJobs")) {
      boolean isNewJobs;
      isNewJobs = bundle.getBoolean("isNewJobs");
      __result.arguments.put("isNewJobs", isNewJobs);
    } else {
      throw new IllegalArgumentException("Required argument \"isNewJobs\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("callStatus")) {
      String callStatus;
      // callStatus is allowed to be null, so a null value, or a non-String value that getString
      // reads as null, is stored without error; the key itself is still required.
      callStatus = bundle.getString("callStatus");
      __result.arguments.put("callStatus", callStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"callStatus\" is missing and does not have an android:defaultValue");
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
    FragmentJobDetailArgs that = (FragmentJobDetailArgs) object;
    if (arguments.containsKey("Job") != that.arguments.containsKey("Job")) {
      return false;
    }
    if (getJob() != null ? !getJob().equals(that.getJob()) : that.getJob() != null) {
      return false;
    }
    if (arguments.containsKey("isNewJobs") != that.arguments.containsKey("isNewJobs")) {
      return false;
    }
    if (getIsNewJobs() != that.getIsNewJobs()) {
      return false;
    }
    if (arguments.containsKey("callStatus") != that.arguments.containsKey("callStatus")) {
      return false;
    }
    if (getCallStatus() != null ? !getCallStatus().equals(that.getCallStatus()) : that.getCallStatus() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example with Job hash h, isNewJobs true and callStatus null: 1 becomes 31 + h, then 31(31 + h)
   * + 1 = 962 + 31h, then 31(962 + 31h) + 0 = 29822 + 961h, wrapping on overflow.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getJob() != null ? getJob().hashCode() : 0);
    result = 31 * result + (getIsNewJobs() ? 1 : 0);
    result = 31 * result + (getCallStatus() != null ? getCallStatus().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Job goes in as Parcelable when ServiceDetail implements it, or as Serializable otherwise; a
    // null callStatus is written as a null String under its key, so fromBundle accepts it again.
    Bundle __result = new Bundle();
    if (arguments.containsKey("Job")) {
      ServiceDetail Job = (ServiceDetail) arguments.get("Job");
      if (Parcelable.class.isAssignableFrom(ServiceDetail.class) || Job == null) {
        __result.putParcelable("Job", (Parcelable) Parcelable.class.cast(Job));
      } else if (Serializable.class.isAssignableFrom(ServiceDetail.class)) {
        __result.putSerializable("Job", (Serializable) Serializable.class.cast(Job));
      } else {
        throw new UnsupportedOperationException(ServiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isNewJobs")) {
      boolean isNewJobs = (boolean) arguments.get("isNewJobs");
      __result.putBoolean("isNewJobs", isNewJobs);
    }
    if (arguments.containsKey("callStatus")) {
      String callStatus = (String) arguments.get("callStatus");
      __result.putString("callStatus", callStatus);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ServiceDetail getJob() {
    return (ServiceDetail) arguments.get("Job");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNewJobs() {
    // Unboxing needs the key present, which both ways of making an instance ensure.
    return (boolean) arguments.get("isNewJobs");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCallStatus() {
    return (String) arguments.get("callStatus");
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentJobDetailArgs{"
        + "Job=" + getJob()
        + ", isNewJobs=" + getIsNewJobs()
        + ", callStatus=" + getCallStatus()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Only Job is checked for null; callStatus is stored even when null, so the key is always
     * present for equals and toBundle.
     */
    public Builder(@NonNull ServiceDetail Job, boolean isNewJobs, @Nullable String callStatus) {
      if (Job == null) {
        throw new IllegalArgumentException("Argument \"Job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Job", Job);
      this.arguments.put("isNewJobs", isNewJobs);
      this.arguments.put("callStatus", callStatus);
    }

    /**
     * Copies the entry references of an existing instance; later setters change only this builder.
     */
    public Builder(FragmentJobDetailArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentJobDetailArgs build() {
      FragmentJobDetailArgs result = new FragmentJobDetailArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJob(@NonNull ServiceDetail Job) {
      if (Job == null) {
        throw new IllegalArgumentException("Argument \"Job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Job", Job);
      return this;
    }

    @NonNull
    public Builder setIsNewJobs(boolean isNewJobs) {
      this.arguments.put("isNewJobs", isNewJobs);
      return this;
    }

    @NonNull
    public Builder setCallStatus(@Nullable String callStatus) {
      this.arguments.put("callStatus", callStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceDetail getJob() {
      return (ServiceDetail) arguments.get("Job");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewJobs() {
      return (boolean) arguments.get("isNewJobs");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCallStatus() {
      return (String) arguments.get("callStatus");
    }
  }
}
