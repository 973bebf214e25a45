/*
 * Builds the typed navigation actions that leave the client details screen, with one nested
 * NavDirections class per destination, each pairing a fixed action id with a private map of
 * arguments. A caller gets an action from a static factory, which stores the required arguments,
 * may chain setters for optional ones, and passes the result to the Navigation component, which
 * reads getActionId and getArguments. getArguments copies the map into a new Bundle and writes
 * defaults for optional keys that were never set. The getters, equals, hashCode and toString all
 * read that same map, so equality depends on which keys are present, their values and the action
 * id.
 */
package app.major.studio.staff.screen.clients.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.WantAllowDict;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories are the only way to create an action, because every nested constructor is
 * private; each factory passes its required arguments straight to that constructor.
 */
public class ClientDetailsFragmentDirections {

    /**
     * Never instantiated: the class only groups the factories and the action types.
     */
    private ClientDetailsFragmentDirections() {
    }

    public static ActionClientDetailsToClientEdit actionClientDetailsToClientEdit(long clientOid) {
        return new ActionClientDetailsToClientEdit(clientOid);
    }

    public static ActionClientDetailsToEmployeeDetails actionClientDetailsToEmployeeDetails(long employeeOid) {
        return new ActionClientDetailsToEmployeeDetails(employeeOid);
    }

    /**
     * Both ids are required here; contactOid, isWant and wantName are optional and are added
     * afterwards through setters on the returned action.
     */
    public static ActionClientDetailsToInterestDetails actionClientDetailsToInterestDetails(long interestOid, long clientOid) {
        return new ActionClientDetailsToInterestDetails(interestOid, clientOid);
    }

    public static ActionClientDetailsToClientWantDetails actionClientDetailsToClientWantDetails(long wantOid) {
        return new ActionClientDetailsToClientWantDetails(wantOid);
    }

    /**
     * wantAllowDict must be non-null; a null makes the constructor throw IllegalArgumentException,
     * so no action is returned.
     */
    public static ActionClientDetailsToClientWantCreation actionClientDetailsToClientWantCreation(long clientOid, @NonNull WantAllowDict wantAllowDict) {
        return new ActionClientDetailsToClientWantCreation(clientOid, wantAllowDict);
    }

    public static ActionClientDetailsToClientOrientationFragment actionClientDetailsToClientOrientationFragment(long clientOid) {
        return new ActionClientDetailsToClientOrientationFragment(clientOid);
    }

    /**
     * Takes no arguments because all three of this action's arguments are optional and get
     * defaults in getArguments when unset.
     */
    public static ActionClientDetailsToCalls actionClientDetailsToCalls() {
        return new ActionClientDetailsToCalls();
    }

    /**
     * Carries two required ids and three optional values; the optional ones fall back to -1, false
     * and an empty string in the bundle.
     */
    public static class ActionClientDetailsToInterestDetails implements NavDirections {
        /**
         * Maps argument name to boxed value and is filled only by the constructor and setters.
         * Nothing removes a key, so a key stays present once it has been put.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Seeding both required keys lets getInterestOid and getClientOid unbox without a presence
         * check.
         */
        private ActionClientDetailsToInterestDetails(long interestOid, long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("clientOid", clientOid);
        }

        /**
         * Setters overwrite the map entry and return this, so calls chain, e.g. factory(1,
         * 2).setIsWant(true).setWantName(name).
         */
        public ActionClientDetailsToInterestDetails setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        public ActionClientDetailsToInterestDetails setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * Putting contactOid marks it present, which affects equals even when the value equals the
         * -1 default.
         */
        public ActionClientDetailsToInterestDetails setContactOid(long contactOid) {
            this.arguments.put("contactOid", contactOid);
            return this;
        }

        public ActionClientDetailsToInterestDetails setIsWant(boolean isWant) {
            this.arguments.put("isWant", isWant);
            return this;
        }

        /**
         * The null check runs at run time because the annotation alone does not stop a Java
         * caller; on a throw the map is left unchanged.
         */
        public ActionClientDetailsToInterestDetails setWantName(@NonNull String wantName) {
            if (wantName == null) {
                throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wantName", wantName);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setter calls made later do not reach a
            // bundle that was already handed out.
            Bundle bundle = new Bundle();
            // Required keys are copied only when present; because the constructor always sets
            // them, both always appear.
            if (arguments.containsKey("interestOid")) {
                bundle.putLong("interestOid", (Long) arguments.get("interestOid"));
            }
            if (arguments.containsKey("clientOid")) {
                bundle.putLong("clientOid", (Long) arguments.get("clientOid"));
            }
            // An optional key that was never set still gets an entry, so the destination always
            // finds contactOid, isWant and wantName in its arguments.
            if (arguments.containsKey("contactOid")) {
                bundle.putLong("contactOid", (Long) arguments.get("contactOid"));
            } else {
                bundle.putLong("contactOid", -1);
            }
            if (arguments.containsKey("isWant")) {
                bundle.putBoolean("isWant", (Boolean) arguments.get("isWant"));
            } else {
                bundle.putBoolean("isWant", false);
            }
            if (arguments.containsKey("wantName")) {
                bundle.putString("wantName", (String) arguments.get("wantName"));
            } else {
                bundle.putString("wantName", "");
            }
            return bundle;
        }

        /**
         * Unboxes the stored Long; the cast depends on the constructor having put this key.
         */
        public long getInterestOid() {
            return (long) this.arguments.get("interestOid");
        }

        public long getClientOid() {
            return (long) this.arguments.get("clientOid");
        }

        /**
         * This reads the map, not the bundle. An unset key returns the same -1 default that the
         * bundle carries.
         */
        public long getContactOid() {
            return arguments.containsKey("contactOid") ? (long) this.arguments.get("contactOid") : -1;
        }

        /**
         * As with contactOid, an unset key returns the false default used by getArguments.
         */
        public boolean getIsWant() {
            return arguments.containsKey("isWant") && (boolean) this.arguments.get("isWant");
        }

        /**
         * Returns null when wantName was never set, whereas getArguments writes an empty string in
         * that case.
         */
        public String getWantName() {
            return (String) this.arguments.get("wantName");
        }

        /**
         * Presence is compared before each value, so an explicit default differs from an unset
         * key: after setContactOid(-1), both objects report -1, but the presence check returns
         * false.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Matching getClass rather than using instanceof means only objects of exactly this
            // class can compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionClientDetailsToInterestDetails that = (ActionClientDetailsToInterestDetails) object;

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
            // Null-tolerant String comparison: equal when both are null or both hold equal text.
            if (getWantName() != null ? !getWantName().equals(that.getWantName()) : that.getWantName() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        /**
         * Combines each value with the multiply-by-31 scheme over the same getters equals uses, so
         * objects that are equal under equals hash alike.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Each long is folded to an int by XOR-ing its high half into its low half. For 5 the
            // high half is 0 and the term is 5. For -1 the unsigned shift gives 0xFFFFFFFF, the
            // XOR gives 0xFFFFFFFF00000000, and the int cast keeps the low half, 0.
            result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
            result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            result = 31 * result + (int) (getContactOid() ^ (getContactOid() >>> 32));
            // A boolean contributes 1 for true and 0 for false.
            result = 31 * result + (getIsWant() ? 1 : 0);
            result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Reads through the getters, so an unset contactOid or isWant prints its default, while an
         * unset wantName prints null.
         */
        @Override
        public String toString() {
            return "ActionClientDetailsToInterestDetails(actionId=" + getActionId() + "){"
                    + "interestOid=" + getInterestOid()
                    + ", clientOid=" + getClientOid()
                    + ", contactOid=" + getContactOid()
                    + ", isWant=" + getIsWant()
                    + ", wantName=" + getWantName()
                    + "}";
        }

        /**
         * This id, together with getArguments, tells the NavController which graph action to
         * perform.
         */
        @Override
        public int getActionId() {
            return R.id.action_clientDetails_to_interestDetails;
        }
    }

    /**
     * One required employeeOid and no optional arguments, so getArguments writes no defaults.
     */
    public static class ActionClientDetailsToEmployeeDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionClientDetailsToEmployeeDetails(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
        }

        public ActionClientDetailsToEmployeeDetails setEmployeeOid(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true here, because the constructor puts the key and nothing removes it.
            if (arguments.containsKey("employeeOid")) {
                bundle.putLong("employeeOid", (Long) arguments.get("employeeOid"));
            }
            return bundle;
        }

        /**
         * Unboxes the Long stored by the constructor or by setEmployeeOid.
         */
        public long getEmployeeOid() {
            return (long) this.arguments.get("employeeOid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionClientDetailsToEmployeeDetails that = (ActionClientDetailsToEmployeeDetails) object;

            // Follows the same order as the other actions: key presence, then value, then action
            // id.
            if (arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
                return false;
            }
            if (getEmployeeOid() != that.getEmployeeOid()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same long-to-int folding as the interest action, so an id of -1 contributes
            // 0.
            result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientDetailsToEmployeeDetails(actionId=" + getActionId() + "){"
                    + "employeeOid=" + getEmployeeOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_clientDetails_to_employeeDetails;
        }
    }

    /**
     * Carries one required wantOid to the want details destination.
     */
    public static class ActionClientDetailsToClientWantDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionClientDetailsToClientWantDetails(long wantOid) {
            this.arguments.put("wantOid", wantOid);
        }

        public ActionClientDetailsToClientWantDetails setWantOid(long wantOid) {
            this.arguments.put("wantOid", wantOid);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("wantOid")) {
                bundle.putLong("wantOid", (Long) arguments.get("wantOid"));
            }
            return bundle;
        }

        /**
         * The key is always present, so the unboxing cast does not meet a null.
         */
        public long getWantOid() {
            return (long) this.arguments.get("wantOid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionClientDetailsToClientWantDetails that = (ActionClientDetailsToClientWantDetails) object;

            if (arguments.containsKey("wantOid") != that.arguments.containsKey("wantOid")) {
                return false;
            }
            if (getWantOid() != that.getWantOid()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getWantOid() ^ (getWantOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientDetailsToClientWantDetails(actionId=" + getActionId() + "){"
                    + "wantOid=" + getWantOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_clientDetails_to_clientWantDetails;
        }
    }

    /**
     * Carries a client id and a WantAllowDict object; getArguments writes the object as Parcelable
     * or Serializable, depending on how the WantAllowDict class is declared.
     */
    public static class ActionClientDetailsToClientWantCreation implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * clientOid is stored before the null check, but a throw discards the partly built action,
         * so no caller receives it.
         */
        private ActionClientDetailsToClientWantCreation(long clientOid, @NonNull WantAllowDict wantAllowDict) {
            this.arguments.put("clientOid", clientOid);
            if (wantAllowDict == null) {
                throw new IllegalArgumentException("Argument \"wantAllowDict\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wantAllowDict", wantAllowDict);
        }

        public ActionClientDetailsToClientWantCreation setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * Rejecting null here as well keeps the stored wantAllowDict non-null after any setter
         * call.
         */
        public ActionClientDetailsToClientWantCreation setWantAllowDict(@NonNull WantAllowDict wantAllowDict) {
            if (wantAllowDict == null) {
                throw new IllegalArgumentException("Argument \"wantAllowDict\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wantAllowDict", wantAllowDict);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("clientOid")) {
                bundle.putLong("clientOid", (Long) arguments.get("clientOid"));
            }
            // The choice depends on the WantAllowDict class, not on the runtime object. If the
            // class implements Parcelable, the value goes through putParcelable; otherwise, if it
            // implements Serializable, through putSerializable; if it implements neither, every
            // call throws UnsupportedOperationException.
            if (arguments.containsKey("wantAllowDict")) {
                WantAllowDict wantAllowDict = (WantAllowDict) arguments.get("wantAllowDict");
                if (Parcelable.class.isAssignableFrom(WantAllowDict.class) || wantAllowDict == null) {
                    bundle.putParcelable("wantAllowDict", Parcelable.class.cast(wantAllowDict));
                } else if (Serializable.class.isAssignableFrom(WantAllowDict.class)) {
                    bundle.putSerializable("wantAllowDict", Serializable.class.cast(wantAllowDict));
                } else {
                    throw new UnsupportedOperationException(WantAllowDict.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public long getClientOid() {
            return (long) this.arguments.get("clientOid");
        }

        /**
         * Returns the stored reference itself, so changes made through it show up in this action
         * and in any later bundle.
         */
        @NonNull
        public WantAllowDict getWantAllowDict() {
            return (WantAllowDict) this.arguments.get("wantAllowDict");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionClientDetailsToClientWantCreation that = (ActionClientDetailsToClientWantCreation) object;

            if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            if (arguments.containsKey("wantAllowDict") != that.arguments.containsKey("wantAllowDict")) {
                return false;
            }
            // Delegates to WantAllowDict.equals, so this comparison is only as deep as that class
            // defines it.
            if (getWantAllowDict() != null ? !getWantAllowDict().equals(that.getWantAllowDict()) : that.getWantAllowDict() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            // Delegates to WantAllowDict.hashCode, keeping it consistent with the equals
            // comparison above.
            result = 31 * result + (getWantAllowDict() != null ? getWantAllowDict().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientDetailsToClientWantCreation(actionId=" + getActionId() + "){"
                    + "clientOid=" + getClientOid()
                    + ", wantAllowDict=" + getWantAllowDict()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_clientDetails_to_clientWantCreation;
        }
    }

    /**
     * One required clientOid for the client orientation destination.
     */
    public static class ActionClientDetailsToClientOrientationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionClientDetailsToClientOrientationFragment(long clientOid) {
            this.arguments.put("clientOid", clientOid);
        }

        public ActionClientDetailsToClientOrientationFragment setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("clientOid")) {
                bundle.putLong("clientOid", (Long) arguments.get("clientOid"));
            }
            return bundle;
        }

        /**
         * Unboxes the clientOid that was seeded by the constructor.
         */
        public long getClientOid() {
            return (long) this.arguments.get("clientOid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionClientDetailsToClientOrientationFragment that = (ActionClientDetailsToClientOrientationFragment) object;

            if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientDetailsToClientOrientationFragment(actionId=" + getActionId() + "){"
                    + "clientOid=" + getClientOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_clientDetails_to_clientOrientationFragment;
        }
    }

    /**
     * One required clientOid for the client edit destination. Its action id is
     * R.id.action_client_details_to_clientEdit, with underscores where the other ids use
     * clientDetails, so search for that exact name when tracing the graph.
     */
    public static class ActionClientDetailsToClientEdit implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionClientDetailsToClientEdit(long clientOid) {
            this.arguments.put("clientOid", clientOid);
        }

        public ActionClientDetailsToClientEdit setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("clientOid")) {
                bundle.putLong("clientOid", (Long) arguments.get("clientOid"));
            }
            return bundle;
        }

        public long getClientOid() {
            return (long) this.arguments.get("clientOid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionClientDetailsToClientEdit that = (ActionClientDetailsToClientEdit) object;
            if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            // Returns the action id comparison directly; the result matches the longer form used
            // by the other equals methods.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionClientDetailsToClientEdit(actionId=" + getActionId() + "){"
                    + "clientOid=" + getClientOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_client_details_to_clientEdit;
        }
    }

    /**
     * Every argument is optional: the factory passes none, and getArguments writes -1 for
     * clientOid and interestOid and an empty string for recordNum when they are unset.
     */
    public static class ActionClientDetailsToCalls implements NavDirections {
        /**
         * Starts empty, unlike the other actions, so the presence of each key records exactly
         * which setters were called.
         */
        private final HashMap arguments = new HashMap();

        private ActionClientDetailsToCalls() {
        }

        public ActionClientDetailsToCalls setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * recordNum must be non-null; a null throws IllegalArgumentException before the map is
         * touched.
         */
        public ActionClientDetailsToCalls setRecordNum(@NonNull String recordNum) {
            if (recordNum == null) {
                throw new IllegalArgumentException("Argument \"recordNum\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordNum", recordNum);
            return this;
        }

        public ActionClientDetailsToCalls setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Example: an action with only setClientOid(7) yields clientOid 7, recordNum as an
            // empty string and interestOid -1.
            Bundle bundle = new Bundle();
            if (arguments.containsKey("clientOid")) {
                bundle.putLong("clientOid", (Long) arguments.get("clientOid"));
            } else {
                bundle.putLong("clientOid", -1);
            }
            if (arguments.containsKey("recordNum")) {
                bundle.putString("recordNum", (String) arguments.get("recordNum"));
            } else {
                bundle.putString("recordNum", "");
            }
            if (arguments.containsKey("interestOid")) {
                bundle.putLong("interestOid", (Long) arguments.get("interestOid"));
            } else {
                bundle.putLong("interestOid", -1);
            }
            return bundle;
        }

        /**
         * An unset clientOid returns the same -1 default that the bundle carries.
         */
        public long getClientOid() {
            return arguments.containsKey("clientOid") ? (long) this.arguments.get("clientOid") : -1;
        }

        /**
         * Returns null when recordNum was never set, while the bundle carries an empty string for
         * that case.
         */
        public String getRecordNum() {
            return (String) this.arguments.get("recordNum");
        }

        /**
         * An unset interestOid returns the same -1 default that the bundle carries.
         */
        public long getInterestOid() {
            return arguments.containsKey("interestOid") ? (long) this.arguments.get("interestOid") : -1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionClientDetailsToCalls that = (ActionClientDetailsToCalls) object;

            // Because presence is compared, a bare action and one given setClientOid(-1) are not
            // equal, even though both report -1 from getClientOid and share a hash code.
            if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            if (arguments.containsKey("recordNum") != that.arguments.containsKey("recordNum")) {
                return false;
            }
            if (getRecordNum() != null ? !getRecordNum().equals(that.getRecordNum()) : that.getRecordNum() != null) {
                return false;
            }
            if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
                return false;
            }
            if (getInterestOid() != that.getInterestOid()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            // A recordNum that was never set hashes as 0 through the null branch.
            result = 31 * result + (getRecordNum() != null ? getRecordNum().hashCode() : 0);
            result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // An unset recordNum prints as null here, while the numeric fields print their -1
            // defaults.
            return "ActionClientDetailsToCalls(actionId=" + getActionId() + "){"
                    + "clientOid=" + getClientOid()
                    + ", recordNum=" + getRecordNum()
                    + ", interestOid=" + getInterestOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_clientDetails_to_calls;
        }
    }
}
