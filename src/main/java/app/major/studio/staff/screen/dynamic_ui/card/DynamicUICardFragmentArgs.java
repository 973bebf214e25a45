/*
 * Holds the eight navigation arguments of the card screen (Path, Params, FromPath, FromParams,
 * FormParams, IndexClick, FromMenu, Value) in one map, keyed by the same strings used in a Bundle
 * or a SavedStateHandle. fromBundle and fromSavedStateHandle read the keys in a fixed order and
 * throw IllegalArgumentException at the first key that is missing, or at the first of the six
 * strings that is null. The result therefore always holds all eight keys. toBundle and
 * toSavedStateHandle write back whichever keys are present, so reading the output again gives an
 * equal instance. Builder either copies an existing instance's map or takes all eight values at
 * once. Its setters overwrite single entries, and build copies the map into a new instance.
 */
package app.major.studio.staff.screen.dynamic_ui.card;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DynamicUICardFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value: a String for six keys, a boxed Integer for IndexClick
     * and a boxed Boolean for FromMenu. Because the map is untyped, every getter casts. Every
     * public way of obtaining an instance fills all eight keys, and the getters rely on that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map. Only the two static factories use it, and they fill every key
     * before returning, or throw so that no partly filled instance escapes.
     */
    private DynamicUICardFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so later setter calls on the Builder
     * that produced the map do not change an instance that was already built.
     */
    private DynamicUICardFragmentArgs(HashMap HashMap) {
        arguments.putAll(HashMap);
    }

    /**
     * Reads the keys in the order Path, Params, FromPath, FromParams, FormParams, IndexClick,
     * FromMenu, Value. For example, a bundle lacking only IndexClick gets through the five string
     * checks and then throws on IndexClick, and nothing is returned.
     */
    public static DynamicUICardFragmentArgs fromBundle(Bundle bundle) {
        DynamicUICardFragmentArgs __result = new DynamicUICardFragmentArgs();
        // The bundle is given this class's loader before any value is read, so that unparcelling
        // inside the get calls can resolve classes.
        bundle.setClassLoader(DynamicUICardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("Path")) {
            String Path;
            Path = bundle.getString("Path");
            // Bundle.getString also returns null when the key holds a non-String value, so a
            // wrongly typed Path fails here with the same null message.
            if (Path == null) {
                throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Path", Path);
        } else {
            throw new IllegalArgumentException("Required argument \"Path\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("Params")) {
            String Params;
            Params = bundle.getString("Params");
            if (Params == null) {
                throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Params", Params);
        } else {
            throw new IllegalArgumentException("Required argument \"Params\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("FromPath")) {
            String FromPath;
            FromPath = bundle.getString("FromPath");
            if (FromPath == null) {
                throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromPath", FromPath);
        } else {
            throw new IllegalArgumentException("Required argument \"FromPath\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("FromParams")) {
            String FromParams;
            FromParams = bundle.getString("FromParams");
            if (FromParams == null) {
                throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromParams", FromParams);
        } else {
            throw new IllegalArgumentException("Required argument \"FromParams\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("FormParams")) {
            String FormParams;
            FormParams = bundle.getString("FormParams");
            if (FormParams == null) {
                throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FormParams", FormParams);
        } else {
            throw new IllegalArgumentException("Required argument \"FormParams\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("IndexClick")) {
            int IndexClick;
            // Bundle.getInt falls back to 0 when the stored value is not an int. A wrongly typed
            // IndexClick therefore becomes 0 silently instead of raising an error.
            IndexClick = bundle.getInt("IndexClick");
            __result.arguments.put("IndexClick", IndexClick);
        } else {
            throw new IllegalArgumentException("Required argument \"IndexClick\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("FromMenu")) {
            boolean FromMenu;
            // Bundle.getBoolean falls back to false in the same way, so a wrongly typed FromMenu
            // reads as false.
            FromMenu = bundle.getBoolean("FromMenu");
            __result.arguments.put("FromMenu", FromMenu);
        } else {
            throw new IllegalArgumentException("Required argument \"FromMenu\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("Value")) {
            String Value;
            Value = bundle.getString("Value");
            if (Value == null) {
                throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Value", Value);
        } else {
            throw new IllegalArgumentException("Required argument \"Value\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same order and null checks as fromBundle, but each value comes through a plain cast. A value
     * of the wrong type throws ClassCastException rather than IllegalArgumentException.
     */
    public static DynamicUICardFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        DynamicUICardFragmentArgs __result = new DynamicUICardFragmentArgs();
        if (savedStateHandle.contains("Path")) {
            String Path;
            Path = (String) savedStateHandle.get("Path");
            if (Path == null) {
                throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Path", Path);
        } else {
            throw new IllegalArgumentException("Required argument \"Path\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("Params")) {
            String Params;
            Params = (String) savedStateHandle.get("Params");
            if (Params == null) {
                throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Params", Params);
        } else {
            throw new IllegalArgumentException("Required argument \"Params\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FromPath")) {
            String FromPath;
            FromPath = (String) savedStateHandle.get("FromPath");
            if (FromPath == null) {
                throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromPath", FromPath);
        } else {
            throw new IllegalArgumentException("Required argument \"FromPath\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FromParams")) {
            String FromParams;
            FromParams = (String) savedStateHandle.get("FromParams");
            if (FromParams == null) {
                throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromParams", FromParams);
        } else {
            throw new IllegalArgumentException("Required argument \"FromParams\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FormParams")) {
            String FormParams;
            FormParams = (String) savedStateHandle.get("FormParams");
            if (FormParams == null) {
                throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FormParams", FormParams);
        } else {
            throw new IllegalArgumentException("Required argument \"FormParams\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("IndexClick")) {
            int IndexClick;
            // The cast unboxes an Integer, so a stored null throws NullPointerException and a
            // non-Integer throws ClassCastException. Unlike the Bundle path, there is no silent 0.
            IndexClick = (int) savedStateHandle.get("IndexClick");
            __result.arguments.put("IndexClick", IndexClick);
        } else {
            throw new IllegalArgumentException("Required argument \"IndexClick\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FromMenu")) {
            boolean FromMenu;
            // Unboxes a Boolean. A null throws NullPointerException instead of defaulting to
            // false.
            FromMenu = (boolean) savedStateHandle.get("FromMenu");
            __result.arguments.put("FromMenu", FromMenu);
        } else {
            throw new IllegalArgumentException("Required argument \"FromMenu\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("Value")) {
            String Value;
            Value = (String) savedStateHandle.get("Value");
            if (Value == null) {
                throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Value", Value);
        } else {
            throw new IllegalArgumentException("Required argument \"Value\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Getters return the map entry as stored, with no default. The string getters would return
     * null only if the key were absent, which none of the construction paths allow.
     */
    @SuppressWarnings("unchecked")
    public String getPath() {
        return (String) arguments.get("Path");
    }

    @SuppressWarnings("unchecked")
    public String getParams() {
        return (String) arguments.get("Params");
    }

    @SuppressWarnings("unchecked")
    public String getFromPath() {
        return (String) arguments.get("FromPath");
    }

    @SuppressWarnings("unchecked")
    public String getFromParams() {
        return (String) arguments.get("FromParams");
    }

    @SuppressWarnings("unchecked")
    public String getFormParams() {
        return (String) arguments.get("FormParams");
    }

    @SuppressWarnings("unchecked")
    public int getIndexClick() {
        // Unboxing here throws NullPointerException if IndexClick is absent. The equals, hashCode
        // and toString methods call this getter, so they rely on the key always being present.
        return (int) arguments.get("IndexClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMenu() {
        return (boolean) arguments.get("FromMenu");
    }

    @SuppressWarnings("unchecked")
    public String getValue() {
        return (String) arguments.get("Value");
    }

    /**
     * Writes only the keys that are present, each with the typed put matching its type, so
     * fromBundle on the result reproduces an equal instance.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("Path")) {
            String Path = (String) arguments.get("Path");
            __result.putString("Path", Path);
        }
        if (arguments.containsKey("Params")) {
            String Params = (String) arguments.get("Params");
            __result.putString("Params", Params);
        }
        if (arguments.containsKey("FromPath")) {
            String FromPath = (String) arguments.get("FromPath");
            __result.putString("FromPath", FromPath);
        }
        if (arguments.containsKey("FromParams")) {
            String FromParams = (String) arguments.get("FromParams");
            __result.putString("FromParams", FromParams);
        }
        if (arguments.containsKey("FormParams")) {
            String FormParams = (String) arguments.get("FormParams");
            __result.putString("FormParams", FormParams);
        }
        if (arguments.containsKey("IndexClick")) {
            int IndexClick = (int) arguments.get("IndexClick");
            __result.putInt("IndexClick", IndexClick);
        }
        if (arguments.containsKey("FromMenu")) {
            boolean FromMenu = (boolean) arguments.get("FromMenu");
            __result.putBoolean("FromMenu", FromMenu);
        }
        if (arguments.containsKey("Value")) {
            String Value = (String) arguments.get("Value");
            __result.putString("Value", Value);
        }
        return __result;
    }

    /**
     * Stores the same entries in a new SavedStateHandle, with int and boolean values boxed.
     * fromSavedStateHandle reverses this exactly.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("Path")) {
            String Path = (String) arguments.get("Path");
            __result.set("Path", Path);
        }
        if (arguments.containsKey("Params")) {
            String Params = (String) arguments.get("Params");
            __result.set("Params", Params);
        }
        if (arguments.containsKey("FromPath")) {
            String FromPath = (String) arguments.get("FromPath");
            __result.set("FromPath", FromPath);
        }
        if (arguments.containsKey("FromParams")) {
            String FromParams = (String) arguments.get("FromParams");
            __result.set("FromParams", FromParams);
        }
        if (arguments.containsKey("FormParams")) {
            String FormParams = (String) arguments.get("FormParams");
            __result.set("FormParams", FormParams);
        }
        if (arguments.containsKey("IndexClick")) {
            int IndexClick = (int) arguments.get("IndexClick");
            __result.set("IndexClick", IndexClick);
        }
        if (arguments.containsKey("FromMenu")) {
            boolean FromMenu = (boolean) arguments.get("FromMenu");
            __result.set("FromMenu", FromMenu);
        }
        if (arguments.containsKey("Value")) {
            String Value = (String) arguments.get("Value");
            __result.set("Value", Value);
        }
        return __result;
    }

    /**
     * For each key, first compares whether both maps contain it, then compares the values through
     * the getters. Strings use a null-tolerant equals, and the int and boolean use ==.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DynamicUICardFragmentArgs that = (DynamicUICardFragmentArgs) object;
        if (arguments.containsKey("Path") != that.arguments.containsKey("Path")) {
            return false;
        }
        if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
            return false;
        }
        if (arguments.containsKey("Params") != that.arguments.containsKey("Params")) {
            return false;
        }
        if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
            return false;
        }
        if (arguments.containsKey("FromPath") != that.arguments.containsKey("FromPath")) {
            return false;
        }
        if (getFromPath() != null ? !getFromPath().equals(that.getFromPath()) : that.getFromPath() != null) {
            return false;
        }
        if (arguments.containsKey("FromParams") != that.arguments.containsKey("FromParams")) {
            return false;
        }
        if (getFromParams() != null ? !getFromParams().equals(that.getFromParams()) : that.getFromParams() != null) {
            return false;
        }
        if (arguments.containsKey("FormParams") != that.arguments.containsKey("FormParams")) {
            return false;
        }
        if (getFormParams() != null ? !getFormParams().equals(that.getFormParams()) : that.getFormParams() != null) {
            return false;
        }
        if (arguments.containsKey("IndexClick") != that.arguments.containsKey("IndexClick")) {
            return false;
        }
        // Both getters unbox, so this compares numeric values, not Integer identity.
        if (getIndexClick() != that.getIndexClick()) {
            return false;
        }
        if (arguments.containsKey("FromMenu") != that.arguments.containsKey("FromMenu")) {
            return false;
        }
        if (getFromMenu() != that.getFromMenu()) {
            return false;
        }
        if (arguments.containsKey("Value") != that.arguments.containsKey("Value")) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight values in a fixed order with multiplier 31, using the same fields as equals
     * so that equal instances hash alike. As a worked case, raising IndexClick by 1 passes through
     * two more multiplications (for FromMenu, then Value), so the hash changes by 31 × 31 = 961,
     * modulo 2^32 overflow.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
        result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
        result = 31 * result + (getFromParams() != null ? getFromParams().hashCode() : 0);
        result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
        result = 31 * result + getIndexClick();
        // true adds 1 and false adds 0 at this step.
        result = 31 * result + (getFromMenu() ? 1 : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        return result;
    }

    /**
     * Builds the text from the getters, so it needs every key present just as equals and hashCode
     * do.
     */
    @Override
    public String toString() {
        return "DynamicUICardFragmentArgs{"
                + "Path=" + getPath()
                + ", Params=" + getParams()
                + ", FromPath=" + getFromPath()
                + ", FromParams=" + getFromParams()
                + ", FormParams=" + getFormParams()
                + ", IndexClick=" + getIndexClick()
                + ", FromMenu=" + getFromMenu()
                + ", Value=" + getValue()
                + "}";
    }

    /**
     * Mutable companion used to assemble or modify a set of arguments before build. It keeps its
     * own map, separate from any instance it came from or produces.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setters on this Builder never change the original
         * instance.
         */
        public Builder(DynamicUICardFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        /**
         * Puts each value as soon as it passes its check, but a null in any string throws out of
         * the constructor, so no Builder is returned. IndexClick and FromMenu accept any int or
         * boolean.
         */
        public Builder(String Path, String Params, String FromPath, String FromParams, String FormParams, int IndexClick, boolean FromMenu, String Value) {
            if (Path == null) {
                throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Path", Path);
            if (Params == null) {
                throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Params", Params);
            if (FromPath == null) {
                throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromPath", FromPath);
            if (FromParams == null) {
                throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromParams", FromParams);
            if (FormParams == null) {
                throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FormParams", FormParams);
            this.arguments.put("IndexClick", IndexClick);
            this.arguments.put("FromMenu", FromMenu);
            if (Value == null) {
                throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Value", Value);
        }

        /**
         * The constructor copies the map, so the Builder can keep being changed and built again
         * without changing results it already returned.
         */
        public DynamicUICardFragmentArgs build() {
            DynamicUICardFragmentArgs result = new DynamicUICardFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public DynamicUICardFragmentArgs.Builder setPath(@NonNull String Path) {
            if (Path == null) {
                throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Path", Path);
            return this;
        }

        @NonNull
        public DynamicUICardFragmentArgs.Builder setParams(@NonNull String Params) {
            if (Params == null) {
                throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Params", Params);
            return this;
        }

        @NonNull
        public DynamicUICardFragmentArgs.Builder setFromPath(@NonNull String FromPath) {
            if (FromPath == null) {
                throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromPath", FromPath);
            return this;
        }

        @NonNull
        public DynamicUICardFragmentArgs.Builder setFromParams(@NonNull String FromParams) {
            if (FromParams == null) {
                throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromParams", FromParams);
            return this;
        }

        @NonNull
        public DynamicUICardFragmentArgs.Builder setFormParams(@NonNull String FormParams) {
            if (FormParams == null) {
                throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FormParams", FormParams);
            return this;
        }

        /**
         * No range check: any int, including negative values, is stored as given.
         */
        @NonNull
        public DynamicUICardFragmentArgs.Builder setIndexClick(int IndexClick) {
            this.arguments.put("IndexClick", IndexClick);
            return this;
        }

        @NonNull
        public DynamicUICardFragmentArgs.Builder setFromMenu(boolean FromMenu) {
            this.arguments.put("FromMenu", FromMenu);
            return this;
        }

        @NonNull
        public DynamicUICardFragmentArgs.Builder setValue(@NonNull String Value) {
            if (Value == null) {
                throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Value", Value);
            return this;
        }

        /**
         * Reads the Builder's own map, so the result reflects the latest setter call. A Builder
         * made by either constructor holds all eight keys.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getPath() {
            return (String) arguments.get("Path");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getParams() {
            return (String) arguments.get("Params");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFromPath() {
            return (String) arguments.get("FromPath");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFromParams() {
            return (String) arguments.get("FromParams");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFormParams() {
            return (String) arguments.get("FormParams");
        }

        @SuppressWarnings("unchecked")
        public int getIndexClick() {
            // Unboxes the stored Integer. The key is always present because both constructors set
            // it.
            return (int) arguments.get("IndexClick");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromMenu() {
            return (boolean) arguments.get("FromMenu");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getValue() {
            return (String) arguments.get("Value");
        }
    }
}
