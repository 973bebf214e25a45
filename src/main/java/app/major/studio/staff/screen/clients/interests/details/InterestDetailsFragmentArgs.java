/*
 * Holds the navigation arguments of the interest details screen and converts them between a
 * Bundle, a SavedStateHandle and typed getters. interestOid and clientOid are required, and both
 * readers throw IllegalArgumentException when either is missing. contactOid, isWant and wantName
 * default to -1, false and an empty string, and wantName is rejected when supplied as null. The
 * Builder starts from the two required ids or from a copy of another instance; build copies its
 * map, so later builder calls leave built instances unchanged.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InterestDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, holding boxed Long, Boolean or String. The getters of the required
     * keys unbox, so reading one that is absent throws NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance filled only by the two readers below.
     */
    private InterestDetailsFragmentArgs() {
    }

    /**
     * Copies the builder's map, so the result does not share it with the builder.
     */
    private InterestDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static InterestDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InterestDetailsFragmentArgs __result = new InterestDetailsFragmentArgs();
        bundle.setClassLoader(InterestDetailsFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order, so a bundle missing both ids reports interestOid.
        if (bundle.containsKey("interestOid")) {
            long interestOid;
            interestOid = bundle.getLong("interestOid");
            __result.arguments.put("interestOid", interestOid);
        } else {
            throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("clientOid")) {
            long clientOid;
            clientOid = bundle.getLong("clientOid");
            __result.arguments.put("clientOid", clientOid);
        } else {
            throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
        }
        // Absent optional keys get explicit defaults, so every key is present after reading and
        // the getters' own fallbacks are not needed for these instances.
        if (bundle.containsKey("contactOid")) {
            long contactOid;
            contactOid = bundle.getLong("contactOid");
            __result.arguments.put("contactOid", contactOid);
        } else {
            __result.arguments.put("contactOid", -1L);
        }
        if (bundle.containsKey("isWant")) {
            boolean isWant;
            isWant = bundle.getBoolean("isWant");
            __result.arguments.put("isWant", isWant);
        } else {
            __result.arguments.put("isWant", false);
        }
        if (bundle.containsKey("wantName")) {
            String wantName;
            wantName = bundle.getString("wantName");
            // A present key with a null value is rejected, while an absent key becomes an empty
            // string.
            if (wantName == null) {
                throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wantName", wantName);
        } else {
            __result.arguments.put("wantName", "");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static InterestDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        InterestDetailsFragmentArgs __result = new InterestDetailsFragmentArgs();
        if (savedStateHandle.contains("interestOid")) {
            long interestOid;
            interestOid = savedStateHandle.get("interestOid");
            __result.arguments.put("interestOid", interestOid);
        } else {
            throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("clientOid")) {
            long clientOid;
            clientOid = savedStateHandle.get("clientOid");
            __result.arguments.put("clientOid", clientOid);
        } else {
            throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("contactOid")) {
            long contactOid;
            contactOid = savedStateHandle.get("contactOid");
            __result.arguments.put("contactOid", contactOid);
        } else {
            __result.arguments.put("contactOid", -1L);
        }
        if (savedStateHandle.contains("isWant")) {
            boolean isWant;
            isWant = savedStateHandle.get("isWant");
            __result.arguments.put("isWant", isWant);
        } else {
            __result.arguments.put("isWant", false);
        }
        if (savedStateHandle.contains("wantName")) {
            String wantName;
            wantName = savedStateHandle.get("wantName");
            if (wantName == null) {
                throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wantName", wantName);
        } else {
            __result.arguments.put("wantName", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
        return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
        return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getContactOid() {
        // Falls back to -1 when the key is absent, as in an instance built by a Builder that never
        // set it.
        return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWant() {
        // An absent key reads as false.
        return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
        return (String) arguments.get("wantName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Required ids are written only when present; optional keys are always written, with the
        // same defaults the readers use. As a result, fromBundle on the output gives the same
        // getter values whenever both ids are set.
        Bundle __result = new Bundle();
        if (arguments.containsKey("interestOid")) {
            long interestOid = (long) arguments.get("interestOid");
            __result.putLong("interestOid", interestOid);
        }
        if (arguments.containsKey("clientOid")) {
            long clientOid = (long) arguments.get("clientOid");
            __result.putLong("clientOid", clientOid);
        }
        if (arguments.containsKey("contactOid")) {
            long contactOid = (long) arguments.get("contactOid");
            __result.putLong("contactOid", contactOid);
        } else {
            __result.putLong("contactOid", -1L);
        }
        if (arguments.containsKey("isWant")) {
            boolean isWant = (boolean) arguments.get("isWant");
            __result.putBoolean("isWant", isWant);
        } else {
            __result.putBoolean("isWant", false);
        }
        if (arguments.containsKey("wantName")) {
            String wantName = (String) arguments.get("wantName");
            __result.putString("wantName", wantName);
        } else {
            __result.putString("wantName", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same layout as toBundle, stored in a SavedStateHandle so fromSavedStateHandle can read
        // it back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("interestOid")) {
            long interestOid = (long) arguments.get("interestOid");
            __result.set("interestOid", interestOid);
        }
        if (arguments.containsKey("clientOid")) {
            long clientOid = (long) arguments.get("clientOid");
            __result.set("clientOid", clientOid);
        }
        if (arguments.containsKey("contactOid")) {
            long contactOid = (long) arguments.get("contactOid");
            __result.set("contactOid", contactOid);
        } else {
            __result.set("contactOid", -1L);
        }
        if (arguments.containsKey("isWant")) {
            boolean isWant = (boolean) arguments.get("isWant");
            __result.set("isWant", isWant);
        } else {
            __result.set("isWant", false);
        }
        if (arguments.containsKey("wantName")) {
            String wantName = (String) arguments.get("wantName");
            __result.set("wantName", wantName);
        } else {
            __result.set("wantName", "");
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
        InterestDetailsFragmentArgs that = (InterestDetailsFragmentArgs) object;
        if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
            return false;
        }
        if (getInterestOid() != that.getInterestOid()) {
            return false;
        }
        if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
            return false;
        }
        if (getClientOid() != that.getClientOid()) {
            return false;
        }
        if (arguments.containsKey("contactOid") != that.arguments.containsKey("contactOid")) {
            return false;
        }
        if (getContactOid() != that.getContactOid()) {
            return false;
        }
        if (arguments.containsKey("isWant") != that.arguments.containsKey("isWant")) {
            return false;
        }
        if (getIsWant() != that.getIsWant()) {
            return false;
        }
        if (arguments.containsKey("wantName") != that.arguments.containsKey("wantName")) {
            return false;
        }
        if (getWantName() != null ? !getWantName().equals(that.getWantName()) : that.getWantName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the getter values with the multiplier 31; each long is folded to an int by
        // XORing its high and low halves, so (1L << 32) | 5 becomes 1 ^ 5 = 4. Key presence is
        // ignored, so the two instances in the equals example hash the same.
        int result = 1;
        result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
        result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
        result = 31 * result + (int) (getContactOid() ^ (getContactOid() >>> 32));
        result = 31 * result + (getIsWant() ? 1 : 0);
        result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Built from the getters, so absent contactOid and isWant show their defaults.
        return "InterestDetailsFragmentArgs{"
                + "interestOid=" + getInterestOid()
                + ", clientOid=" + getClientOid()
                + ", contactOid=" + getContactOid()
                + ", isWant=" + getIsWant()
                + ", wantName=" + getWantName()
                + "}";
    }

    /**
     * Map-backed builder; each setter overwrites one key and returns this for chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Only the required ids are set here; optional keys stay absent until a setter runs, and
         * the getters and serializers then apply defaults.
         */
        public Builder(long interestOid, long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("clientOid", clientOid);
        }

        /**
         * Copies every key of an existing instance, including which optional keys are absent, so
         * build gives an equal instance if nothing changes.
         */
        public Builder(@NonNull InterestDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public InterestDetailsFragmentArgs build() {
            InterestDetailsFragmentArgs result = new InterestDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        public Builder setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        public Builder setContactOid(long contactOid) {
            this.arguments.put("contactOid", contactOid);
            return this;
        }

        @NonNull
        public Builder setIsWant(boolean isWant) {
            this.arguments.put("isWant", isWant);
            return this;
        }

        @NonNull
        public Builder setWantName(@NonNull String wantName) {
            // Null is rejected at run time, since the annotation alone does not stop a caller from
            // passing it.
            if (wantName == null) {
                throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wantName", wantName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return (long) arguments.get("interestOid");
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            return (long) arguments.get("clientOid");
        }

        @SuppressWarnings("unchecked")
        public long getContactOid() {
            // Absent key reads as -1, as in the args class.
            return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsWant() {
            return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getWantName() {
            return (String) arguments.get("wantName");
        }
    }
}
