/*
 * Carries the nine named values a destination receives when navigated to, and converts them
 * between a Bundle, a SavedStateHandle and this holder. The two static readers, fromBundle and
 * fromSavedStateHandle, fill a private map under fixed string keys and reject any required key
 * that is absent or any String that is null. toBundle and toSavedStateHandle write the same keys
 * back out. Typed getters read from that map by casting, and equals, hashCode and toString are
 * built on those getters. The nested Builder keeps its own map, is seeded either from an existing
 * instance or from all nine values, and hands its entries to the private constructor on build.
 */
package app.major.studio.staff.screen.dynamic_ui.choose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements the NavArgs marker from the Navigation library. Instances cannot be created directly
 * and come only from fromBundle, fromSavedStateHandle or Builder.build, and each of these leaves
 * all nine keys in the map.
 */
public class DynamicUIChooseFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Path, Params, FromPath, FromListPath, FromParams,
     * FormParams and Value hold Strings, IndexClick holds a boxed Integer and FromMenu a boxed
     * Boolean. The keys must match the strings used in every reader, writer and getter below,
     * since a mismatch makes a getter read null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map and is used only by the two static readers, which fill it key by
     * key before returning.
     */
    private DynamicUIChooseFragmentArgs() {
    }

    /**
     * Copies the entries of the given map rather than keeping a reference to it, so a Builder
     * changed by its setters after build does not alter the instance already built.
     */
    private DynamicUIChooseFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each of the nine keys in turn and throws IllegalArgumentException at the first one
     * that is missing. For example, a Bundle lacking both Path and Value reports only Path. String
     * values are also rejected when null, while the int and boolean values are read with getInt
     * and getBoolean, which never yield null.
     */
    public static DynamicUIChooseFragmentArgs fromBundle(Bundle bundle) {
        DynamicUIChooseFragmentArgs __result = new DynamicUIChooseFragmentArgs();
        // Sets the class loader on the caller's own Bundle before any reads. A null bundle fails
        // here with NullPointerException before any key is checked.
        bundle.setClassLoader(DynamicUIChooseFragmentArgs.class.getClassLoader());
        // A key present with a null value still passes containsKey, which is why the separate null
        // check below is needed to keep the non-null rule for Path.
        if (bundle.containsKey("Path")) {
            String Path;
            Path = bundle.getString("Path");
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
        if (bundle.containsKey("FromListPath")) {
            String FromListPath;
            FromListPath = bundle.getString("FromListPath");
            if (FromListPath == null) {
                throw new IllegalArgumentException("Argument \"FromListPath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromListPath", FromListPath);
        } else {
            throw new IllegalArgumentException("Required argument \"FromListPath\" is missing and does not have an android:defaultValue");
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
        // IndexClick is stored as a boxed Integer. getInt returns 0 rather than throwing when the
        // key holds a value of another type, so such a Bundle yields an index of 0.
        if (bundle.containsKey("IndexClick")) {
            int IndexClick;
            IndexClick = bundle.getInt("IndexClick");
            __result.arguments.put("IndexClick", IndexClick);
        } else {
            throw new IllegalArgumentException("Required argument \"IndexClick\" is missing and does not have an android:defaultValue");
        }
        // FromMenu follows the same pattern as IndexClick and is stored as a boxed Boolean.
        // getBoolean gives false when the key holds a value of another type.
        if (bundle.containsKey("FromMenu")) {
            boolean FromMenu;
            FromMenu = bundle.getBoolean("FromMenu");
            __result.arguments.put("FromMenu", FromMenu);
        } else {
            throw new IllegalArgumentException("Required argument \"FromMenu\" is missing and does not have an android:defaultValue");
        }
        // Value is checked last, so a problem with it is reported only after all eight earlier
        // keys have passed.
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
        // Reaching here means all nine keys were stored, which is what lets the int and boolean
        // getters unbox without a null check.
        return __result;
    }

    /**
     * Mirrors fromBundle key for key and in the same order, but reads through
     * SavedStateHandle.get. That call's generic result is cast to whatever type the local variable
     * declares, and the warning suppression covers that read.
     */
    @SuppressWarnings("unchecked")
    public static DynamicUIChooseFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        DynamicUIChooseFragmentArgs __result = new DynamicUIChooseFragmentArgs();
        // contains is true even for a key explicitly set to null, so the null check that follows
        // is still required for each String argument.
        if (savedStateHandle.contains("Path")) {
            String Path;
            Path = savedStateHandle.get("Path");
            if (Path == null) {
                throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Path", Path);
        } else {
            throw new IllegalArgumentException("Required argument \"Path\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("Params")) {
            String Params;
            Params = savedStateHandle.get("Params");
            if (Params == null) {
                throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Params", Params);
        } else {
            throw new IllegalArgumentException("Required argument \"Params\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FromPath")) {
            String FromPath;
            FromPath = savedStateHandle.get("FromPath");
            if (FromPath == null) {
                throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromPath", FromPath);
        } else {
            throw new IllegalArgumentException("Required argument \"FromPath\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FromListPath")) {
            String FromListPath;
            FromListPath = savedStateHandle.get("FromListPath");
            if (FromListPath == null) {
                throw new IllegalArgumentException("Argument \"FromListPath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromListPath", FromListPath);
        } else {
            throw new IllegalArgumentException("Required argument \"FromListPath\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FromParams")) {
            String FromParams;
            FromParams = savedStateHandle.get("FromParams");
            if (FromParams == null) {
                throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FromParams", FromParams);
        } else {
            throw new IllegalArgumentException("Required argument \"FromParams\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FormParams")) {
            String FormParams;
            FormParams = savedStateHandle.get("FormParams");
            if (FormParams == null) {
                throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("FormParams", FormParams);
        } else {
            throw new IllegalArgumentException("Required argument \"FormParams\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("IndexClick")) {
            int IndexClick;
            // Assigning the generic result to an int unboxes it. A null stored under IndexClick
            // throws NullPointerException and a non-Integer value throws ClassCastException,
            // rather than the IllegalArgumentException used for the String keys.
            IndexClick = savedStateHandle.get("IndexClick");
            __result.arguments.put("IndexClick", IndexClick);
        } else {
            throw new IllegalArgumentException("Required argument \"IndexClick\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("FromMenu")) {
            boolean FromMenu;
            // Same unboxing as IndexClick: a null or non-Boolean value under FromMenu fails here
            // with a runtime exception instead of a descriptive message.
            FromMenu = savedStateHandle.get("FromMenu");
            __result.arguments.put("FromMenu", FromMenu);
        } else {
            throw new IllegalArgumentException("Required argument \"FromMenu\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("Value")) {
            String Value;
            Value = savedStateHandle.get("Value");
            if (Value == null) {
                throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Value", Value);
        } else {
            throw new IllegalArgumentException("Required argument \"Value\" is missing and does not have an android:defaultValue");
        }
        // Like fromBundle, this returns only when all nine keys were found, and it leaves the
        // handle itself unmodified.
        return __result;
    }

    /**
     * Returns the stored String with a plain cast. The value is not null for instances built
     * through the paths in this class, because each of them rejects a null Path.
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
    public String getFromListPath() {
        return (String) arguments.get("FromListPath");
    }

    @SuppressWarnings("unchecked")
    public String getFromParams() {
        return (String) arguments.get("FromParams");
    }

    @SuppressWarnings("unchecked")
    public String getFormParams() {
        return (String) arguments.get("FormParams");
    }

    /**
     * Casting the Object to int unboxes the stored Integer. This relies on IndexClick being
     * present, which every construction path ensures, since an absent key would give null and
     * unboxing would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getIndexClick() {
        return (int) arguments.get("IndexClick");
    }

    /**
     * Unboxes the stored Boolean in the same way as getIndexClick, with the same reliance on the
     * key being present.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromMenu() {
        return (boolean) arguments.get("FromMenu");
    }

    @SuppressWarnings("unchecked")
    public String getValue() {
        return (String) arguments.get("Value");
    }

    /**
     * Builds a new Bundle from the map, using putString, putInt and putBoolean so that fromBundle
     * can read each key back with the matching typed getter. As a result, fromBundle(toBundle())
     * gives an instance equal to this one.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each write is guarded by containsKey, so only stored keys are written. With the maps
        // built in this class all nine keys are stored, and the Bundle ends up with nine entries.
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
        if (arguments.containsKey("FromListPath")) {
            String FromListPath = (String) arguments.get("FromListPath");
            __result.putString("FromListPath", FromListPath);
        }
        if (arguments.containsKey("FromParams")) {
            String FromParams = (String) arguments.get("FromParams");
            __result.putString("FromParams", FromParams);
        }
        if (arguments.containsKey("FormParams")) {
            String FormParams = (String) arguments.get("FormParams");
            __result.putString("FormParams", FormParams);
        }
        // The boxed Integer is unboxed to int before putInt, so the Bundle holds a primitive int
        // entry that getInt reads directly.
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
     * Performs the same conversion as toBundle, but into a new SavedStateHandle through set, which
     * stores the boxed values. fromSavedStateHandle reads them back with matching types.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // A new handle is created on each call, so changes to the returned handle never reach this
        // instance.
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
        if (arguments.containsKey("FromListPath")) {
            String FromListPath = (String) arguments.get("FromListPath");
            __result.set("FromListPath", FromListPath);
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
     * Compares two instances key by key in a fixed order, returning false at the first difference
     * in either key presence or value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so only objects of exactly this class can be
        // equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DynamicUIChooseFragmentArgs that = (DynamicUIChooseFragmentArgs) object;
        // An absent Path and a Path stored as null both read as null through getPath, so this
        // presence check is what tells the two cases apart.
        if (arguments.containsKey("Path") != that.arguments.containsKey("Path")) {
            return false;
        }
        // Null-safe comparison: if this side's value is null the other side must also be null, and
        // otherwise String.equals decides, so content matters rather than identity.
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
        if (arguments.containsKey("FromListPath") != that.arguments.containsKey("FromListPath")) {
            return false;
        }
        if (getFromListPath() != null ? !getFromListPath().equals(that.getFromListPath()) : that.getFromListPath() != null) {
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
        // IndexClick and FromMenu are compared as primitives after the getters unbox them. Two
        // instances with IndexClick 3 are therefore equal whether or not their boxed Integers are
        // the same object.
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
     * Combines the nine values in the same order equals checks them, multiplying by 31 at each
     * step, so equal instances hash alike. For example, with Path set to "a" (hash 97), the first
     * step gives 31 * 1 + 97 = 128, and the next step gives 31 * 128 plus the hash of Params.
     * Overflow wraps silently in int.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
        result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
        result = 31 * result + (getFromListPath() != null ? getFromListPath().hashCode() : 0);
        result = 31 * result + (getFromParams() != null ? getFromParams().hashCode() : 0);
        result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
        // IndexClick adds its int value directly. Two more multiplications by 31 follow, so
        // instances differing only by IndexClick 1 versus 2 end up with hashes that differ by 961.
        result = 31 * result + getIndexClick();
        // FromMenu adds 1 for true and 0 for false. After the final step for Value, that
        // difference becomes 31 in the result.
        result = 31 * result + (getFromMenu() ? 1 : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        return result;
    }

    /**
     * Builds the text from the getters in declaration order, producing text such as
     * DynamicUIChooseFragmentArgs{Path=..., Value=...}. String concatenation prints any null as
     * the text null.
     */
    @Override
    public String toString() {
        return "DynamicUIChooseFragmentArgs{"
                + "Path=" + getPath()
                + ", Params=" + getParams()
                + ", FromPath=" + getFromPath()
                + ", FromListPath=" + getFromListPath()
                + ", FromParams=" + getFromParams()
                + ", FormParams=" + getFormParams()
                + ", IndexClick=" + getIndexClick()
                + ", FromMenu=" + getFromMenu()
                + ", Value=" + getValue()
                + "}";
    }

    /**
     * Mutable counterpart used to create or modify argument sets, with the same String keys and
     * non-null rules as the outer class. Setters change only the builder's own map until build
     * copies it into a new instance.
     */
    public static final class Builder {
        /**
         * Separate from any instance's map. Every String it holds was checked by a constructor or
         * setter, so its getters return non-null Strings.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance by copying its entries, so later setters leave the
         * original unchanged. A null original throws NullPointerException when its map is read.
         */
        public Builder(DynamicUIChooseFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes all nine values at once, so a built instance holds every key. The parameters are
         * checked in declaration order, and the first null String stops construction with
         * IllegalArgumentException.
         */
        public Builder(String Path, String Params, String FromPath, String FromListPath,
                String FromParams, String FormParams, int IndexClick, boolean FromMenu,
                String Value) {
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
            if (FromListPath == null) {
                throw new IllegalArgumentException("Argument \"FromListPath\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromListPath", FromListPath);
            if (FromParams == null) {
                throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromParams", FromParams);
            if (FormParams == null) {
                throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FormParams", FormParams);
            // IndexClick and FromMenu are primitives here and so cannot be null. They are boxed as
            // they go into the map.
            this.arguments.put("IndexClick", IndexClick);
            this.arguments.put("FromMenu", FromMenu);
            if (Value == null) {
                throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Value", Value);
        }

        /**
         * Each call creates a new instance from a copy of the current map, so one builder can
         * produce several instances. For example, calling build, then setIndexClick(2), then build
         * again gives two instances that differ only in IndexClick.
         */
        @NonNull
        public DynamicUIChooseFragmentArgs build() {
            DynamicUIChooseFragmentArgs result = new DynamicUIChooseFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored Path after the same null check the constructor uses, and returns
         * this builder so setters can be chained.
         */
        @NonNull
        public Builder setPath(@NonNull String Path) {
            if (Path == null) {
                throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Path", Path);
            return this;
        }

        @NonNull
        public Builder setParams(@NonNull String Params) {
            if (Params == null) {
                throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Params", Params);
            return this;
        }

        @NonNull
        public Builder setFromPath(@NonNull String FromPath) {
            if (FromPath == null) {
                throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromPath", FromPath);
            return this;
        }

        @NonNull
        public Builder setFromListPath(@NonNull String FromListPath) {
            if (FromListPath == null) {
                throw new IllegalArgumentException("Argument \"FromListPath\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromListPath", FromListPath);
            return this;
        }

        @NonNull
        public Builder setFromParams(@NonNull String FromParams) {
            if (FromParams == null) {
                throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FromParams", FromParams);
            return this;
        }

        @NonNull
        public Builder setFormParams(@NonNull String FormParams) {
            if (FormParams == null) {
                throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("FormParams", FormParams);
            return this;
        }

        /**
         * No null check applies to the primitive IndexClick, so any int, including a negative one,
         * is stored as given.
         */
        @NonNull
        public Builder setIndexClick(int IndexClick) {
            this.arguments.put("IndexClick", IndexClick);
            return this;
        }

        /**
         * Accepts either boolean value, replaces the stored one, and returns this builder for
         * chaining.
         */
        @NonNull
        public Builder setFromMenu(boolean FromMenu) {
            this.arguments.put("FromMenu", FromMenu);
            return this;
        }

        /**
         * Checks Value like the other Strings, so the built instance never holds a null String.
         */
        @NonNull
        public Builder setValue(@NonNull String Value) {
            if (Value == null) {
                throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Value", Value);
            return this;
        }

        /**
         * The builder's getters read its current map, so they reflect any setter calls made since
         * construction.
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
        public String getFromListPath() {
            return (String) arguments.get("FromListPath");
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

        /**
         * Unboxes the stored Integer. Both builder constructors store IndexClick, so the key is
         * always present here.
         */
        @SuppressWarnings("unchecked")
        public int getIndexClick() {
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
