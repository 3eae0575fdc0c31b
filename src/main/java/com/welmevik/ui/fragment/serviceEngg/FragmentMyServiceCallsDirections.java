/*
 * Creates the navigation actions for three transitions: home to a fault log, home to a job detail,
 * and job detail to a main checklist. Each static factory passes its values to a private
 * constructor. That constructor checks the required ones and stores them in a map keyed by
 * argument name. The navigation library reads getActionId for the target resource id and
 * getArguments for a Bundle built from that map. Setters on each action replace single values
 * after creation and return the same object, so calls can be chained before navigating.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.welmevik.R;
import com.welmevik.model.response.ServiceDetail;
import com.welmevik.model.response.fsr.getFSR.FSRdetail;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentMyServiceCallsDirections {
    /**
     * Private so the class serves only as a holder of static factories and is never instantiated.
     */
    private FragmentMyServiceCallsDirections() {
    }

    /**
     * The parameter name ServiceDedail is reused verbatim as both the map key and the Bundle key.
     */
    @NonNull
    public static ActionNavHomeToNavFaultLog actionNavHomeToNavFaultLog(
            @NonNull ServiceDetail ServiceDedail) {
        return new ActionNavHomeToNavFaultLog(ServiceDedail);
    }

    /**
     * Job must be non-null and is checked in the action's constructor. callStatus may be null and
     * is stored as given.
     */
    @NonNull
    public static ActionNavHomeToNavJobDetail actionNavHomeToNavJobDetail(
            @NonNull ServiceDetail Job, boolean isNewJobs, @Nullable String callStatus) {
        return new ActionNavHomeToNavJobDetail(Job, isNewJobs, callStatus);
    }

    /**
     * All three values are required. The constructor checks them in the order fsrDetails,
     * requestNo, endJobType and throws on the first null.
     */
    @NonNull
    public static ActionNavJobDetailToNavMainCheckList actionNavJobDetailToNavMainCheckList(
            @NonNull FSRdetail fsrDetails, @NonNull String requestNo,
            @NonNull String endJobType) {
        return new ActionNavJobDetailToNavMainCheckList(fsrDetails, requestNo, endJobType);
    }

    public static class ActionNavHomeToNavFaultLog implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToNavFaultLog(@NonNull ServiceDetail ServiceDedail) {
            if (ServiceDedail == null) {
                throw new IllegalArgumentException(
                        "Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
            }
            // Stored only after the null check, so the map always holds a non-null value and the
            // getter's @NonNull contract holds.
            this.arguments.put("ServiceDedail", ServiceDedail);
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
            ActionNavHomeToNavFaultLog that = (ActionNavHomeToNavFaultLog) object;
            // Key presence is compared before values, so a key holding null is not treated the
            // same as a missing key.
            if (arguments.containsKey("ServiceDedail") != that.arguments.containsKey("ServiceDedail")) {
                return false;
            }
            if (getServiceDedail() != null ? !getServiceDedail().equals(that.getServiceDedail()) : that.getServiceDedail() != null) {
                return false;
            }
            // getActionId returns a constant, so this always matches for two objects of this
            // class. It keeps the action id in the comparison, consistent with hashCode.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("ServiceDedail")) {
                ServiceDetail ServiceDedail = (ServiceDetail) arguments.get("ServiceDedail");
                // The same Parcelable-first choice is made as for the other arguments. A null goes
                // through putParcelable, Serializable is used only when the class is not
                // Parcelable, and a class that is neither fails with UnsupportedOperationException
                // when the arguments are requested.
                if (Parcelable.class.isAssignableFrom(ServiceDetail.class) ||
                        ServiceDedail == null) {
                    __result.putParcelable("ServiceDedail", (Parcelable) Parcelable.class.cast(ServiceDedail));
                } else if (Serializable.class.isAssignableFrom(ServiceDetail.class)) {
                    __result.putSerializable("ServiceDedail", (Serializable) Serializable.class.cast(ServiceDedail));
                } else {
                    throw new UnsupportedOperationException(ServiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ServiceDetail getServiceDedail() {
            return (ServiceDetail) arguments.get("ServiceDedail");
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getServiceDedail() != null ? getServiceDedail().hashCode() : 0);
            // The constant action id is added last. With a detail hashing to h, the result is
            // 31*(31*1+h)+id = 961+31h+id, and overflow simply wraps in int arithmetic.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavHomeToNavFaultLog setServiceDedail(@NonNull ServiceDetail ServiceDedail) {
            // Repeats the constructor's null check, so the map never holds a null value for this
            // key after creation either.
            if (ServiceDedail == null) {
                throw new IllegalArgumentException("Argument \"ServiceDedail\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ServiceDedail", ServiceDedail);
            return this;
        }

        @Override
        public String toString() {
            return "ActionNavHomeToNavFaultLog(actionId=" + getActionId() + "){" +
                    "ServiceDedail=" + getServiceDedail() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // The resource id of the navigation action the controller follows. getArguments
            // supplies the Bundle delivered with it.
            return R.id.action_nav_home_to_nav_fault_log;
        }
    }

    public static class ActionNavHomeToNavJobDetail implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToNavJobDetail(@NonNull ServiceDetail Job, boolean isNewJobs,
                                            @Nullable String callStatus) {
            if (Job == null) {
                throw new IllegalArgumentException("Argument \"Job\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Job", Job);
            // isNewJobs is autoboxed into the map. Storing it unconditionally is what lets
            // getIsNewJobs unbox it later without a NullPointerException.
            this.arguments.put("isNewJobs", isNewJobs);
            // callStatus is stored even when null, so the key is always present and getArguments
            // always writes a callStatus entry, null or not.
            this.arguments.put("callStatus", callStatus);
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
            ActionNavHomeToNavJobDetail that = (ActionNavHomeToNavJobDetail) object;
            if (arguments.containsKey("Job") != that.arguments.containsKey("Job")) {
                return false;
            }
            if (getJob() != null ? !getJob().equals(that.getJob()) : that.getJob() != null) {
                return false;
            }
            if (arguments.containsKey("isNewJobs") != that.arguments.containsKey("isNewJobs")) {
                return false;
            }
            // Both sides hold the key at this point, so comparing the unboxed primitives is
            // enough.
            if (getIsNewJobs() != that.getIsNewJobs()) {
                return false;
            }
            if (arguments.containsKey("callStatus") != that.arguments.containsKey("callStatus")) {
                return false;
            }
            // A null callStatus equals only another null callStatus. A non-null one is compared
            // with String.equals.
            if (getCallStatus() != null ? !getCallStatus().equals(that.getCallStatus()) : that.getCallStatus() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("Job")) {
                ServiceDetail Job = (ServiceDetail) arguments.get("Job");
                if (Parcelable.class.isAssignableFrom(ServiceDetail.class) ||
                        Job == null) {
                    __result.putParcelable("Job", (Parcelable) Parcelable.class.cast(Job));
                } else if (Serializable.class.isAssignableFrom(ServiceDetail.class)) {
                    __result.putSerializable("Job", (Serializable) Serializable.class.cast(Job));
                } else {
                    throw new UnsupportedOperationException(ServiceDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isNewJobs")) {
                // Unboxes the stored Boolean. The constructor always puts this key, and
                // setIsNewJobs replaces it only with a primitive value.
                boolean isNewJobs = (boolean) arguments.get("isNewJobs");
                __result.putBoolean("isNewJobs", isNewJobs);
            }
            if (arguments.containsKey("callStatus")) {
                String callStatus = (String) arguments.get("callStatus");
                // putString accepts null, so a missing call status reaches the destination as a
                // null string under the key rather than as an absent key.
                __result.putString("callStatus", callStatus);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getCallStatus() {
            return (String) arguments.get("callStatus");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsNewJobs() {
            // Unboxing needs a non-null entry, which the constructor and setIsNewJobs always
            // provide.
            return (boolean) arguments.get("isNewJobs");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ServiceDetail getJob() {
            return (ServiceDetail) arguments.get("Job");
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getJob() != null ? getJob().hashCode() : 0);
            // The boolean contributes 1 for true and 0 for false. For example, with a Job hashing
            // to 2, isNewJobs true and callStatus null, the steps are 31+2 = 33, 31*33+1 = 1024,
            // 31*1024+0 = 31744, and finally 31*31744 plus the action id.
            result = 31 * result + (getIsNewJobs() ? 1 : 0);
            result = 31 * result + (getCallStatus() != null ? getCallStatus().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavHomeToNavJobDetail setCallStatus(@Nullable String callStatus) {
            // No null check here, matching the @Nullable factory parameter: null replaces any
            // earlier status and is still written by getArguments.
            this.arguments.put("callStatus", callStatus);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavHomeToNavJobDetail setIsNewJobs(boolean isNewJobs) {
            // Overwrites the boxed flag, and it stays non-null because a primitive is passed in.
            this.arguments.put("isNewJobs", isNewJobs);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavHomeToNavJobDetail setJob(@NonNull ServiceDetail Job) {
            if (Job == null) {
                throw new IllegalArgumentException("Argument \"Job\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Job", Job);
            return this;
        }

        @Override
        public String toString() {
            return "ActionNavHomeToNavJobDetail(actionId=" + getActionId() + "){" +
                    "Job=" + getJob() +
                    ", isNewJobs=" + getIsNewJobs() +
                    ", callStatus=" + getCallStatus() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_nav_home_to_nav_job_detail;
        }
    }

    public static class ActionNavJobDetailToNavMainCheckList implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        private ActionNavJobDetailToNavMainCheckList(@NonNull FSRdetail fsrDetails,
                                                     @NonNull String requestNo, @NonNull String endJobType) {
            // Each value is put only after its own check. If a later value is null, the
            // constructor throws and the object holding the earlier values is never returned.
            if (fsrDetails == null) {
                throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fsrDetails", fsrDetails);
            if (requestNo == null) {
                throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestNo", requestNo);
            if (endJobType == null) {
                throw new IllegalArgumentException("Argument \"endJobType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("endJobType", endJobType);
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
            ActionNavJobDetailToNavMainCheckList that = (ActionNavJobDetailToNavMainCheckList) object;
            // Presence and then value are compared for each of the three keys in turn, followed by
            // the action id. The first mismatch returns false.
            if (arguments.containsKey("fsrDetails") != that.arguments.containsKey("fsrDetails")) {
                return false;
            }
            if (getFsrDetails() != null ? !getFsrDetails().equals(that.getFsrDetails()) : that.getFsrDetails() != null) {
                return false;
            }
            if (arguments.containsKey("requestNo") != that.arguments.containsKey("requestNo")) {
                return false;
            }
            if (getRequestNo() != null ? !getRequestNo().equals(that.getRequestNo()) : that.getRequestNo() != null) {
                return false;
            }
            if (arguments.containsKey("endJobType") != that.arguments.containsKey("endJobType")) {
                return false;
            }
            if (getEndJobType() != null ? !getEndJobType().equals(that.getEndJobType()) : that.getEndJobType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fsrDetails")) {
                FSRdetail fsrDetails = (FSRdetail) arguments.get("fsrDetails");
                // The FSRdetail value follows the same Parcelable-first choice as ServiceDetail in
                // the other actions.
                if (Parcelable.class.isAssignableFrom(FSRdetail.class) ||
                        fsrDetails == null) {
                    __result.putParcelable("fsrDetails", (Parcelable) Parcelable.class.cast(fsrDetails));
                } else if (Serializable.class.isAssignableFrom(FSRdetail.class)) {
                    __result.putSerializable("fsrDetails", (Serializable) Serializable.class.cast(fsrDetails));
                } else {
                    throw new UnsupportedOperationException(FSRdetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Both strings are non-null after construction and are written with putString under
            // their own names.
            if (arguments.containsKey("requestNo")) {
                String requestNo = (String) arguments.get("requestNo");
                __result.putString("requestNo", requestNo);
            }
            if (arguments.containsKey("endJobType")) {
                String endJobType = (String) arguments.get("endJobType");
                __result.putString("endJobType", endJobType);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEndJobType() {
            return (String) arguments.get("endJobType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FSRdetail getFsrDetails() {
            return (FSRdetail) arguments.get("fsrDetails");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRequestNo() {
            return (String) arguments.get("requestNo");
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // The three fields are folded in declaration order and the action id comes last. Equal
            // actions hash alike because equals compares the same getters.
            result = 31 * result + (getFsrDetails() != null ? getFsrDetails().hashCode() : 0);
            result = 31 * result + (getRequestNo() != null ? getRequestNo().hashCode() : 0);
            result = 31 * result + (getEndJobType() != null ? getEndJobType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavJobDetailToNavMainCheckList setEndJobType(@NonNull String endJobType) {
            // The setters reuse the constructor's null checks, so the @NonNull getters stay true
            // after any sequence of calls.
            if (endJobType == null) {
                throw new IllegalArgumentException("Argument \"endJobType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("endJobType", endJobType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavJobDetailToNavMainCheckList setFsrDetails(@NonNull FSRdetail fsrDetails) {
            if (fsrDetails == null) {
                throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fsrDetails", fsrDetails);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionNavJobDetailToNavMainCheckList setRequestNo(@NonNull String requestNo) {
            if (requestNo == null) {
                throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestNo", requestNo);
            return this;
        }

        @Override
        public String toString() {
            return "ActionNavJobDetailToNavMainCheckList(actionId=" + getActionId() + "){" +
                    "fsrDetails=" + getFsrDetails() +
                    ", requestNo=" + getRequestNo() +
                    ", endJobType=" + getEndJobType() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // Resource id of the transition from job detail to the main checklist. The arguments
            // Bundle travels with it.
            return R.id.action_nav_job_detail_to_nav_main_check_list;
        }
    }
}
