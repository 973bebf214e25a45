/*
 * Carries the two required long arguments of the scan screen, storageFromOID and categoryOID,
 * between a Bundle, a SavedStateHandle and typed getters. Both factory methods read each key or
 * throw IllegalArgumentException naming the missing one. The values live as boxed Longs in a raw
 * map keyed by the argument names; the getters unbox them and the to-methods copy them back out.
 * Builder fills the same map from two ids or from existing args, and build copies it into a new
 * instance.
 */
package app.major.studio.staff.screen.animals.movements.inventory.scan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MovementInventoryScanFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    private MovementInventoryScanFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private MovementInventoryScanFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused") 
    public static MovementInventoryScanFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MovementInventoryScanFragmentArgs __result = new MovementInventoryScanFragmentArgs();
        // The class loader is set before reading so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(MovementInventoryScanFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storageFromOID")) {
            long storageFromOID;
            // getLong is read only after containsKey, so its zero default for a missing key is
            // never used here.
            storageFromOID = bundle.getLong("storageFromOID");
            __result.arguments.put("storageFromOID", storageFromOID);
        } else {
            throw new IllegalArgumentException("Required argument \"storageFromOID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("categoryOID")) {
            long categoryOID;
            categoryOID = bundle.getLong("categoryOID");
            __result.arguments.put("categoryOID", categoryOID);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryOID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unused") 
    public static MovementInventoryScanFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MovementInventoryScanFragmentArgs __result = new MovementInventoryScanFragmentArgs();
        if (savedStateHandle.contains("storageFromOID")) {
            long storageFromOID;
            //noinspection ConstantConditions
            storageFromOID = savedStateHandle.get("storageFromOID");
            __result.arguments.put("storageFromOID", storageFromOID);
        } else {
            throw new IllegalArgumentException("Required argument \"storageFromOID\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("categoryOID")) {
            long categoryOID;
            //noinspection ConstantConditions
            categoryOID = savedStateHandle.get("categoryOID");
            __result.arguments.put("categoryOID", categoryOID);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryOID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused") 
    public long getStorageFromOID() {
        // The cast unboxes the stored Long, so an absent key would throw NullPointerException.
        return (long) arguments.get("storageFromOID");
    }

    @SuppressWarnings("unused") 
    public long getCategoryOID() {
        return (long) arguments.get("categoryOID");
    }

    @SuppressWarnings("unused") 
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys are copied only when present, which holds for every instance built by the factories
        // and Builder here.
        if (arguments.containsKey("storageFromOID")) {
            long storageFromOID = (long) arguments.get("storageFromOID");
            __result.putLong("storageFromOID", storageFromOID);
        }
        if (arguments.containsKey("categoryOID")) {
            long categoryOID = (long) arguments.get("categoryOID");
            __result.putLong("categoryOID", categoryOID);
        }
        return __result;
    }

    @SuppressWarnings("unused") 
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("storageFromOID")) {
            long storageFromOID = (long) arguments.get("storageFromOID");
            __result.set("storageFromOID", storageFromOID);
        }
        if (arguments.containsKey("categoryOID")) {
            long categoryOID = (long) arguments.get("categoryOID");
            __result.set("categoryOID", categoryOID);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MovementInventoryScanFragmentArgs that = (MovementInventoryScanFragmentArgs) object;
        // Key presence is compared before the values, so the getters are reached only when both
        // sides agree on it.
        if (arguments.containsKey("storageFromOID") != that.arguments.containsKey("storageFromOID")) {
            return false;
        }
        if (getStorageFromOID() != that.getStorageFromOID()) {
            return false;
        }
        if (arguments.containsKey("categoryOID") != that.arguments.containsKey("categoryOID")) {
            return false;
        }
        if (getCategoryOID() != that.getCategoryOID()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each long is folded to an int by XORing its high and low halves. storageFromOID 5 and
        // categoryOID 7 give 31 * (31 + 5) + 7 = 1123.
        result = 31 * result + (int) (getStorageFromOID() ^ (getStorageFromOID() >>> 32));
        result = 31 * result + (int) (getCategoryOID() ^ (getCategoryOID() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Reads through the getters, so it throws if a key is absent.
        return "MovementInventoryScanFragmentArgs{"
                + "storageFromOID=" + getStorageFromOID()
                + ", categoryOID=" + getCategoryOID()
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings({"unused", "RedundantSuppression"})
        public Builder(long storageFromOID, long categoryOID) {
            // Both ids are stored up front, so args built from this Builder always have both keys.
            this.arguments.put("storageFromOID", storageFromOID);
            this.arguments.put("categoryOID", categoryOID);
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull MovementInventoryScanFragmentArgs original) {
            // Copies the original's entries into this builder's own map, so later setters leave
            // the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        @NonNull
        public MovementInventoryScanFragmentArgs build() {
            // The constructor copies the builder's map, so setters called after build do not
            // change the returned args.
            MovementInventoryScanFragmentArgs result = new MovementInventoryScanFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unused") 
        @NonNull
        public Builder setStorageFromOID(long storageFromOID) {
            arguments.put("storageFromOID", storageFromOID);
            return this;
        }

        @SuppressWarnings("unused") 
        @NonNull
        public Builder setCategoryOID(long categoryOID) {
            arguments.put("categoryOID", categoryOID);
            return this;
        }

        @SuppressWarnings("unused") 
        public long getStorageFromOID() {
            return (long) arguments.get("storageFromOID");
        }

        @SuppressWarnings("unused") 
        public long getCategoryOID() {
            return (long) arguments.get("categoryOID");
        }
    }
}
