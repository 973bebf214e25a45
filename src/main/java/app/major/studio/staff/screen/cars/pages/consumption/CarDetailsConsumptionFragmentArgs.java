/*
 * Holds the navigation arguments of the consumption screen, whose single required argument is the
 * long carOid. The value lives in an untyped HashMap under the key "carOid" and moves between a
 * Bundle, a SavedStateHandle and the Builder under that same key. Both static readers throw
 * IllegalArgumentException when the key is absent. The Builder constructors either set the id or
 * copy it from an existing instance.
 */
package app.major.studio.staff.screen.cars.pages.consumption;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CarDetailsConsumptionFragmentArgs implements NavArgs {
    /**
     * The getters unbox entries with a (long) cast, which would throw NullPointerException if the
     * key were absent.
     */
    private final HashMap arguments = new HashMap();

    private CarDetailsConsumptionFragmentArgs() {
    }

    private CarDetailsConsumptionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CarDetailsConsumptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CarDetailsConsumptionFragmentArgs __result = new CarDetailsConsumptionFragmentArgs();
        // Sets the bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(CarDetailsConsumptionFragmentArgs.class.getClassLoader());
        // A required argument with no default: a missing key is an error rather than a fallback
        // value.
        if (bundle.containsKey("carOid")) {
            long carOid;
            carOid = bundle.getLong("carOid");
            __result.arguments.put("carOid", carOid);
        } else {
            throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CarDetailsConsumptionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CarDetailsConsumptionFragmentArgs __result = new CarDetailsConsumptionFragmentArgs();
        if (savedStateHandle.contains("carOid")) {
            long carOid;
            // The stored object is unboxed into a primitive long on assignment.
            carOid = savedStateHandle.get("carOid");
            __result.arguments.put("carOid", carOid);
        } else {
            throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
        return (long) arguments.get("carOid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only when present. An instance without it would yield an empty
        // bundle, which fromBundle rejects.
        if (arguments.containsKey("carOid")) {
            long carOid = (long) arguments.get("carOid");
            __result.putLong("carOid", carOid);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("carOid")) {
            long carOid = (long) arguments.get("carOid");
            __result.set("carOid", carOid);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CarDetailsConsumptionFragmentArgs that = (CarDetailsConsumptionFragmentArgs) object;
        // Two instances are equal only if both have or both lack carOid, and their ids then match.
        if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
            return false;
        }
        return getCarOid() == that.getCarOid();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int the way Long.hashCode does. For example, id 1 gives 31 *
        // 1 + 1 = 32.
        result = 31 * result + (int) (getCarOid() ^ (getCarOid() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "CarDetailsConsumptionFragmentArgs{"
                + "carOid=" + getCarOid()
                + "}";
    }

    /**
     * A mutable builder. build copies its map into a new instance, so later setCarOid calls do not
     * change instances already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(CarDetailsConsumptionFragmentArgs original) {
            // Copies the original's entries, so the builder starts with the same carOid.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(long carOid) {
            this.arguments.put("carOid", carOid);
        }

        @NonNull
        public CarDetailsConsumptionFragmentArgs build() {
            CarDetailsConsumptionFragmentArgs result = new CarDetailsConsumptionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCarOid(long carOid) {
            arguments.put("carOid", carOid);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getCarOid() {
            return (long) arguments.get("carOid");
        }
    }
}
