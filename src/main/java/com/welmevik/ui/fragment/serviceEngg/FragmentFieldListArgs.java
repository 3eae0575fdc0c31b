/*
 * Holds the eight arguments a navigation destination needs (an FSRdetail, section id and name, an
 * int request id, an FsrFieldTabList, a submit flag, a type string and a request number) in one
 * HashMap keyed by argument name. Instances come only from fromBundle, which reads and checks a
 * Bundle, or from Builder.build, which copies a builder's map. Both paths demand every key and
 * reject null objects, so each instance holds all eight entries. toBundle writes the same keys
 * back under the same names, and equals, hashCode and toString all read through the typed getters.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welmevik.model.response.fsr.getFSR.FSRdetail;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentFieldListArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the int and boolean arguments are stored as Integer
   * and Boolean, which is why their getters unbox with a cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only fromBundle uses it, and it either fills all eight keys or
   * throws.
   */
  private FragmentFieldListArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the same
   * Builder do not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private FragmentFieldListArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Every argument is required: a missing key throws IllegalArgumentException, and so does a null
   * value for any object argument, so a caller gets either a complete instance or an exception,
   * never a partial one. Keys are checked in a fixed order, so the first failing key decides the
   * message.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFieldListArgs fromBundle(@NonNull Bundle bundle) {
    FragmentFieldListArgs __result = new FragmentFieldListArgs();
    // Points the Bundle at this class's class loader so the FSRdetail and FsrFieldTabList values
    // can be rebuilt from their parceled or serialized form when the Bundle is read.
    bundle.setClassLoader(FragmentFieldListArgs.class.getClassLoader());
    if (bundle.containsKey("fsrDetails")) {
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call and fails before anything is read.
      if (!Parcelable.class.isAssignableFrom(FSRdetail.class) && !Serializable.class.isAssignableFrom(FSRdetail.class)) {
        throw new UnsupportedOperationException(FSRdetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value stored under this key with another type makes this cast throw ClassCastException
      // rather than IllegalArgumentException.
      FSRdetail fsrDetails = (FSRdetail) bundle.get("fsrDetails");
      if (fsrDetails == null) {
        throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fsrDetails", fsrDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"fsrDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("SectionId")) {
      String SectionId;
      // getString also returns null when the stored value is not a String, so the check below
      // turns both a null value and a wrong type into the same IllegalArgumentException.
      SectionId = bundle.getString("SectionId");
      if (SectionId == null) {
        throw new IllegalArgumentException("Argument \"SectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SectionId", SectionId);
    } else {
      throw new IllegalArgumentException("Required argument \"SectionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("SectionName")) {
      String SectionName;
      SectionName = bundle.getString("SectionName");
      if (SectionName == null) {
        throw new IllegalArgumentException("Argument \"SectionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SectionName", SectionName);
    } else {
      throw new IllegalArgumentException("Required argument \"SectionName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("GCRequest_ID")) {
      int GCRequestID;
      // Primitive argument, so there is no null check; once the key is present the int is stored
      // as is, and a key holding a non-int value reads as 0.
      GCRequestID = bundle.getInt("GCRequest_ID");
      __result.arguments.put("GCRequest_ID", GCRequestID);
    } else {
      throw new IllegalArgumentException("Required argument \"GCRequest_ID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("array")) {
      if (!Parcelable.class.isAssignableFrom(FsrFieldTabList.class) && !Serializable.class.isAssignableFrom(FsrFieldTabList.class)) {
        throw new UnsupportedOperationException(FsrFieldTabList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FsrFieldTabList array;
      array = (FsrFieldTabList) bundle.get("array");
      if (array == null) {
        throw new IllegalArgumentException("Argument \"array\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("array", array);
    } else {
      throw new IllegalArgumentException("Required argument \"array\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fsrSubmitStatus")) {
      boolean fsrSubmitStatus;
      // Same as the int case: a present key is enough, and a value that is not a boolean reads as
      // false.
      fsrSubmitStatus = bundle.getBoolean("fsrSubmitStatus");
      __result.arguments.put("fsrSubmitStatus", fsrSubmitStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"fsrSubmitStatus\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fsrType")) {
      String fsrType;
      fsrType = bundle.getString("fsrType");
      if (fsrType == null) {
        throw new IllegalArgumentException("Argument \"fsrType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fsrType", fsrType);
    } else {
      throw new IllegalArgumentException("Required argument \"fsrType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("requestNo")) {
      String requestNo;
      requestNo = bundle.getString("requestNo");
      if (requestNo == null) {
        throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestNo", requestNo);
    } else {
      throw new IllegalArgumentException("Required argument \"requestNo\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all eight keys passed their checks.
    return __result;
  }

  /**
   * Two instances are equal when they are the same class and, for each argument in turn, both have
   * or both lack the key and the values match; object values use their own equals, while the int
   * and boolean use ==.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FragmentFieldListArgs that = (FragmentFieldListArgs) object;
    if (arguments.containsKey("fsrDetails") != that.arguments.containsKey("fsrDetails")) {
      return false;
    }
    if (getFsrDetails() != null ? !getFsrDetails().equals(that.getFsrDetails()) : that.getFsrDetails() != null) {
      return false;
    }
    if (arguments.containsKey("SectionId") != that.arguments.containsKey("SectionId")) {
      return false;
    }
    if (getSectionId() != null ? !getSectionId().equals(that.getSectionId()) : that.getSectionId() != null) {
      return false;
    }
    if (arguments.containsKey("SectionName") != that.arguments.containsKey("SectionName")) {
      return false;
    }
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    if (arguments.containsKey("GCRequest_ID") != that.arguments.containsKey("GCRequest_ID")) {
      return false;
    }
    // The getters unbox, so this compare relies on both maps holding the key; the presence check
    // just above and the all-keys rule for every instance make that hold.
    if (getGCRequestID() != that.getGCRequestID()) {
      return false;
    }
    if (arguments.containsKey("array") != that.arguments.containsKey("array")) {
      return false;
    }
    if (getArray() != null ? !getArray().equals(that.getArray()) : that.getArray() != null) {
      return false;
    }
    if (arguments.containsKey("fsrSubmitStatus") != that.arguments.containsKey("fsrSubmitStatus")) {
      return false;
    }
    if (getFsrSubmitStatus() != that.getFsrSubmitStatus()) {
      return false;
    }
    if (arguments.containsKey("fsrType") != that.arguments.containsKey("fsrType")) {
      return false;
    }
    if (getFsrType() != null ? !getFsrType().equals(that.getFsrType()) : that.getFsrType() != null) {
      return false;
    }
    if (arguments.containsKey("requestNo") != that.arguments.containsKey("requestNo")) {
      return false;
    }
    if (getRequestNo() != null ? !getRequestNo().equals(that.getRequestNo()) : that.getRequestNo() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the eight values in the same order as equals with the usual 31 multiplier, starting from
   * 1; null counts as 0 and the boolean as 1 or 0, so values that are equal under equals give the
   * same hash. Overflow wraps in int arithmetic.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFsrDetails() != null ? getFsrDetails().hashCode() : 0);
    result = 31 * result + (getSectionId() != null ? getSectionId().hashCode() : 0);
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + getGCRequestID();
    result = 31 * result + (getArray() != null ? getArray().hashCode() : 0);
    result = 31 * result + (getFsrSubmitStatus() ? 1 : 0);
    result = 31 * result + (getFsrType() != null ? getFsrType().hashCode() : 0);
    result = 31 * result + (getRequestNo() != null ? getRequestNo().hashCode() : 0);
    return result;
  }

  /**
   * Writes back each key that is present under the name fromBundle reads, picking the put method
   * by the value's type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fsrDetails")) {
      FSRdetail fsrDetails = (FSRdetail) arguments.get("fsrDetails");
      // A null value is routed to putParcelable because casting null always succeeds; when
      // FSRdetail is Parcelable every value takes this branch, and the Serializable branch runs
      // only when it is not.
      if (Parcelable.class.isAssignableFrom(FSRdetail.class) || fsrDetails == null) {
        __result.putParcelable("fsrDetails", (Parcelable) Parcelable.class.cast(fsrDetails));
      } else if (Serializable.class.isAssignableFrom(FSRdetail.class)) {
        __result.putSerializable("fsrDetails", (Serializable) Serializable.class.cast(fsrDetails));
      } else {
        throw new UnsupportedOperationException(FSRdetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("SectionId")) {
      String SectionId = (String) arguments.get("SectionId");
      __result.putString("SectionId", SectionId);
    }
    if (arguments.containsKey("SectionName")) {
      String SectionName = (String) arguments.get("SectionName");
      __result.putString("SectionName", SectionName);
    }
    if (arguments.containsKey("GCRequest_ID")) {
      // The unboxing cast throws NullPointerException on a null Integer; the Builder stores the
      // int primitive, so the entry is never null.
      int GCRequestID = (int) arguments.get("GCRequest_ID");
      __result.putInt("GCRequest_ID", GCRequestID);
    }
    if (arguments.containsKey("array")) {
      FsrFieldTabList array = (FsrFieldTabList) arguments.get("array");
      if (Parcelable.class.isAssignableFrom(FsrFieldTabList.class) || array == null) {
        __result.putParcelable("array", (Parcelable) Parcelable.class.cast(array));
      } else if (Serializable.class.isAssignableFrom(FsrFieldTabList.class)) {
        __result.putSerializable("array", (Serializable) Serializable.class.cast(array));
      } else {
        throw new UnsupportedOperationException(FsrFieldTabList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fsrSubmitStatus")) {
      boolean fsrSubmitStatus = (boolean) arguments.get("fsrSubmitStatus");
      __result.putBoolean("fsrSubmitStatus", fsrSubmitStatus);
    }
    if (arguments.containsKey("fsrType")) {
      String fsrType = (String) arguments.get("fsrType");
      __result.putString("fsrType", fsrType);
    }
    if (arguments.containsKey("requestNo")) {
      String requestNo = (String) arguments.get("requestNo");
      __result.putString("requestNo", requestNo);
    }
    return __result;
  }

  /**
   * Each getter reads straight from the map with a cast; since every instance holds all keys with
   * non-null objects, the NonNull marks hold for instances made by fromBundle or Builder.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public FSRdetail getFsrDetails() {
    return (FSRdetail) arguments.get("fsrDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSectionId() {
    return (String) arguments.get("SectionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSectionName() {
    return (String) arguments.get("SectionName");
  }

  /**
   * Unboxes the stored Integer; this would throw NullPointerException if the key were absent,
   * which the all-keys rule rules out.
   */
  @SuppressWarnings("unchecked")
  public int getGCRequestID() {
    return (int) arguments.get("GCRequest_ID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FsrFieldTabList getArray() {
    return (FsrFieldTabList) arguments.get("array");
  }

  @SuppressWarnings("unchecked")
  public boolean getFsrSubmitStatus() {
    return (boolean) arguments.get("fsrSubmitStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFsrType() {
    return (String) arguments.get("fsrType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRequestNo() {
    return (String) arguments.get("requestNo");
  }

  /**
   * Lists every argument in the same order as hashCode, using each object's own toString.
   */
  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentFieldListArgs{"
        + "fsrDetails=" + getFsrDetails()
        + ", SectionId=" + getSectionId()
        + ", SectionName=" + getSectionName()
        + ", GCRequestID=" + getGCRequestID()
        + ", array=" + getArray()
        + ", fsrSubmitStatus=" + getFsrSubmitStatus()
        + ", fsrType=" + getFsrType()
        + ", requestNo=" + getRequestNo()
        + "}";
  }

  /**
   * Lets a caller assemble or change a set of arguments before turning it into an immutable
   * FragmentFieldListArgs with build.
   */
  public static class Builder {
    /**
     * Working map that build copies; setters replace entries in place, so the last value set for a
     * key wins.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Takes every argument at once so the builder starts complete; each object argument is checked
     * for null just before it is stored, and the first null throws, which stops construction.
     */
    public Builder(@NonNull FSRdetail fsrDetails, @NonNull String SectionId,
        @NonNull String SectionName, int GCRequestID, @NonNull FsrFieldTabList array,
        boolean fsrSubmitStatus, @NonNull String fsrType, @NonNull String requestNo) {
      if (fsrDetails == null) {
        throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fsrDetails", fsrDetails);
      if (SectionId == null) {
        throw new IllegalArgumentException("Argument \"SectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SectionId", SectionId);
      if (SectionName == null) {
        throw new IllegalArgumentException("Argument \"SectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SectionName", SectionName);
      this.arguments.put("GCRequest_ID", GCRequestID);
      if (array == null) {
        throw new IllegalArgumentException("Argument \"array\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("array", array);
      this.arguments.put("fsrSubmitStatus", fsrSubmitStatus);
      if (fsrType == null) {
        throw new IllegalArgumentException("Argument \"fsrType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fsrType", fsrType);
      if (requestNo == null) {
        throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestNo", requestNo);
    }

    /**
     * Copies the entries of an existing instance, so setters on this builder leave that instance
     * unchanged; the value objects themselves are shared, not cloned.
     */
    public Builder(FragmentFieldListArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * May be called more than once; each call copies the current map, so instances built earlier
     * keep the values they had.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentFieldListArgs build() {
      FragmentFieldListArgs result = new FragmentFieldListArgs(arguments);
      return result;
    }

    /**
     * Rejects null just as the constructor does, so a builder never holds a null object argument,
     * and returns this for chaining.
     */
    @NonNull
    public Builder setFsrDetails(@NonNull FSRdetail fsrDetails) {
      if (fsrDetails == null) {
        throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fsrDetails", fsrDetails);
      return this;
    }

    @NonNull
    public Builder setSectionId(@NonNull String SectionId) {
      if (SectionId == null) {
        throw new IllegalArgumentException("Argument \"SectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SectionId", SectionId);
      return this;
    }

    @NonNull
    public Builder setSectionName(@NonNull String SectionName) {
      if (SectionName == null) {
        throw new IllegalArgumentException("Argument \"SectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SectionName", SectionName);
      return this;
    }

    /**
     * No null check is needed because the argument is a primitive int; the value is boxed into the
     * map.
     */
    @NonNull
    public Builder setGCRequestID(int GCRequestID) {
      this.arguments.put("GCRequest_ID", GCRequestID);
      return this;
    }

    @NonNull
    public Builder setArray(@NonNull FsrFieldTabList array) {
      if (array == null) {
        throw new IllegalArgumentException("Argument \"array\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("array", array);
      return this;
    }

    /**
     * Stores the boolean boxed; like setGCRequestID it needs no check.
     */
    @NonNull
    public Builder setFsrSubmitStatus(boolean fsrSubmitStatus) {
      this.arguments.put("fsrSubmitStatus", fsrSubmitStatus);
      return this;
    }

    @NonNull
    public Builder setFsrType(@NonNull String fsrType) {
      if (fsrType == null) {
        throw new IllegalArgumentException("Argument \"fsrType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fsrType", fsrType);
      return this;
    }

    @NonNull
    public Builder setRequestNo(@NonNull String requestNo) {
      if (requestNo == null) {
        throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestNo", requestNo);
      return this;
    }

    /**
     * Builder getters read the same map build copies, so they show what the next build would
     * produce.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public FSRdetail getFsrDetails() {
      return (FSRdetail) arguments.get("fsrDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSectionId() {
      return (String) arguments.get("SectionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSectionName() {
      return (String) arguments.get("SectionName");
    }

    @SuppressWarnings("unchecked")
    public int getGCRequestID() {
      return (int) arguments.get("GCRequest_ID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FsrFieldTabList getArray() {
      return (FsrFieldTabList) arguments.get("array");
    }

    @SuppressWarnings("unchecked")
    public boolean getFsrSubmitStatus() {
      return (boolean) arguments.get("fsrSubmitStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFsrType() {
      return (String) arguments.get("fsrType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRequestNo() {
      return (String) arguments.get("requestNo");
    }
  }
}
