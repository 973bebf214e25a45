/*
 * Holds the arguments passed to the contact-creation screen: two required long ids (interestOid,
 * clientOid) and an optional OnContactAddedListener. All values live in one string-keyed map.
 * Instances are built from a Bundle, from a SavedStateHandle, or through the nested Builder, and
 * can be written back out with toBundle or toSavedStateHandle. Reading requires both ids to be
 * present and throws otherwise, while a missing listener is stored as an explicit null. equals,
 * hashCode and toString all read values through the public getters.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AddContactFragmentArgs implements NavArgs {
    /**
     * Keys are "interestOid", "clientOid" and "onContactAddedListener". The ids are stored boxed
     * as Long, and each getter casts and unboxes on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by fromBundle and fromSavedStateHandle, which fill the empty map key by key.
     */
    private AddContactFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AddContactFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull

    public static AddContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddContactFragmentArgs __result = new AddContactFragmentArgs();
        // The class loader must be set before bundle.get, so a listener stored as a Parcelable or
        // Serializable of an app class can be rebuilt.
        bundle.setClassLoader(AddContactFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("interestOid")) {
            long interestOid;
            interestOid = bundle.getLong("interestOid");
            __result.arguments.put("interestOid", interestOid);
        } else {
            throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("clientOid")) {
            long clientOid;
            clientOid = bundle.getLong("clientOid");
            __result.arguments.put("clientOid", clientOid);
        } else {
            throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("onContactAddedListener")) {
            // The check runs on the declared listener interface, not on the stored value. If the
            // interface is neither Parcelable nor Serializable, a bundle that merely contains the
            // key throws.
            if (Parcelable.class.isAssignableFrom(AddContactFragment.OnContactAddedListener.class) || Serializable.class.isAssignableFrom(AddContactFragment.OnContactAddedListener.class)) {
                AddContactFragment.OnContactAddedListener onContactAddedListener = (AddContactFragment.OnContactAddedListener) bundle.get("onContactAddedListener");
                __result.arguments.put("onContactAddedListener", onContactAddedListener);
            } else {
                throw new UnsupportedOperationException(AddContactFragment.OnContactAddedListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing an explicit null makes containsKey true, so toBundle writes the key and
            // equals treats absent and null as the same.
            __result.arguments.put("onContactAddedListener", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull

    public static AddContactFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddContactFragmentArgs __result = new AddContactFragmentArgs();
        if (savedStateHandle.contains("interestOid")) {
            long interestOid;
            // The value returned as Object is cast and unboxed into a primitive long here.
            interestOid = savedStateHandle.get("interestOid");
            __result.arguments.put("interestOid", interestOid);
        } else {
            throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("clientOid")) {
            long clientOid;
            clientOid = savedStateHandle.get("clientOid");
            __result.arguments.put("clientOid", clientOid);
        } else {
            throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("onContactAddedListener")) {
            AddContactFragment.OnContactAddedListener onContactAddedListener;
            onContactAddedListener = savedStateHandle.get("onContactAddedListener");
            __result.arguments.put("onContactAddedListener", onContactAddedListener);
        } else {
            __result.arguments.put("onContactAddedListener", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public long getInterestOid() {
        return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")

    public long getClientOid() {
        return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    @Nullable

    public AddContactFragment.OnContactAddedListener getOnContactAddedListener() {
        return (AddContactFragment.OnContactAddedListener) arguments.get("onContactAddedListener");
    }

    @SuppressWarnings("unchecked")

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("interestOid")) {
            long interestOid = (long) arguments.get("interestOid");
            __result.putLong("interestOid", interestOid);
        }
        if (arguments.containsKey("clientOid")) {
            long clientOid = (long) arguments.get("clientOid");
            __result.putLong("clientOid", clientOid);
        }
        if (arguments.containsKey("onContactAddedListener")) {
            AddContactFragment.OnContactAddedListener onContactAddedListener = (AddContactFragment.OnContactAddedListener) arguments.get("onContactAddedListener");
            if (Parcelable.class.isAssignableFrom(AddContactFragment.OnContactAddedListener.class) || onContactAddedListener == null) {
                // For a null listener, Parcelable.class.cast(null) returns null, so the key is
                // written with a null value instead of being left out.
                __result.putParcelable("onContactAddedListener", (Parcelable) Parcelable.class.cast(onContactAddedListener));
            } else if (Serializable.class.isAssignableFrom(AddContactFragment.OnContactAddedListener.class)) {
                __result.putSerializable("onContactAddedListener", (Serializable) Serializable.class.cast(onContactAddedListener));
            } else {
                throw new UnsupportedOperationException(AddContactFragment.OnContactAddedListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("onContactAddedListener", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("interestOid")) {
            long interestOid = (long) arguments.get("interestOid");
            __result.set("interestOid", interestOid);
        }
        if (arguments.containsKey("clientOid")) {
            long clientOid = (long) arguments.get("clientOid");
            __result.set("clientOid", clientOid);
        }
        if (arguments.containsKey("onContactAddedListener")) {
            AddContactFragment.OnContactAddedListener onContactAddedListener = (AddContactFragment.OnContactAddedListener) arguments.get("onContactAddedListener");
            if (Parcelable.class.isAssignableFrom(AddContactFragment.OnContactAddedListener.class) || onContactAddedListener == null) {
                __result.set("onContactAddedListener", (Parcelable) Parcelable.class.cast(onContactAddedListener));
            } else if (Serializable.class.isAssignableFrom(AddContactFragment.OnContactAddedListener.class)) {
                __result.set("onContactAddedListener", (Serializable) Serializable.class.cast(onContactAddedListener));
            } else {
                throw new UnsupportedOperationException(AddContactFragment.OnContactAddedListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("onContactAddedListener", null);
        }
        return __result;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddContactFragmentArgs that = (AddContactFragmentArgs) object;
        if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
            return false;
        }
        if (getInterestOid() != that.getInterestOid()) {
            return false;
        }
        if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
            return false;
        }
        if (getClientOid() != that.getClientOid()) {
            return false;
        }
        if (arguments.containsKey("onContactAddedListener") != that.arguments.containsKey("onContactAddedListener")) {
            return false;
        }
        if (getOnContactAddedListener() != null ? !getOnContactAddedListener().equals(that.getOnContactAddedListener()) : that.getOnContactAddedListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public int hashCode() {
        int result = 1;
        result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
        result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
        result = 31 * result + (getOnContactAddedListener() != null ? getOnContactAddedListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddContactFragmentArgs{"
                + "interestOid=" + getInterestOid()
                + ", clientOid=" + getClientOid()
                + ", onContactAddedListener=" + getOnContactAddedListener()
                + "}";
    }

    /**
     * Collects arguments in its own map. The required ids come in through the constructor, the
     * listener is optional, and build copies the map into a new AddContactFragmentArgs.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long interestOid, long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("clientOid", clientOid);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull AddContactFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AddContactFragmentArgs build() {
            AddContactFragmentArgs result = new AddContactFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        public Builder setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        public Builder setOnContactAddedListener(@Nullable AddContactFragment.OnContactAddedListener onContactAddedListener) {
            this.arguments.put("onContactAddedListener", onContactAddedListener);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return (long) arguments.get("interestOid");
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            return (long) arguments.get("clientOid");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public AddContactFragment.OnContactAddedListener getOnContactAddedListener() {
            return (AddContactFragment.OnContactAddedListener) arguments.get("onContactAddedListener");
        }
    }
}
