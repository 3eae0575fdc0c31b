/*
 * Builds the navigation action that moves from the job-detail screen to the main checklist screen,
 * carrying an FSRdetail, a request number and an end-job type. The static factory is the only way
 * to get an instance, and both the constructor and the setters reject null with
 * IllegalArgumentException, so each stored value is non-null. The values sit in an untyped map
 * keyed by argument name. getArguments copies them into a Bundle under the same keys that
 * FragmentMainCheckListArgs.fromBundle reads back. getActionId names the navigation action, and
 * equals and hashCode compare the arguments together with that id.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welmevik.R;
import com.welmevik.model.response.fsr.getFSR.FSRdetail;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentJobDetailDirections {
    /**
     * The private constructor stops instantiation, so callers go through the static factory below.
     */
    private FragmentJobDetailDirections() {
    }

    @NonNull
    public static ActionNavJobDetailToNavMainCheckList actionNavJobDetailToNavMainCheckList(
            @NonNull FSRdetail fsrDetails,
            @NonNull String requestNo,
            @NonNull String endJobType) {
        // The null checks run in the private constructor, so a null argument fails here, before
        // any navigation happens.
        return new ActionNavJobDetailToNavMainCheckList(fsrDetails, requestNo, endJobType);
    }

    public static class ActionNavJobDetailToNavMainCheckList
            implements NavDirections {
        /**
         * Keys must be exactly "fsrDetails", "requestNo" and "endJobType", because
         * FragmentMainCheckListArgs.fromBundle throws when any of them is missing from the
         * received Bundle.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionNavJobDetailToNavMainCheckList(
                @NonNull FSRdetail fsrDetails,
                @NonNull String requestNo,
                @NonNull String endJobType) {
            // Arguments are checked and stored one at a time. A null in a later argument still
            // throws, and the half-filled object is never returned.
            if (fsrDetails == null) {
                throw new IllegalArgumentException("Argument \"fsrDetails\" is marked "
                        + "as non-null but was passed a null value.");
            }
            this.arguments.put("fsrDetails", fsrDetails);
            if (requestNo == null) {
                throw new IllegalArgumentException("Argument \"requestNo\" is marked "
                        + "as non-null but was passed a null value.");
            }
            this.arguments.put("requestNo", requestNo);
            if (endJobType == null) {
                throw new IllegalArgumentException("Argument \"endJobType\" is marked "
                        + "as non-null but was passed a null value.");
            }
            this.arguments.put("endJobType", endJobType);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNavJobDetailToNavMainCheckList setFsrDetails(
                @NonNull FSRdetail fsrDetails) {
            // Setters replace the value under the same key and return this, so calls can be
            // chained before navigate.
            if (fsrDetails == null) {
                throw new IllegalArgumentException("Argument \"fsrDetails\" is marked "
                        + "as non-null but was passed a null value.");
            }
            this.arguments.put("fsrDetails", fsrDetails);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNavJobDetailToNavMainCheckList setRequestNo(@NonNull String requestNo) {
            if (requestNo == null) {
                throw new IllegalArgumentException("Argument \"requestNo\" is marked "
                        + "as non-null but was passed a null value.");
            }
            this.arguments.put("requestNo", requestNo);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionNavJobDetailToNavMainCheckList setEndJobType(@NonNull String endJobType) {
            if (endJobType == null) {
                throw new IllegalArgumentException("Argument \"endJobType\" is marked "
                        + "as non-null but was passed a null value.");
            }
            this.arguments.put("endJobType", endJobType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fsrDetails")) {
                FSRdetail fsrDetails = (FSRdetail) arguments.get("fsrDetails");
                // Parcelable is tested first, so it wins if FSRdetail implements both interfaces.
                // The test is on the class, not the value, so every instance takes the same
                // branch. A null value also goes to putParcelable, because casting null always
                // succeeds.
                if (Parcelable.class.isAssignableFrom(FSRdetail.class) || fsrDetails == null) {
                    __result.putParcelable("fsrDetails", Parcelable.class.cast(fsrDetails));
                } else if (Serializable.class.isAssignableFrom(FSRdetail.class)) {
                    __result.putSerializable("fsrDetails", Serializable.class.cast(fsrDetails));
                } else {
                    // When FSRdetail implements neither interface, the failure shows up only when
                    // the Bundle is built at navigation time, not when the action is created.
                    throw new UnsupportedOperationException(FSRdetail.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The string arguments are copied with putString under the same key names that
            // fromBundle reads with getString.
            if (arguments.containsKey("requestNo")) {
                __result.putString("requestNo", (String) arguments.get("requestNo"));
            }
            if (arguments.containsKey("endJobType")) {
                __result.putString("endJobType", (String) arguments.get("endJobType"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // NavController uses this resource id to find which navigation action to perform with
            // the Bundle from getArguments.
            return R.id.action_nav_job_detail_to_nav_main_check_list;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FSRdetail getFsrDetails() {
            // The getters cast straight from the map. They cannot return null, because every path
            // that stores a value rejects null first.
            return (FSRdetail) arguments.get("fsrDetails");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRequestNo() {
            return (String) arguments.get("requestNo");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEndJobType() {
            return (String) arguments.get("endJobType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavJobDetailToNavMainCheckList that =
                    (ActionNavJobDetailToNavMainCheckList) object;
            // For each argument, key presence is compared first and then the value with null-safe
            // equals. After that the action id must also match, so two actions with equal
            // arguments but different ids are unequal.
            if (arguments.containsKey("fsrDetails") != that.arguments.containsKey("fsrDetails")) {
                return false;
            }
            if (getFsrDetails() != null ? !getFsrDetails().equals(that.getFsrDetails())
                    : that.getFsrDetails() != null) {
                return false;
            }
            if (arguments.containsKey("requestNo") != that.arguments.containsKey("requestNo")) {
                return false;
            }
            if (getRequestNo() != null ? !getRequestNo().equals(that.getRequestNo())
                    : that.getRequestNo() != null) {
                return false;
            }
            if (arguments.containsKey("endJobType") != that.arguments.containsKey("endJobType")) {
                return false;
            }
            if (getEndJobType() != null ? !getEndJobType().equals(that.getEndJobType())
                    : that.getEndJobType() != null) {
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
            // The hash is a 31-based polynomial over the three value hashes a, b, c and the action
            // id d: 923521 + 29791a + 961b + 31c + d, wrapping on int overflow. It uses the same
            // fields as equals, so equal actions hash alike.
            result = 31 * result + (getFsrDetails() != null ? getFsrDetails().hashCode() : 0);
            result = 31 * result + (getRequestNo() != null ? getRequestNo().hashCode() : 0);
            result = 31 * result + (getEndJobType() != null ? getEndJobType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // toString prints the action id and all three values; fsrDetails prints through
            // FSRdetail's own toString.
            return "ActionNavJobDetailToNavMainCheckList(actionId=" + getActionId() + "){"
                    + "fsrDetails=" + getFsrDetails()
                    + ", requestNo=" + getRequestNo()
                    + ", endJobType=" + getEndJobType()
                    + "}";
        }
    }
}
