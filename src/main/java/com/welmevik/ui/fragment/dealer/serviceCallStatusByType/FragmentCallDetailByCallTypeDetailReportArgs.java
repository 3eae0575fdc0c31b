/*
 * Carries the three string arguments the report screen needs, CallType, StartDate and EndDate, in
 * a raw HashMap keyed by those names. fromBundle reads and checks them from a navigation Bundle,
 * toBundle writes them back, and Builder assembles or copies a set before build makes an instance
 * with no setters. fromBundle and Builder reject a null value with IllegalArgumentException, and
 * fromBundle also rejects a missing key. equals and hashCode compare the three values, so
 * instances holding the same strings are equal.
 */
package com.welmevik.ui.fragment.dealer.serviceCallStatusByType;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentCallDetailByCallTypeDetailReportArgs implements NavArgs {
    /**
     * Holds String values only; the getters cast on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills all three keys before returning.
     */
    private FragmentCallDetailByCallTypeDetailReportArgs() {
    }

    @SuppressWarnings("unchecked")
    private FragmentCallDetailByCallTypeDetailReportArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Keys are checked in the order CallType, StartDate, EndDate, and the first missing or null
     * one throws, naming that key. Example: a bundle with CallType and EndDate but no StartDate
     * fails on StartDate.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentCallDetailByCallTypeDetailReportArgs fromBundle(@NonNull Bundle bundle) {
        FragmentCallDetailByCallTypeDetailReportArgs __result = new FragmentCallDetailByCallTypeDetailReportArgs();
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(FragmentCallDetailByCallTypeDetailReportArgs.class.getClassLoader());
        if (bundle.containsKey("CallType")) {
            String callType;
            callType = bundle.getString("CallType");
            if (callType == null) {
                throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("CallType", callType);
        } else {
            throw new IllegalArgumentException("Required argument \"CallType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("StartDate")) {
            String startDate;
            startDate = bundle.getString("StartDate");
            if (startDate == null) {
                throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("StartDate", startDate);
        } else {
            throw new IllegalArgumentException("Required argument \"StartDate\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("EndDate")) {
            String endDate;
            endDate = bundle.getString("EndDate");
            if (endDate == null) {
                throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("EndDate", endDate);
        } else {
            throw new IllegalArgumentException("Required argument \"EndDate\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null only if the key is absent, which fromBundle and the Builder prevent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallType() {
        return (String) arguments.get("CallType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEndDate() {
        return (String) arguments.get("EndDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartDate() {
        return (String) arguments.get("StartDate");
    }

    /**
     * Combines CallType, StartDate and EndDate in that order with multiplier 31, a null counting
     * as 0, the same values that equals compares.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
        result = 31 * result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        result = 31 * result + (getEndDate() != null ? getEndDate().hashCode() : 0);
        return result;
    }

    /**
     * Writes only keys present in the map, under the names fromBundle reads, so a filled instance
     * survives a trip through toBundle and fromBundle as an equal one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("CallType")) {
            String callType = (String) arguments.get("CallType");
            __result.putString("CallType", callType);
        }
        if (arguments.containsKey("StartDate")) {
            String startDate = (String) arguments.get("StartDate");
            __result.putString("StartDate", startDate);
        }
        if (arguments.containsKey("EndDate")) {
            String endDate = (String) arguments.get("EndDate");
            __result.putString("EndDate", endDate);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "FragmentCallDetailByCallTypeDetailReportArgs{"
                + "CallType=" + getCallType()
                + ", StartDate=" + getStartDate()
                + ", EndDate=" + getEndDate()
                + "}";
    }

    /**
     * Requires the exact same class, then for each key the same presence and equal values, null
     * matching null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FragmentCallDetailByCallTypeDetailReportArgs that = (FragmentCallDetailByCallTypeDetailReportArgs) object;
        if (arguments.containsKey("CallType") != that.arguments.containsKey("CallType")) {
            return false;
        }
        if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
            return false;
        }
        if (arguments.containsKey("StartDate") != that.arguments.containsKey("StartDate")) {
            return false;
        }
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
            return false;
        }
        if (arguments.containsKey("EndDate") != that.arguments.containsKey("EndDate")) {
            return false;
        }
        if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
            return false;
        }
        return true;
    }

    /**
     * Either copies an existing instance or starts from all three values; setters replace one
     * value and return the builder for chaining.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull FragmentCallDetailByCallTypeDetailReportArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Every argument must be non-null; the first null throws IllegalArgumentException naming
         * it.
         */
        public Builder(@NonNull String CallType, @NonNull String StartDate, @NonNull String EndDate) {
            if (CallType == null) {
                throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("CallType", CallType);
            if (StartDate == null) {
                throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("StartDate", StartDate);
            if (EndDate == null) {
                throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("EndDate", EndDate);
        }

        /**
         * Can be called more than once; each call makes an instance with its own copy of the
         * current values.
         */
        @NonNull
        public FragmentCallDetailByCallTypeDetailReportArgs build() {
            FragmentCallDetailByCallTypeDetailReportArgs result = new FragmentCallDetailByCallTypeDetailReportArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored call type; a null throws and leaves the earlier value in place.
         */
        @NonNull
        public Builder setCallType(@NonNull String CallType) {
            if (CallType == null) {
                throw new IllegalArgumentException("Argument \"CallType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("CallType", CallType);
            return this;
        }

        @NonNull
        public Builder setStartDate(@NonNull String StartDate) {
            if (StartDate == null) {
                throw new IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("StartDate", StartDate);
            return this;
        }

        @NonNull
        public Builder setEndDate(@NonNull String EndDate) {
            if (EndDate == null) {
                throw new IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("EndDate", EndDate);
            return this;
        }

        /**
         * Read the builder's current values, which may differ from an instance already built from
         * it.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallType() {
            return (String) arguments.get("CallType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getStartDate() {
            return (String) arguments.get("StartDate");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEndDate() {
            return (String) arguments.get("EndDate");
        }
    }
}
