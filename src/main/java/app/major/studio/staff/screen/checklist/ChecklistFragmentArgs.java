/*
 * Holds the checklist screen's one required navigation argument, oid, a long, and converts it to
 * and from a Bundle or a SavedStateHandle. Values sit in an untyped HashMap under the key "oid".
 * Every way of creating an instance puts that key, so getOid always finds it.
 */
package app.major.studio.staff.screen.checklist;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChecklistFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name, holding a boxed Long for "oid".
     */
    private final HashMap arguments = new HashMap();

    private ChecklistFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ChecklistFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ChecklistFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChecklistFragmentArgs __result = new ChecklistFragmentArgs();
        // Sets the class loader before reading, so bundle values can be unmarshalled with this
        // app's classes.
        bundle.setClassLoader(ChecklistFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("oid")) {
            long oid;
            oid = bundle.getLong("oid");
            __result.arguments.put("oid", oid);
        } else {
            // There is no default value, so a missing oid fails here rather than later in getOid.
            throw new IllegalArgumentException("Required argument \"oid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressWarnings("unchecked")
    public static ChecklistFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ChecklistFragmentArgs __result = new ChecklistFragmentArgs();
        if (savedStateHandle.contains("oid")) {
            long oid;
            // The stored Object is unboxed to long; a null stored under the key would throw
            // NullPointerException.
            oid = savedStateHandle.get("oid");
            __result.arguments.put("oid", oid);
        } else {
            throw new IllegalArgumentException("Required argument \"oid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getOid() {
        return (long) arguments.get("oid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for instances built by this class, so the bundle always carries oid.
        if (arguments.containsKey("oid")) {
            long oid = (long) arguments.get("oid");
            __result.putLong("oid", oid);
        }
        return __result;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("oid")) {
            long oid = (long) arguments.get("oid");
            __result.set("oid", oid);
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
        ChecklistFragmentArgs that = (ChecklistFragmentArgs) object;
        // Both sides always hold oid, so equality comes down to comparing the oid values.
        if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
            return false;
        }
        if (getOid() != that.getOid()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit oid into an int by XOR of its high and low halves, as Long.hashCode
        // does. Example: oid 5 gives 31 + 5 = 36.
        result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ChecklistFragmentArgs{"
            + "oid=" + getOid()
            + "}";
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long oid) {
            arguments.put("oid", oid);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ChecklistFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ChecklistFragmentArgs build() {
            ChecklistFragmentArgs result = new ChecklistFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setOid(long oid) {
            arguments.put("oid", oid);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getOid() {
            return (long) arguments.get("oid");
        }
    }
}
