/*
 * Holds the single menuItemId navigation argument in a map and converts it between Bundle,
 * SavedStateHandle and this type, with -1 standing in when the key is absent. fromBundle and
 * fromSavedStateHandle always store a value. A Builder without setMenuItemId leaves the key out,
 * and the getters, toBundle and toSavedStateHandle then fall back to -1.
 */
package app.major.studio.staff.screen.work_space;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WorkSpaceFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a boxed Integer; the casts in the getters unbox it.
     */
    private final HashMap arguments = new HashMap();

    private WorkSpaceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private WorkSpaceFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WorkSpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WorkSpaceFragmentArgs __result = new WorkSpaceFragmentArgs();
        // The class loader is set before reading so that values in the bundle resolve with this
        // app's classes.
        bundle.setClassLoader(WorkSpaceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("menuItemId")) {
            int menuItemId;
            menuItemId = bundle.getInt("menuItemId");
            __result.arguments.put("menuItemId", menuItemId);
        } else {
            __result.arguments.put("menuItemId", -1);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WorkSpaceFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        WorkSpaceFragmentArgs __result = new WorkSpaceFragmentArgs();
        if (savedStateHandle.contains("menuItemId")) {
            int menuItemId;
            menuItemId = savedStateHandle.get("menuItemId");
            __result.arguments.put("menuItemId", menuItemId);
        } else {
            __result.arguments.put("menuItemId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
        // Present after fromBundle or fromSavedStateHandle. Args from a Builder with no
        // setMenuItemId call have no key, and this then returns the -1 default.
        return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("menuItemId")) {
            int menuItemId = (int) arguments.get("menuItemId");
            __result.putInt("menuItemId", menuItemId);
        } else {
            // A missing key is written as -1, so after a round trip through a bundle an absent
            // value comes back as an explicit -1.
            __result.putInt("menuItemId", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("menuItemId")) {
            int menuItemId = (int) arguments.get("menuItemId");
            __result.set("menuItemId", menuItemId);
        } else {
            __result.set("menuItemId", -1);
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
        WorkSpaceFragmentArgs that = (WorkSpaceFragmentArgs) object;
        // Key presence is compared first, so an instance built with no key differs from one
        // holding an explicit -1, though both report -1.
        if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) {
            return false;
        }
        return getMenuItemId() == that.getMenuItemId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash uses only the value, so those two unequal cases share a hash, which the equals
        // contract allows.
        result = 31 * result + (getMenuItemId());
        return result;
    }

    @Override
    public String toString() {
        return "WorkSpaceFragmentArgs{"
                + "menuItemId=" + getMenuItemId()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull WorkSpaceFragmentArgs original) {
            // Copies the original's entries into this builder's own map, so setters here leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public WorkSpaceFragmentArgs build() {
            // The private constructor copies the builder's map, so later setMenuItemId calls do
            // not change instances already built.
            WorkSpaceFragmentArgs result = new WorkSpaceFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMenuItemId(int menuItemId) {
            this.arguments.put("menuItemId", menuItemId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getMenuItemId() {
            // Without setMenuItemId or a copied original this returns the -1 default.
            return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
        }
    }
}
