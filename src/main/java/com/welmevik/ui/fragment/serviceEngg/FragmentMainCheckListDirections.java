/*
 * Builds the navigation action that leads from the main checklist screen to the FSR field list
 * screen, carrying eight arguments for that destination. The static factory passes every value to
 * the private constructor, which rejects null objects and strings and stores each value in a map
 * under its bundle key. The chained setters replace single entries under the same rules. When
 * navigation runs, getArguments copies the map into a Bundle and getActionId supplies the action,
 * while equals and hashCode compare the stored values plus that action id.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmevik.R;
import com.welmevik.model.response.fsr.getFSR.FSRdetail;
import com.welmevik.model.response.fsr.getFSR.FsrFieldTabList;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the factory method; the private constructor keeps the class from being instantiated.
 */
public class FragmentMainCheckListDirections {
  private FragmentMainCheckListDirections() {
  }

  /**
   * Single entry point for callers. All eight arguments are required because the action class
   * exposes no other constructor, and a null object or string raises IllegalArgumentException
   * before an action is returned.
   */
  @NonNull
  public static ActionNavMainCheckListToNavFsrFieldList actionNavMainCheckListToNavFsrFieldList(
      @NonNull FSRdetail fsrDetails, @NonNull String SectionId, @NonNull String SectionName,
      int GCRequestID, @NonNull FsrFieldTabList array, boolean fsrSubmitStatus,
      @NonNull String fsrType, @NonNull String requestNo) {
    return new ActionNavMainCheckListToNavFsrFieldList(fsrDetails, SectionId, SectionName, GCRequestID, array, fsrSubmitStatus, fsrType, requestNo);
  }

  /**
   * Every value lives in the arguments map. The constructor fills all eight keys and nothing
   * removes them, so each getter and each containsKey check in getArguments and equals finds its
   * key.
   */
  public static class ActionNavMainCheckListToNavFsrFieldList implements NavDirections {
    /**
     * Raw map from bundle key to boxed value; ints and booleans are stored as Integer and Boolean
     * and unboxed again by their getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavMainCheckListToNavFsrFieldList(@NonNull FSRdetail fsrDetails,
        @NonNull String SectionId, @NonNull String SectionName, int GCRequestID,
        @NonNull FsrFieldTabList array, boolean fsrSubmitStatus, @NonNull String fsrType,
        @NonNull String requestNo) {
      // Each null check runs before its put, so a failing call throws partway through construction
      // and no instance escapes with missing keys.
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
      // The bundle key here is "GCRequest_ID", not the parameter name, so the receiving screen
      // must read that exact key; primitives need no null check.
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
     * Setters overwrite one entry and return this so calls can be chained after the factory, e.g.
     * factory(...).setFsrType(t).setRequestNo(n). Their null checks match the constructor's.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setFsrDetails(@NonNull FSRdetail fsrDetails) {
      if (fsrDetails == null) {
        throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fsrDetails", fsrDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setSectionId(@NonNull String SectionId) {
      if (SectionId == null) {
        throw new IllegalArgumentException("Argument \"SectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SectionId", SectionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setSectionName(@NonNull String SectionName) {
      if (SectionName == null) {
        throw new IllegalArgumentException("Argument \"SectionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SectionName", SectionName);
      return this;
    }

    /**
     * Uses the same "GCRequest_ID" key the constructor wrote, so the value replaces that entry
     * rather than adding a second one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setGCRequestID(int GCRequestID) {
      this.arguments.put("GCRequest_ID", GCRequestID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setArray(@NonNull FsrFieldTabList array) {
      if (array == null) {
        throw new IllegalArgumentException("Argument \"array\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("array", array);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setFsrSubmitStatus(boolean fsrSubmitStatus) {
      this.arguments.put("fsrSubmitStatus", fsrSubmitStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setFsrType(@NonNull String fsrType) {
      if (fsrType == null) {
        throw new IllegalArgumentException("Argument \"fsrType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fsrType", fsrType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavMainCheckListToNavFsrFieldList setRequestNo(@NonNull String requestNo) {
      if (requestNo == null) {
        throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestNo", requestNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fsrDetails")) {
        FSRdetail fsrDetails = (FSRdetail) arguments.get("fsrDetails");
        // The choice depends on the declared class, not the instance. If FSRdetail implements
        // Parcelable it is stored with putParcelable; otherwise it must be Serializable, and a
        // class that is neither makes this method throw UnsupportedOperationException at
        // navigation time.
        if (Parcelable.class.isAssignableFrom(FSRdetail.class) || fsrDetails == null) {
          __result.putParcelable("fsrDetails", Parcelable.class.cast(fsrDetails));
        } else if (Serializable.class.isAssignableFrom(FSRdetail.class)) {
          __result.putSerializable("fsrDetails", Serializable.class.cast(fsrDetails));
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
        // Unboxes the stored Integer; the constructor always puts this key, so there is a value to
        // unbox.
        int GCRequestID = (int) arguments.get("GCRequest_ID");
        __result.putInt("GCRequest_ID", GCRequestID);
      }
      if (arguments.containsKey("array")) {
        FsrFieldTabList array = (FsrFieldTabList) arguments.get("array");
        // Applies the same class-based choice to FsrFieldTabList: Parcelable first, then
        // Serializable.
        if (Parcelable.class.isAssignableFrom(FsrFieldTabList.class) || array == null) {
          __result.putParcelable("array", Parcelable.class.cast(array));
        } else if (Serializable.class.isAssignableFrom(FsrFieldTabList.class)) {
          __result.putSerializable("array", Serializable.class.cast(array));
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

    @Override
    public int getActionId() {
      return R.id.action_nav_main_check_list_to_nav_fsr_field_list;
    }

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
      // Casts the boxed Integer back to int, returning the last value given by the factory or
      // setGCRequestID.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavMainCheckListToNavFsrFieldList that = (ActionNavMainCheckListToNavFsrFieldList) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavMainCheckListToNavFsrFieldList(actionId=" + getActionId() + "){"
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
  }
}
