/*
 * Carries the arguments for the dashboard-to-home navigation action: a non-null ServiceList and a
 * title. The factory method builds the action, the setters can replace either argument, and
 * getArguments turns both into a Bundle. equals, hashCode and toString all read the same map plus
 * the action id.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmevik.R;
import com.welmevik.model.response.fsr.ServiceList;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentSEDashboardDirections {
  /**
   * Private, so the class only serves as a holder for the static factory.
   */
  private FragmentSEDashboardDirections() {
  }

  @NonNull
  public static ActionNavSeDashboardToNavHome actionNavSeDashboardToNavHome(
      @NonNull ServiceList serviceList, @NonNull String title) {
    return new ActionNavSeDashboardToNavHome(serviceList, title);
  }

  public static class ActionNavSeDashboardToNavHome implements NavDirections {
    /**
     * Both keys are always present after construction, because the constructor puts both and
     * rejects nulls, so the containsKey checks below always pass for these two.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavSeDashboardToNavHome(@NonNull ServiceList serviceList,
        @NonNull String title) {
      if (serviceList == null) {
        throw new IllegalArgumentException("Argument \"serviceList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceList", serviceList);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // ServiceList's type is checked by reflection on each call. If it implements Parcelable it
      // goes in as a parcelable, otherwise if it is Serializable it goes in as a serializable, and
      // otherwise UnsupportedOperationException is thrown. ServiceList must therefore keep one of
      // those interfaces for this navigation to work.
      Bundle __result = new Bundle();
      if (arguments.containsKey("serviceList")) {
        ServiceList serviceList = (ServiceList) arguments.get("serviceList");
        if (Parcelable.class.isAssignableFrom(ServiceList.class) || serviceList == null) {
          __result.putParcelable("serviceList", Parcelable.class.cast(serviceList));
        } else if (Serializable.class.isAssignableFrom(ServiceList.class)) {
          __result.putSerializable("serviceList", Serializable.class.cast(serviceList));
        } else {
          throw new UnsupportedOperationException(ServiceList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_se_dashboard_to_nav_home;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ServiceList getServiceList() {
      return (ServiceList) arguments.get("serviceList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavSeDashboardToNavHome that = (ActionNavSeDashboardToNavHome) object;
      if (arguments.containsKey("serviceList") != that.arguments.containsKey("serviceList")) {
        return false;
      }
      // Arguments are compared with their own equals methods, so what counts as the same list
      // depends on ServiceList's equals.
      if (getServiceList() != null ? !getServiceList().equals(that.getServiceList()) : that.getServiceList() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Combines the same three values that equals compares, multiplying by 31 at each step, so
      // equal actions give equal hash codes.
      result = 31 * result + (getServiceList() != null ? getServiceList().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public ActionNavSeDashboardToNavHome setServiceList(@NonNull ServiceList serviceList) {
      if (serviceList == null) {
        throw new IllegalArgumentException("Argument \"serviceList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceList", serviceList);
      return this;
    }

    @NonNull
    public ActionNavSeDashboardToNavHome setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    public String toString() {
      return "ActionNavSeDashboardToNavHome(actionId=" + getActionId() + "){"
          + "serviceList=" + getServiceList()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
