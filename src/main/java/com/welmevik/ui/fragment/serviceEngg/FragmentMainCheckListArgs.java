/*
 * Reads and holds the three arguments the main checklist screen needs: an FSRdetail, a request
 * number and an end-job type, kept in a map keyed by argument name. fromBundle turns a received
 * Bundle into an instance and rejects any missing or null argument. toBundle writes the values
 * back under the same keys, and Builder creates an instance from values directly or copies an
 * existing one. FragmentMainCheckList calls fromBundle in onCreate and later reads the request
 * number. The keys must match those written by FragmentJobDetailDirections.getArguments.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welmevik.model.response.fsr.getFSR.FSRdetail;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentMainCheckListArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Every entry put by fromBundle or Builder is non-null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * fromBundle starts from this empty instance and fills the map itself.
     */
    private FragmentMainCheckListArgs() {
    }

    private FragmentMainCheckListArgs(HashMap argumentsMap) {
        // Entries are copied into this instance's own map, so later Builder setters do not change
        // an instance that is already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentMainCheckListArgs fromBundle(@NonNull Bundle bundle) {
        FragmentMainCheckListArgs __result = new FragmentMainCheckListArgs();
        // The class loader is set before reading, so a Parcelable or Serializable FSRdetail is
        // rebuilt with this app's classes and not the system default loader.
        bundle.setClassLoader(FragmentMainCheckListArgs.class.getClassLoader());
        if (bundle.containsKey("fsrDetails")) {
            // This is the same class test as in toBundle. The untyped bundle.get reads the value
            // whichever way it was stored.
            if (Parcelable.class.isAssignableFrom(FSRdetail.class) || Serializable.class.isAssignableFrom(FSRdetail.class)) {
                // If the key holds a value of some other type, this cast throws
                // ClassCastException.
                FSRdetail fsrDetails = (FSRdetail) bundle.get("fsrDetails");
                if (fsrDetails == null) {
                    throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("fsrDetails", fsrDetails);
            } else {
                throw new UnsupportedOperationException(FSRdetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key and a null value are told apart. Both throw IllegalArgumentException,
            // with different messages.
            throw new IllegalArgumentException("Required argument \"fsrDetails\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("requestNo")) {
            // Bundle.getString returns null when the stored value is not a String, so a wrong type
            // is reported here as a null value.
            String requestNo = bundle.getString("requestNo");
            if (requestNo == null) {
                throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("requestNo", requestNo);
        } else {
            throw new IllegalArgumentException("Required argument \"requestNo\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endJobType")) {
            String endJobType = bundle.getString("endJobType");
            if (endJobType == null) {
                throw new IllegalArgumentException("Argument \"endJobType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("endJobType", endJobType);
        } else {
            throw new IllegalArgumentException("Required argument \"endJobType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FSRdetail getFsrDetails() {
        // Getters cast from the map. They cannot return null for instances from fromBundle or
        // Builder, which both reject null.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("fsrDetails")) {
            FSRdetail fsrDetails = (FSRdetail) arguments.get("fsrDetails");
            // This mirrors FragmentJobDetailDirections.getArguments, so fromBundle(toBundle())
            // gives an instance equal to the original.
            if (Parcelable.class.isAssignableFrom(FSRdetail.class) || fsrDetails == null) {
                __result.putParcelable("fsrDetails", Parcelable.class.cast(fsrDetails));
            } else if (Serializable.class.isAssignableFrom(FSRdetail.class)) {
                __result.putSerializable("fsrDetails", Serializable.class.cast(fsrDetails));
            } else {
                // If FSRdetail implements neither Parcelable nor Serializable, writing it out
                // fails here rather than silently dropping it.
                throw new UnsupportedOperationException(FSRdetail.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("requestNo")) {
            __result.putString("requestNo", (String) arguments.get("requestNo"));
        }
        if (arguments.containsKey("endJobType")) {
            __result.putString("endJobType", (String) arguments.get("endJobType"));
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // The hash uses the same 31-based formula as the navigation action but has no action-id
        // term: 29791 + 961a + 31b + c for value hashes a, b and c, wrapping on int overflow.
        __result = 31 * __result + (getFsrDetails() != null ? getFsrDetails().hashCode() : 0);
        __result = 31 * __result + (getRequestNo() != null ? getRequestNo().hashCode() : 0);
        __result = 31 * __result + (getEndJobType() != null ? getEndJobType().hashCode() : 0);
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
        FragmentMainCheckListArgs that = (FragmentMainCheckListArgs) object;
        // For each argument, key presence is checked first and then the value with null-safe
        // equals. These are the same fields the hash uses, so equal instances hash alike.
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
        return true;
    }

    @Override
    public String toString() {
        // toString lists the three values; fsrDetails is printed through FSRdetail's own toString.
        return "FragmentMainCheckListArgs{"
                + "fsrDetails=" + getFsrDetails()
                + ", requestNo=" + getRequestNo()
                + ", endJobType=" + getEndJobType()
                + "}";
    }

    /**
     * The Builder either starts from an existing instance or from all three values. Setters
     * replace single values, and build takes a snapshot.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(FragmentMainCheckListArgs original) {
            // Copies the entries of original, so changing this builder never alters original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull FSRdetail fsrDetails, @NonNull String requestNo,
                @NonNull String endJobType) {
            // This follows the same order and null checks as the navigation action's constructor.
            // The first null argument throws.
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

        @NonNull
        public FragmentMainCheckListArgs build() {
            // The constructor copies the map, so the builder can be changed and built again
            // without affecting instances it has already returned.
            FragmentMainCheckListArgs result = new FragmentMainCheckListArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFsrDetails(@NonNull FSRdetail fsrDetails) {
            // The Builder setters reject null just as fromBundle does, so build never yields an
            // instance with a null value.
            if (fsrDetails == null) {
                throw new IllegalArgumentException("Argument \"fsrDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fsrDetails", fsrDetails);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setRequestNo(@NonNull String requestNo) {
            if (requestNo == null) {
                throw new IllegalArgumentException("Argument \"requestNo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestNo", requestNo);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEndJobType(@NonNull String endJobType) {
            if (endJobType == null) {
                throw new IllegalArgumentException("Argument \"endJobType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("endJobType", endJobType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FSRdetail getFsrDetails() {
            // Builder getters read the current pending values, including changes from setters
            // called after construction.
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
    }
}
