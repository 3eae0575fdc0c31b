/*
 * Holds the two arguments a destination receives, a service list and a title, in a private map,
 * and converts them to and from an Android Bundle. fromBundle reads and checks both keys from an
 * incoming Bundle. The nested Builder assembles the same map from values supplied in code, and
 * build copies it into a new instance. toBundle writes the map back out, and equals, hashCode and
 * toString all read through the two getters.
 */
package com.welmevik.ui.fragment.serviceEngg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welmevik.model.response.fsr.ServiceList;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentMyServiceCallsArgs implements NavArgs {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    private FragmentMyServiceCallsArgs() {
    }

    private FragmentMyServiceCallsArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map rather than keeping the caller's map, so
        // later changes to a Builder do not reach an instance already built.
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentMyServiceCallsArgs fromBundle(@NonNull Bundle bundle) {
        FragmentMyServiceCallsArgs __result = new FragmentMyServiceCallsArgs();
        // Set before any read so the Bundle can unmarshal the service list object with this app's
        // class loader.
        bundle.setClassLoader(FragmentMyServiceCallsArgs.class.getClassLoader());
        if (bundle.containsKey("serviceList")) {
            // A runtime type check: a class that is neither Parcelable nor Serializable could not
            // have travelled in a Bundle, so reading it is refused with
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ServiceList.class) &&
                    !Serializable.class.isAssignableFrom(ServiceList.class)) {
                throw new UnsupportedOperationException(ServiceList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ServiceList serviceList;
            serviceList = (ServiceList) bundle.get("serviceList");
            // A key present with a null value is rejected here, just as a missing key is rejected
            // in the else branch, so fromBundle never returns an instance without a service list.
            if (serviceList == null) {
                throw new IllegalArgumentException("Argument \"serviceList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("serviceList", serviceList);
        } else {
            throw new IllegalArgumentException("Required argument \"serviceList\" is missing and does not have an android:defaultValue");
        }
        // Title follows the same rules: it is required and must be non-null, otherwise
        // IllegalArgumentException is thrown.
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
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
        FragmentMyServiceCallsArgs that = (FragmentMyServiceCallsArgs) object;
        // Key presence is compared before values, so an instance holding a key with a null value
        // differs from one lacking the key, even though the getters return null for both.
        if (arguments.containsKey("serviceList") != that.arguments.containsKey("serviceList")) {
            return false;
        }
        if (getServiceList() != null ? !getServiceList().equals(that.getServiceList()) : that.getServiceList() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        return getTitle() != null ? getTitle().equals(that.getTitle()) : that.getTitle() == null;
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field with multiplier 31. For example, a service list
        // hashing to 5 and a title hashing to 7 give 31*1+5 = 36, then 31*36+7 = 1123. A null
        // field adds 0.
        int result = 1;
        result = 31 * result + (getServiceList() != null ? getServiceList().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("serviceList")) {
            ServiceList serviceList = (ServiceList) arguments.get("serviceList");
            // A null value also goes through putParcelable and is stored as a null entry.
            // putSerializable is used only when the class is not Parcelable.
            if (Parcelable.class.isAssignableFrom(ServiceList.class) ||
                    serviceList == null) {
                __result.putParcelable("serviceList", (Parcelable) Parcelable.class.cast(serviceList));
            } else if (Serializable.class.isAssignableFrom(ServiceList.class)) {
                __result.putSerializable("serviceList", (Serializable) Serializable.class.cast(serviceList));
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

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "FragmentMyServiceCallsArgs{" +
                "serviceList=" + getServiceList() +
                ", title=" + getTitle() +
                "}";
    }

    public static class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        public Builder(FragmentMyServiceCallsArgs original) {
            // Copies the original's map but shares its value objects, so setters on this Builder
            // leave the original instance unchanged.
            arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ServiceList serviceList, @NonNull String title) {
            if (serviceList == null) {
                throw new IllegalArgumentException("Argument \"serviceList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("serviceList", serviceList);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        @NonNull
        public FragmentMyServiceCallsArgs build() {
            // The constructor copies the map, so this Builder can keep being changed and built
            // again without altering earlier results.
            FragmentMyServiceCallsArgs result = new FragmentMyServiceCallsArgs(arguments);
            return result;
        }

        @NonNull
        public ServiceList getServiceList() {
            return (ServiceList) arguments.get("serviceList");
        }

        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @NonNull
        public Builder setServiceList(@NonNull ServiceList serviceList) {
            if (serviceList == null) {
                throw new IllegalArgumentException("Argument \"serviceList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("serviceList", serviceList);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }
    }
}
