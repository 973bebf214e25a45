/*
 * Carries the single required string argument vinCode for the warehouse car list and converts it
 * to and from a Bundle or a SavedStateHandle. Values live in a raw HashMap keyed by argument name.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is missing or
 * its value is null, so every instance they return holds a non-null vinCode. The Builder seeds or
 * copies the same kind of map and passes it to the private map constructor, which copies it, so
 * later Builder edits don't reach an instance that is already built.
 */
package app.major.studio.staff.screen.warehouse;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CarsFragmentWarehouseArgs implements NavArgs {
    /**
     * Keyed by argument name; vinCode is the only key used.
     */
    private final HashMap arguments = new HashMap();

    private CarsFragmentWarehouseArgs() {
    }

    @SuppressWarnings("unchecked")
    private CarsFragmentWarehouseArgs(HashMap argumentsMap) {
        // Copies the entries so the Builder's map and this instance stay independent.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CarsFragmentWarehouseArgs fromBundle(@NonNull Bundle bundle) {
        CarsFragmentWarehouseArgs __result = new CarsFragmentWarehouseArgs();
        // The class loader is set before reading so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(CarsFragmentWarehouseArgs.class.getClassLoader());
        // A missing key and a null value are both rejected with IllegalArgumentException.
        if (bundle.containsKey("vinCode")) {
            String vinCode;
            vinCode = bundle.getString("vinCode");
            if (vinCode == null) {
                throw new IllegalArgumentException("Argument \"vinCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vinCode", vinCode);
        } else {
            throw new IllegalArgumentException("Required argument \"vinCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CarsFragmentWarehouseArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CarsFragmentWarehouseArgs __result = new CarsFragmentWarehouseArgs();
        if (savedStateHandle.contains("vinCode")) {
            String vinCode;
            vinCode = savedStateHandle.get("vinCode");
            if (vinCode == null) {
                throw new IllegalArgumentException("Argument \"vinCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vinCode", vinCode);
        } else {
            throw new IllegalArgumentException("Required argument \"vinCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVinCode() {
        // Returns null only for an instance whose map lacks vinCode, and neither the factory
        // methods nor either Builder constructor produce one.
        return (String) arguments.get("vinCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only when present, so a toBundle then fromBundle round trip returns
        // the same vinCode.
        if (arguments.containsKey("vinCode")) {
            String vinCode = (String) arguments.get("vinCode");
            __result.putString("vinCode", vinCode);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("vinCode")) {
            String vinCode = (String) arguments.get("vinCode");
            __result.set("vinCode", vinCode);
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
        CarsFragmentWarehouseArgs that = (CarsFragmentWarehouseArgs) object;
        // Two instances are equal when both hold the same vinCode or both lack it.
        if (arguments.containsKey("vinCode") != that.arguments.containsKey("vinCode")) {
            return false;
        }
        if (getVinCode() != null ? !getVinCode().equals(that.getVinCode()) : that.getVinCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A 31-based hash over the one argument, consistent with equals.
        result = 31 * result + (getVinCode() != null ? getVinCode().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "CarsFragmentWarehouseArgs{"
                + "vinCode=" + getVinCode()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CarsFragmentWarehouseArgs original) {
            // Starts from a copy of an existing instance's arguments, so setVinCode can change the
            // value without altering the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String vinCode) {
            // The explicit check is needed because @NonNull is only an annotation and does not
            // stop a null at run time.
            if (vinCode == null) {
                throw new IllegalArgumentException("Argument \"vinCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vinCode", vinCode);
        }

        @NonNull
        public CarsFragmentWarehouseArgs build() {
            CarsFragmentWarehouseArgs result = new CarsFragmentWarehouseArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setVinCode(@NonNull String vinCode) {
            if (vinCode == null) {
                throw new IllegalArgumentException("Argument \"vinCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vinCode", vinCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getVinCode() {
            return (String) arguments.get("vinCode");
        }
    }
}
