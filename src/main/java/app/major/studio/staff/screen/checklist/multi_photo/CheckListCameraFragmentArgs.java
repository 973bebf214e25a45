/*
 * Carries the two required arguments of a checklist camera screen, a long checklist oid and an int
 * question id, in a raw map keyed by argument name. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder. Both readers throw IllegalArgumentException when either key
 * is absent, and the Builder's constructors put both keys, so every instance holds both. toBundle
 * and toSavedStateHandle write the same keys back, so a round trip yields an equal object. The
 * getters, equals, hashCode and toString all read through the map and unbox the stored Long and
 * Integer.
 */
package app.major.studio.staff.screen.checklist.multi_photo;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckListCameraFragmentArgs implements NavArgs {

    /**
     * Values are stored autoboxed, checklistOid as Long and questionId as Integer. The getters'
     * casts rely on exactly these types, so an Integer stored under checklistOid would fail with
     * ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    private CheckListCameraFragmentArgs() {
    }

    private CheckListCameraFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CheckListCameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CheckListCameraFragmentArgs __result = new CheckListCameraFragmentArgs();
        // Sets the class loader before any value is read, since Bundle uses it to unparcel custom
        // types; both values here are primitives.
        bundle.setClassLoader(CheckListCameraFragmentArgs.class.getClassLoader());
        // Each key is checked separately, so the first missing one is named in the exception and
        // the second is never read.
        if (bundle.containsKey("checklistOid")) {
            long checklistOid;
            checklistOid = bundle.getLong("checklistOid");
            __result.arguments.put("checklistOid", checklistOid);
        } else {
            throw new IllegalArgumentException("Required argument \"checklistOid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("questionId")) {
            int questionId;
            questionId = bundle.getInt("questionId");
            __result.arguments.put("questionId", questionId);
        } else {
            throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static CheckListCameraFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CheckListCameraFragmentArgs __result = new CheckListCameraFragmentArgs();
        if (savedStateHandle.contains("checklistOid")) {
            long checklistOid;
            // SavedStateHandle.get is generic, so the stored Long is unboxed when it is assigned
            // to the long local.
            checklistOid = savedStateHandle.get("checklistOid");
            __result.arguments.put("checklistOid", checklistOid);
        } else {
            throw new IllegalArgumentException("Required argument \"checklistOid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("questionId")) {
            int questionId;
            questionId = savedStateHandle.get("questionId");
            __result.arguments.put("questionId", questionId);
        } else {
            throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getChecklistOid() {
        // Unboxes the stored Long; because every instance is built with both keys, this does not
        // see null.
        return (long) arguments.get("checklistOid");
    }

    public int getQuestionId() {
        return (int) arguments.get("questionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for instances of this class, since each one holds both keys.
        if (arguments.containsKey("checklistOid")) {
            long checklistOid = (long) arguments.get("checklistOid");
            __result.putLong("checklistOid", checklistOid);
        }
        if (arguments.containsKey("questionId")) {
            int questionId = (int) arguments.get("questionId");
            __result.putInt("questionId", questionId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("checklistOid")) {
            long checklistOid = (long) arguments.get("checklistOid");
            __result.set("checklistOid", checklistOid);
        }
        if (arguments.containsKey("questionId")) {
            int questionId = (int) arguments.get("questionId");
            __result.set("questionId", questionId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CheckListCameraFragmentArgs that = (CheckListCameraFragmentArgs) object;
        // Presence of each key is compared before its value is read.
        if (arguments.containsKey("checklistOid") != that.arguments.containsKey("checklistOid")) {
            return false;
        }
        if (getChecklistOid() != that.getChecklistOid()) {
            return false;
        }
        if (arguments.containsKey("questionId") != that.arguments.containsKey("questionId")) {
            return false;
        }
        if (getQuestionId() != that.getQuestionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit oid into an int by XORing its high and low halves. Oid 0x100000002
        // gives 1 ^ 2 = 3, so result becomes 31 * 1 + 3 = 34, and questionId 5 then gives 31 * 34
        // + 5 = 1059.
        result = 31 * result + (int)(getChecklistOid() ^ (getChecklistOid() >>> 32));
        result = 31 * result + getQuestionId();
        return result;
    }

    @Override
    public String toString() {
        return "CheckListCameraFragmentArgs{"
            + "checklistOid=" + getChecklistOid()
            + ", questionId=" + getQuestionId()
            + "}";
    }

    /**
     * Mutable builder for the args whose setters return the builder for chaining; each build takes
     * a snapshot of the current values.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(long checklistOid, int questionId) {
            this.arguments.put("checklistOid", checklistOid);
            this.arguments.put("questionId", questionId);
        }

        /**
         * Starts from an existing instance's values, so one field can be changed with a setter
         * before building a new instance.
         */
        public Builder(@NonNull CheckListCameraFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CheckListCameraFragmentArgs build() {
            CheckListCameraFragmentArgs result = new CheckListCameraFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChecklistOid(long checklistOid) {
            this.arguments.put("checklistOid", checklistOid);
            return this;
        }

        @NonNull
        public Builder setQuestionId(int questionId) {
            this.arguments.put("questionId", questionId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getChecklistOid() {
            return (long) arguments.get("checklistOid");
        }

        @SuppressWarnings("unchecked")
        public int getQuestionId() {
            return (int) arguments.get("questionId");
        }
    }
}
