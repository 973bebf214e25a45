/*
 * Carries one long navigation argument, filterLocalId, in an untyped HashMap, and converts it to
 * and from a Bundle or a SavedStateHandle. Every conversion treats a missing key as -1. The from
 * methods always store the key, so values from them round-trip unchanged. Builder fills its own
 * map and hands it to the private constructor, which copies it.
 */
package app.major.studio.staff.screen.clients.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientFilterFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name; the only key used is filterLocalId, holding a boxed
     * Long.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ClientFilterFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later Builder changes do not reach an args object already
        // built.
        this.arguments.putAll(argumentsMap);
    }

    private ClientFilterFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ClientFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ClientFilterFragmentArgs result = new ClientFilterFragmentArgs();
        bundle.setClassLoader(ClientFilterFragmentArgs.class.getClassLoader());
        // A missing key is stored as -1 rather than left out, so equals treats this the same as an
        // explicit -1.
        if (bundle.containsKey("filterLocalId")) {
            long filterLocalId;
            filterLocalId = bundle.getLong("filterLocalId");
            result.arguments.put("filterLocalId", filterLocalId);
        } else {
            result.arguments.put("filterLocalId", -1L);
        }
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ClientFilterFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ClientFilterFragmentArgs result = new ClientFilterFragmentArgs();
        if (savedStateHandle.contains("filterLocalId")) {
            long filterLocalId;
            // A value stored under this key must be a Long, or the cast throws ClassCastException.
            filterLocalId = (Long) savedStateHandle.get("filterLocalId");
            result.arguments.put("filterLocalId", filterLocalId);
        } else {
            result.arguments.put("filterLocalId", -1L);
        }
        return result;
    }

    public long getFilterLocalId() {
        // fromBundle and fromSavedStateHandle always put the key; without it this returns -1.
        return arguments.containsKey("filterLocalId") ? (long) arguments.get("filterLocalId") : -1L;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Args from a Builder without setFilterLocalId lack the key; this still writes -1, so the
        // bundle always holds the argument.
        if (arguments.containsKey("filterLocalId")) {
            long filterLocalId = (long) arguments.get("filterLocalId");
            result.putLong("filterLocalId", filterLocalId);
        } else {
            result.putLong("filterLocalId", -1L);
        }
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("filterLocalId")) {
            long filterLocalId = (long) arguments.get("filterLocalId");
            result.set("filterLocalId", filterLocalId);
        } else {
            result.set("filterLocalId", -1L);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        // Two args are equal only when both have the key or both lack it, and the values match:
        // Builder args without the key and fromBundle args holding -1 report the same id but are
        // not equal.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ClientFilterFragmentArgs that = (ClientFilterFragmentArgs) object;
        if (arguments.containsKey("filterLocalId") != that.arguments.containsKey("filterLocalId")) {
            return false;
        }
        if (getFilterLocalId() != that.getFilterLocalId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard long hash. For -1, v ^ (v >>> 32) is 0xFFFFFFFF00000000, whose int cast is 0,
        // so the result is 31; for 5 it is 31 + 5 = 36.
        result = 31 * result + (int) (getFilterLocalId() ^ (getFilterLocalId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ClientFilterFragmentArgs{"
                + "filterLocalId=" + getFilterLocalId()
                + "}";
    }

    /**
     * Starts empty, or from a copy of another args' map, so building without setFilterLocalId
     * gives args that lack the key and read as -1.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ClientFilterFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ClientFilterFragmentArgs build() {
            // The constructor copies the map, so the builder can be reused and changed after
            // build.
            ClientFilterFragmentArgs result = new ClientFilterFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFilterLocalId(long filterLocalId) {
            this.arguments.put("filterLocalId", filterLocalId);
            return this;
        }

        public long getFilterLocalId() {
            // Reads -1 until setFilterLocalId is called, unless the builder was copied from args
            // that hold the key.
            return arguments.containsKey("filterLocalId") ? (long) arguments.get("filterLocalId") : -1L;
        }
    }
}
