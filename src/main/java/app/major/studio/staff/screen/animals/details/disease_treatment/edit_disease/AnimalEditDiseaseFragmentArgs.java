/*
 * Holds two navigation arguments in an untyped map: a non-null String goodsOids and a long lidOid.
 * fromBundle and fromSavedStateHandle read both, and they throw IllegalArgumentException when
 * either is absent or goodsOids is null. toBundle and toSavedStateHandle write the map back under
 * the same keys. Builder copies an existing instance or starts from both values, lets either be
 * replaced, and build produces a new instance from its own copy of the map.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.edit_disease;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AnimalEditDiseaseFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names, and the getters cast the values back, so a key can only hold
     * the type its getter expects.
     */
    private final HashMap arguments = new HashMap();

    private AnimalEditDiseaseFragmentArgs() {
    }

    private AnimalEditDiseaseFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static AnimalEditDiseaseFragmentArgs fromBundle(Bundle bundle) {
        AnimalEditDiseaseFragmentArgs __result = new AnimalEditDiseaseFragmentArgs();
        // The class loader is set before any read, so values that need this class's loader can be
        // unmarshalled.
        bundle.setClassLoader(AnimalEditDiseaseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("goodsOids")) {
            String goodsOids;
            goodsOids = bundle.getString("goodsOids");
            if (goodsOids == null) {
                throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("goodsOids", goodsOids);
        } else {
            throw new IllegalArgumentException("Required argument \"goodsOids\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lidOid")) {
            long lidOid;
            // The key is known to be present here, but Bundle.getLong returns 0 when the stored
            // value is not a long.
            lidOid = bundle.getLong("lidOid");
            __result.arguments.put("lidOid", lidOid);
        } else {
            throw new IllegalArgumentException("Required argument \"lidOid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public static AnimalEditDiseaseFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        AnimalEditDiseaseFragmentArgs __result = new AnimalEditDiseaseFragmentArgs();
        if (savedStateHandle.contains("goodsOids")) {
            String goodsOids;
            goodsOids = savedStateHandle.get("goodsOids");
            if (goodsOids == null) {
                throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("goodsOids", goodsOids);
        } else {
            throw new IllegalArgumentException("Required argument \"goodsOids\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("lidOid")) {
            long lidOid;
            // The value unboxes to a long, so a stored null throws NullPointerException here.
            lidOid = savedStateHandle.get("lidOid");
            __result.arguments.put("lidOid", lidOid);
        } else {
            throw new IllegalArgumentException("Required argument \"lidOid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getGoodsOids() {
        return (String) arguments.get("goodsOids");
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
        // The cast unboxes, so this call would fail if the map had no lidOid. Every construction
        // path shown here stores it.
        return (long) arguments.get("lidOid");
    }

    /**
     * Only the keys present in the map are written, under the same names that fromBundle reads.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("goodsOids")) {
            String goodsOids = (String) arguments.get("goodsOids");
            __result.putString("goodsOids", goodsOids);
        }
        if (arguments.containsKey("lidOid")) {
            long lidOid = (long) arguments.get("lidOid");
            __result.putLong("lidOid", lidOid);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("goodsOids")) {
            String goodsOids = (String) arguments.get("goodsOids");
            __result.set("goodsOids", goodsOids);
        }
        if (arguments.containsKey("lidOid")) {
            long lidOid = (long) arguments.get("lidOid");
            __result.set("lidOid", lidOid);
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
        AnimalEditDiseaseFragmentArgs that = (AnimalEditDiseaseFragmentArgs) object;
        // Presence of each key is compared first, so an absent key never equals a present one.
        if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) {
            return false;
        }
        // Null-safe comparison of goodsOids: both null counts as equal.
        if (getGoodsOids() != null ? !getGoodsOids().equals(that.getGoodsOids()) : that.getGoodsOids() != null) {
            return false;
        }
        if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
            return false;
        }
        if (getLidOid() != that.getLidOid()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
        // Folds the 64-bit lidOid into 32 bits the way Long.hashCode does. With goodsOids hash h
        // and lidOid 5, the result is 31 * (31 + h) + 5.
        result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AnimalEditDiseaseFragmentArgs{"
            + "goodsOids=" + getGoodsOids()
            + ", lidOid=" + getLidOid()
            + "}";
    }

    /**
     * Keeps its own map, so changes made through the builder never touch the instance it was
     * copied from.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(AnimalEditDiseaseFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(String goodsOids, long lidOid) {
            if (goodsOids == null) {
                throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goodsOids", goodsOids);
            this.arguments.put("lidOid", lidOid);
        }

        public AnimalEditDiseaseFragmentArgs build() {
            // The constructor copies the map with putAll, so setters called after build leave
            // earlier results unchanged.
            AnimalEditDiseaseFragmentArgs result = new AnimalEditDiseaseFragmentArgs(arguments);
            return result;
        }

        public Builder setGoodsOids(String goodsOids) {
            // Same non-null rule as the readers, so a built instance always holds a non-null
            // goodsOids.
            if (goodsOids == null) {
                throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goodsOids", goodsOids);
            return this;
        }

        public Builder setLidOid(long lidOid) {
            this.arguments.put("lidOid", lidOid);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getGoodsOids() {
            return (String) arguments.get("goodsOids");
        }

        @SuppressWarnings("unchecked")
        public long getLidOid() {
            return (long) arguments.get("lidOid");
        }
    }
}
