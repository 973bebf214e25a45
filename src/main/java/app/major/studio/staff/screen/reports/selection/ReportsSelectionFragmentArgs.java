/*
 * Wraps the fragment's one required argument, the boolean "isStorage", and converts it to and from
 * a Bundle or a SavedStateHandle. Values sit in an untyped map keyed by argument name; both static
 * readers throw IllegalArgumentException when the key is missing, and Builder always sets it, so
 * every instance obtainable from outside holds the key. Builder.build hands its map to a private
 * constructor that copies it, so a built instance does not change when the builder is modified
 * later.
 */
package app.major.studio.staff.screen.reports.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportsSelectionFragmentArgs implements NavArgs
{
    /**
     * Keyed by argument name; getters cast and unbox the stored Boolean.
     */
    private final HashMap arguments = new HashMap();
    
    private ReportsSelectionFragmentArgs()
    {
    }
    
    @SuppressWarnings("unchecked")
    private ReportsSelectionFragmentArgs(HashMap argumentsMap)
    {
        this.arguments.putAll(argumentsMap);
    }
    
    @NonNull
    @SuppressWarnings("unchecked")
    public static ReportsSelectionFragmentArgs fromBundle(@NonNull Bundle bundle)
    {
        ReportsSelectionFragmentArgs __result = new ReportsSelectionFragmentArgs();
        // Sets the class loader so values read back from the bundle resolve against this app's
        // classes.
        bundle.setClassLoader(ReportsSelectionFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("isStorage"))
        {
            throw new IllegalArgumentException(
                    "Required argument \"isStorage\" is missing and does not have an android:defaultValue");
        }
        else
        {
            boolean isStorage = bundle.getBoolean("isStorage");
            __result.arguments.put("isStorage", isStorage);
        }
        return __result;
    }
    
    @NonNull
    @SuppressWarnings("unchecked")
    public static ReportsSelectionFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle)
    {
        // Same rule as fromBundle: a missing key is an error because the argument has no default
        // value.
        ReportsSelectionFragmentArgs __result = new ReportsSelectionFragmentArgs();
        if (savedStateHandle.contains("isStorage"))
        {
            boolean isStorage = savedStateHandle.get("isStorage");
            __result.arguments.put("isStorage", isStorage);
        }
        else
        {
            throw new IllegalArgumentException(
                    "Required argument \"isStorage\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    
    @SuppressWarnings("unchecked")
    public boolean getIsStorage()
    {
        return (boolean) arguments.get("isStorage");
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle()
    {
        Bundle __result = new Bundle();
        // The key is always present for instances made through the public factories or Builder, so
        // the bundle always carries it.
        if (arguments.containsKey("isStorage"))
        {
            boolean isStorage = (boolean) arguments.get("isStorage");
            __result.putBoolean("isStorage", isStorage);
        }
        return __result;
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle()
    {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isStorage"))
        {
            boolean isStorage = (boolean) arguments.get("isStorage");
            __result.set("isStorage", isStorage);
        }
        return __result;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ReportsSelectionFragmentArgs that = (ReportsSelectionFragmentArgs) object;
        // Instances are equal only when both hold the key or both lack it, and then when the flag
        // values match.
        if (arguments.containsKey("isStorage") != that.arguments.containsKey("isStorage"))
        {
            return false;
        }
        return getIsStorage() == that.getIsStorage();
    }
    
    @Override
    public int hashCode()
    {
        int result = 1;
        // Gives 32 for true and 31 for false.
        result = 31 * result + (getIsStorage() ? 1 : 0);
        return result;
    }
    
    @Override
    public String toString()
    {
        return "ReportsSelectionFragmentArgs{"
                + "isStorage=" + getIsStorage()
                + "}";
    }
    
    public static final class Builder
    {
        private final HashMap arguments = new HashMap();
        
        /**
         * Copies the original's map, so later setIsStorage calls on the builder leave the original
         * untouched.
         */
        public Builder(ReportsSelectionFragmentArgs original)
        {
            this.arguments.putAll(original.arguments);
        }
        
        public Builder(boolean isStorage)
        {
            this.arguments.put("isStorage", isStorage);
        }
        
        @SuppressWarnings("unchecked")
        @NonNull
        public ReportsSelectionFragmentArgs build()
        {
            // The constructor copies the map, so further builder changes do not reach this result.
            ReportsSelectionFragmentArgs result = new ReportsSelectionFragmentArgs(arguments);
            return result;
        }
        
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIsStorage(boolean isStorage)
        {
            this.arguments.put("isStorage", isStorage);
            return this;
        }
        
        @SuppressWarnings("unchecked")
        public boolean getIsStorage()
        {
            return (boolean) arguments.get("isStorage");
        }
    }
}
