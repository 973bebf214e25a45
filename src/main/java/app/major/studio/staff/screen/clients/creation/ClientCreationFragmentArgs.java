/*
 * Holds the three required arguments of the client creation screen (an int client type, a phone
 * string and an email string) in one untyped map, keyed by the same strings used in a Bundle or
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the keys in a fixed order and throw
 * IllegalArgumentException at the first one that is absent, so every built instance holds all
 * three keys. toBundle and toSavedStateHandle write back only the keys present in the map. The
 * nested Builder keeps its own map, and build copies it into a new instance, so later setter calls
 * on the builder leave instances already built unchanged. equals, hashCode and toString read the
 * values through the getters.
 */
package app.major.studio.staff.screen.clients.creation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientCreationFragmentArgs implements NavArgs {
    /**
     * Maps each argument key to its boxed value: an Integer for clientType and Strings for phone
     * and email. The raw type is why every accessor casts and suppresses unchecked warnings.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which then fill the map directly.
     */
    private ClientCreationFragmentArgs() {
    }

    /**
     * Used only by Builder.build. putAll copies the entries, so the builder's map and this
     * instance's map stay separate objects.
     */
    @SuppressWarnings("unchecked")
    private ClientCreationFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("fallthrough")
    public static ClientCreationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ClientCreationFragmentArgs __result = new ClientCreationFragmentArgs();
        // Keys are checked in the order clientType, phone, email. If a handle lacks both
        // clientType and email, the exception names clientType.
        if (savedStateHandle.contains("clientType")) {
            int clientType;
            // The stored value is taken as an Integer and unboxed into the local int, then boxed
            // again by put.
            clientType = savedStateHandle.get("clientType");
            __result.arguments.put("clientType", clientType);
        } else {
            throw new IllegalArgumentException("Required argument \"clientType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("phone")) {
            String phone;
            // Only the key's presence is checked, so a key mapped to null passes and null is
            // stored as the phone.
            phone = savedStateHandle.get("phone");
            __result.arguments.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("email")) {
            String email;
            email = savedStateHandle.get("email");
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("fallthrough")
    @NonNull
    public static ClientCreationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ClientCreationFragmentArgs __result = new ClientCreationFragmentArgs();
        // The class loader is set before any read, so a bundle that still holds parcelled data is
        // unpacked with the loader that loaded this class.
        bundle.setClassLoader(ClientCreationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("clientType")) {
            int clientType;
            // The key is known to exist here, so a 0 result only comes from a value that is not an
            // int, because getInt returns 0 instead of throwing.
            clientType = bundle.getInt("clientType");
            __result.arguments.put("clientType", clientType);
        } else {
            throw new IllegalArgumentException("Required argument \"clientType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("phone")) {
            String phone;
            // getString returns null when the stored value is not a String, and that null goes
            // into the map.
            phone = bundle.getString("phone");
            __result.arguments.put("phone", phone);
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getClientType() {
        // The private constructors are filled only by the factories or by a builder, so on every
        // instance the key is present and the cast reads a real Integer.
        return (int) arguments.get("clientType");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getPhone() {
        return (String) arguments.get("phone");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Every instance holds all three keys, so the output carries all three. That is what
        // fromBundle requires, so fromBundle(args.toBundle()) equals args.
        if (arguments.containsKey("clientType")) {
            int clientType = (int) arguments.get("clientType");
            __outBundle.putInt("clientType", clientType);
        }
        if (arguments.containsKey("phone")) {
            String phone = (String) arguments.get("phone");
            __outBundle.putString("phone", phone);
        }
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __outBundle.putString("email", email);
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, so fromSavedStateHandle(args.toSavedStateHandle()) rebuilds an equal
        // instance.
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("clientType")) {
            int clientType = (int) arguments.get("clientType");
            __outSavedStateHandle.set("clientType", clientType);
        }
        if (arguments.containsKey("phone")) {
            String phone = (String) arguments.get("phone");
            __outSavedStateHandle.set("phone", phone);
        }
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __outSavedStateHandle.set("email", email);
        }
        return __outSavedStateHandle;
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ClientCreationFragmentArgs that = (ClientCreationFragmentArgs) object;
        // Presence is compared before the value. Because every instance holds all three keys,
        // these presence checks always agree, and the result rests on the value comparisons.
        if (arguments.containsKey("clientType") != that.arguments.containsKey("clientType")) {
            return false;
        }
        if (getClientType() != that.getClientType()) {
            return false;
        }
        if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
        }
        // Null-aware comparison: two null phones count as equal, and null against a non-null phone
        // counts as unequal. The email check below works the same way.
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Each field is folded in with the usual multiplier 31, starting from 1. With clientType 2
        // and null phone and email: 31·1+2=33, then 33·31=1023, then 1023·31=31713.
        __result = 31 * __result + getClientType();
        __result = 31 * __result + (getPhone() != null ? getPhone().hashCode() : 0);
        __result = 31 * __result + (getEmail() != null ? getEmail().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "ClientCreationFragmentArgs{"
                + "clientType=" + getClientType()
                + ", phone=" + getPhone()
                + ", email=" + getEmail()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(int clientType, @NonNull String phone, @NonNull String email) {
            this.arguments.put("clientType", clientType);
            this.arguments.put("phone", phone);
            this.arguments.put("email", email);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ClientCreationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ClientCreationFragmentArgs build() {
            // Each call makes a fresh instance from the current map, so one builder can be reused.
            // Building, calling setPhone, then building again gives two instances that differ only
            // in phone.
            ClientCreationFragmentArgs result = new ClientCreationFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings({"unchecked", "UnusedReturnValue"})
        @NonNull
        public Builder setClientType(int clientType) {
            this.arguments.put("clientType", clientType);
            return this;
        }

        @SuppressWarnings({"unchecked", "UnusedReturnValue"})
        @NonNull
        public Builder setPhone(@NonNull String phone) {
            this.arguments.put("phone", phone);
            return this;
        }

        @SuppressWarnings({"unchecked", "UnusedReturnValue"})
        @NonNull
        public Builder setEmail(@NonNull String email) {
            this.arguments.put("email", email);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public int getClientType() {
            // The builder's getters read its current map, so they reflect the latest setter call.
            return (int) arguments.get("clientType");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public String getPhone() {
            return (String) arguments.get("phone");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public String getEmail() {
            return (String) arguments.get("email");
        }
    }
}
