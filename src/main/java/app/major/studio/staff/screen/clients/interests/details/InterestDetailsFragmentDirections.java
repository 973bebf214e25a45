/*
 * Builds the navigation requests that leave the interest details screen for nine destinations.
 * Each static factory takes the required ids and returns a nested NavDirections object. Optional
 * values are added afterwards through chained setters that write into that object's private map.
 * The navigation library reads getActionId and getArguments, and getArguments copies the map into
 * a Bundle, writing a fixed default (0, -1, false, an empty string or null) for each optional key
 * left unset. The long and boolean getters fall back to those same defaults. equals and hashCode
 * combine the presence of each key, its value and the action id.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.contacts.creation.AddContactFragment.OnContactAddedListener;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types; it keeps no state, and each factory call
 * returns a new, independent object.
 */
public class InterestDetailsFragmentDirections {
    /**
     * Private with an empty body, so callers reach the directions only through the static
     * factories and never through an instance of this class.
     */
    private InterestDetailsFragmentDirections() {
    }

    /**
     * The id passed here is the only argument this action has, and the returned object already
     * holds it, so it can be handed to navigation without calling any setter.
     */
    @NonNull
    public static ActionInterestDetailsToEmployeeDetails actionInterestDetailsToEmployeeDetails(long employeeOid) {
        return new ActionInterestDetailsToEmployeeDetails(employeeOid);
    }

    /**
     * Both ids are required and are stored by the constructor, so the pager destination always
     * receives exactly these two longs.
     */
    @NonNull
    public static ActionInterestDetailsToInterestCommercialOffersPagerFragment actionInterestDetailsToInterestCommercialOffersPagerFragment(long interestOid, long clientOid) {
        return new ActionInterestDetailsToInterestCommercialOffersPagerFragment(interestOid, clientOid);
    }

    /**
     * Only the two ids are required. The contact-added listener is optional and is attached
     * afterwards with setOnContactAddedListener on the returned object.
     */
    @NonNull
    public static ActionInterestDetailsToAddContact actionInterestDetailsToAddContact(long interestOid, long clientOid) {
        return new ActionInterestDetailsToAddContact(interestOid, clientOid);
    }

    /**
     * The parameter order is interestOid, carOid, clientOid. All three are plain longs, so passing
     * them in the wrong order still compiles and sends the values under the wrong keys.
     */
    @NonNull
    public static ActionInterestDetailsToAddCommercialOffer actionInterestDetailsToAddCommercialOffer(long interestOid, long carOid, long clientOid) {
        return new ActionInterestDetailsToAddCommercialOffer(interestOid, carOid, clientOid);
    }

    /**
     * Only clientOid is required. The page sent to the destination is 0 unless setPage is chained
     * on the returned object.
     */
    @NonNull
    public static ActionInterestDetailsToClientDetails actionInterestDetailsToClientDetails(long clientOid) {
        return new ActionInterestDetailsToClientDetails(clientOid);
    }

    /**
     * Returns directions carrying carOid. clientOid and interestOid are sent as -1 unless their
     * setters are chained on the result.
     */
    @NonNull
    public static ActionInterestDetailsToCarDetails actionInterestDetailsToCarDetails(long carOid) {
        return new ActionInterestDetailsToCarDetails(carOid);
    }

    /**
     * Takes no arguments because all three values of this action are optional. An object straight
     * from here sends -1, an empty string and -1.
     */
    @NonNull
    public static ActionInterestDetailsToCalls actionInterestDetailsToCalls() {
        return new ActionInterestDetailsToCalls();
    }

    /**
     * typeOid is the one required value. The other five wizard arguments are optional and are set
     * through chained setters.
     */
    @NonNull
    public static ActionInterestDetailsToWizard actionInterestDetailsToWizard(long typeOid) {
        return new ActionInterestDetailsToWizard(typeOid);
    }

    /**
     * lidOid is required. Both boolean flags are sent as false unless their setters run.
     */
    @NonNull
    public static ActionInterestDetailsToLidDetails actionInterestDetailsToLidDetails(long lidOid) {
        return new ActionInterestDetailsToLidDetails(lidOid);
    }

    /**
     * Carries a single long to the employee details destination. The same pattern repeats in every
     * nested class below: a private map filled by the constructor and setters, and copied out by
     * getArguments.
     */
    public static class ActionInterestDetailsToEmployeeDetails implements NavDirections {
        /**
         * Keys are argument names and values are boxed (here a Long). The map is raw, so each
         * getter casts back to the type its setter stored. A key set twice keeps only the last
         * value.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer factory, which makes sure the required
         * key is present from the start.
         */
        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToEmployeeDetails(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToEmployeeDetails setEmployeeOid(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
            return this;
        }

        /**
         * The navigation library uses this resource id to pick which action of the graph to
         * follow. It is a constant and plays no part in the argument map.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_employeeDetails;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so the map stays the only source of values. A
            // Bundle already returned does not pick up later setter calls.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("employeeOid")) {
                // Unboxes the stored Long. The constructor always puts this key, so for
                // factory-built objects the containsKey test never skips it.
                long employeeOid = (Long) this.arguments.get("employeeOid");
                __result.putLong("employeeOid", employeeOid);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getEmployeeOid() {
            // Unboxes directly with no default. This relies on the constructor having stored
            // employeeOid; a missing key would make the unboxing throw NullPointerException.
            return (Long) this.arguments.get("employeeOid");
        }

        @Override
        public boolean equals(Object object) {
            // Checks identity first, then requires the exact same class. A subclass or another
            // directions type is never equal, even with the same values.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToEmployeeDetails that = (ActionInterestDetailsToEmployeeDetails) object;
            // The presence of each key is compared before its value. For this required key both
            // sides always have it, so the value test decides.
            if (this.arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
                return false;
            }
            if (getEmployeeOid() != that.getEmployeeOid()) {
                return false;
            }
            // The action id is a constant of the class, so after the class check this comparison
            // always matches. It still ties equality to the target action.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // (int)(v ^ (v >>> 32)) folds the high and low halves of the long into an int, the
            // same scheme as Long.hashCode. For employeeOid 5 the fold is 5, so result becomes 31
            // * 1 + 5 = 36, then 36 * 31 + actionId.
            result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));;
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads through the getters, so the text shows the values getArguments would send for
            // this object.
            return "ActionInterestDetailsToEmployeeDetails(actionId=" + getActionId() + "){"
                + "employeeOid=" + getEmployeeOid()
                + "}";
        }
    }

    /**
     * Carries the interest and client ids together. Both are required, both are stored by the
     * constructor, and both are always written to the Bundle.
     */
    public static class ActionInterestDetailsToInterestCommercialOffersPagerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToInterestCommercialOffersPagerFragment(long interestOid,
                long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("clientOid", clientOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToInterestCommercialOffersPagerFragment setInterestOid(
                long interestOid) {
            // Replaces the id set by the factory. The value is not checked, so 0 or negative ids
            // pass through unchanged.
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToInterestCommercialOffersPagerFragment setClientOid(
                long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_interestCommercialOffersPagerFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if it is present. Because the constructor sets both required
            // keys, the Bundle always holds interestOid and clientOid as longs.
            if (this.arguments.containsKey("interestOid")) {
                long interestOid = (Long) this.arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            }
            if (this.arguments.containsKey("clientOid")) {
                long clientOid = (Long) this.arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return (Long) this.arguments.get("interestOid");
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            // Unboxed directly like getInterestOid. Both keys exist for every object built by the
            // factory.
            return (Long) this.arguments.get("clientOid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToInterestCommercialOffersPagerFragment that = (ActionInterestDetailsToInterestCommercialOffersPagerFragment) object;
            // Keys are checked in Bundle order, interestOid then clientOid. The first mismatch
            // returns false without reading the later keys.
            if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
                return false;
            }
            if (getInterestOid() != that.getInterestOid()) {
                return false;
            }
            if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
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
            result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));;
            // Each field folds in with factor 31, so order matters. interestOid 1 and clientOid 2
            // give 31 * (31 + 1) + 2 = 994, while swapping them gives 31 * (31 + 2) + 1 = 1024,
            // before the action id is mixed in.
            result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));;
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInterestDetailsToInterestCommercialOffersPagerFragment(actionId=" + getActionId() + "){"
                + "interestOid=" + getInterestOid()
                + ", clientOid=" + getClientOid()
                + "}";
        }
    }

    /**
     * Besides two required ids, this action carries an optional listener object. How the listener
     * is encoded in the Bundle depends on the interfaces its declared type implements.
     */
    public static class ActionInterestDetailsToAddContact implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToAddContact(long interestOid, long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("clientOid", clientOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToAddContact setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToAddContact setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * Accepts null and stores it as a present key. In equals, a stored null differs from a
         * listener that was never set, even though both end up as null in the Bundle.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToAddContact setOnContactAddedListener(
                OnContactAddedListener onContactAddedListener) {
            this.arguments.put("onContactAddedListener", onContactAddedListener);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_addContact;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The two ids are copied as longs. The listener block below always writes its key,
            // whether or not a listener was set.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("interestOid")) {
                long interestOid = (Long) this.arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            }
            if (this.arguments.containsKey("clientOid")) {
                long clientOid = (Long) this.arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            }
            if (this.arguments.containsKey("onContactAddedListener")) {
                OnContactAddedListener onContactAddedListener = (OnContactAddedListener) this.arguments.get("onContactAddedListener");
                // The type test runs on the declared class, not on the object. If
                // OnContactAddedListener is Parcelable, or the value is null, putParcelable is
                // used. Parcelable.class.cast(null) returns null, so a null listener goes in as a
                // null Parcelable.
                if (Parcelable.class.isAssignableFrom(OnContactAddedListener.class) || onContactAddedListener == null) {
                    __result.putParcelable("onContactAddedListener", (Parcelable) Parcelable.class.cast(onContactAddedListener));
                } else if (Serializable.class.isAssignableFrom(OnContactAddedListener.class)) {
                    __result.putSerializable("onContactAddedListener", (Serializable) Serializable.class.cast(onContactAddedListener));
                } else {
                    // A non-null listener whose type is neither Parcelable nor Serializable fails
                    // here, when getArguments runs, not when the setter stores it. The unchecked
                    // exception propagates to whoever asked for the Bundle.
                    throw new UnsupportedOperationException(OnContactAddedListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no listener set, the key is still written and holds null, so the receiving
                // side sees the key present with a null value.
                __result.putSerializable("onContactAddedListener", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return (Long) this.arguments.get("interestOid");
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            return (Long) this.arguments.get("clientOid");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public OnContactAddedListener getOnContactAddedListener() {
            // Returns null both when no listener was set and when null was set explicitly. Only
            // equals tells the two cases apart, through containsKey.
            return (OnContactAddedListener) this.arguments.get("onContactAddedListener");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToAddContact that = (ActionInterestDetailsToAddContact) object;
            if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
                return false;
            }
            if (getInterestOid() != that.getInterestOid()) {
                return false;
            }
            if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            if (this.arguments.containsKey("onContactAddedListener") != that.arguments.containsKey("onContactAddedListener")) {
                return false;
            }
            // Listeners are compared with their own equals, so two different listener objects are
            // unequal unless that type overrides equals. Null on both sides counts as a match.
            if (getOnContactAddedListener() != null ? !getOnContactAddedListener().equals(that.getOnContactAddedListener()) : that.getOnContactAddedListener() != null) {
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
            result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));;
            result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));;
            // A null listener contributes 0; otherwise the listener's own hashCode is used, which
            // keeps hashCode in line with the equals test above.
            result = 31 * result + (getOnContactAddedListener() != null ? getOnContactAddedListener().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInterestDetailsToAddContact(actionId=" + getActionId() + "){"
                + "interestOid=" + getInterestOid()
                + ", clientOid=" + getClientOid()
                + ", onContactAddedListener=" + getOnContactAddedListener()
                + "}";
        }
    }

    /**
     * Three required longs and no optional ones, so every key is present from construction and no
     * getter needs a default.
     */
    public static class ActionInterestDetailsToAddCommercialOffer implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToAddCommercialOffer(long interestOid, long carOid,
                long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("carOid", carOid);
            this.arguments.put("clientOid", clientOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToAddCommercialOffer setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToAddCommercialOffer setCarOid(long carOid) {
            this.arguments.put("carOid", carOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToAddCommercialOffer setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_addCommercialOffer;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // All three containsKey tests pass for factory-built objects, so the Bundle always has
            // interestOid, carOid and clientOid.
            if (this.arguments.containsKey("interestOid")) {
                long interestOid = (Long) this.arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            }
            if (this.arguments.containsKey("carOid")) {
                long carOid = (Long) this.arguments.get("carOid");
                __result.putLong("carOid", carOid);
            }
            if (this.arguments.containsKey("clientOid")) {
                long clientOid = (Long) this.arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return (Long) this.arguments.get("interestOid");
        }

        @SuppressWarnings("unchecked")
        public long getCarOid() {
            return (Long) this.arguments.get("carOid");
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            return (Long) this.arguments.get("clientOid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToAddCommercialOffer that = (ActionInterestDetailsToAddCommercialOffer) object;
            // Uses the same presence-then-value sequence per key as the other classes. With all
            // keys required, only the values can differ.
            if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
                return false;
            }
            if (getInterestOid() != that.getInterestOid()) {
                return false;
            }
            if (this.arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
                return false;
            }
            if (getCarOid() != that.getCarOid()) {
                return false;
            }
            if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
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
            result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));;
            // The fold also handles negative ids. For carOid -1 the long is 0xFFFFFFFFFFFFFFFF and
            // v >>> 32 is 0x00000000FFFFFFFF. The XOR is 0xFFFFFFFF00000000, whose low 32 bits are
            // 0, so -1 hashes the same as 0.
            result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));;
            result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));;
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInterestDetailsToAddCommercialOffer(actionId=" + getActionId() + "){"
                + "interestOid=" + getInterestOid()
                + ", carOid=" + getCarOid()
                + ", clientOid=" + getClientOid()
                + "}";
        }
    }

    /**
     * Sends a client id and a page number. page is optional and defaults to 0 both in the Bundle
     * and in getPage.
     */
    public static class ActionInterestDetailsToClientDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToClientDetails(long clientOid) {
            this.arguments.put("clientOid", clientOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToClientDetails setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToClientDetails setPage(long page) {
            // Stores any long without a range check. setPage(0) produces the same Bundle as never
            // calling it, yet equals still treats the two objects as different.
            this.arguments.put("page", page);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_clientDetails;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // clientOid is required and always present, so unlike page it has no else branch.
            if (this.arguments.containsKey("clientOid")) {
                long clientOid = (Long) this.arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            }
            if (this.arguments.containsKey("page")) {
                long page = (Long) this.arguments.get("page");
                __result.putLong("page", page);
            } else {
                // An unset page still reaches the Bundle as 0, so the key is always present there.
                // getPage returns the same 0.
                __result.putLong("page", 0L);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            // Unboxed directly; the constructor guarantees the key.
            return (Long) this.arguments.get("clientOid");
        }

        @SuppressWarnings("unchecked")
        public long getPage() {
            // The map holds no default for page. If setPage was never called, this returns the 0
            // that getArguments sends for the same instance.
            return this.arguments.containsKey("page") ? (Long) this.arguments.get("page") : 0L;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToClientDetails that = (ActionInterestDetailsToClientDetails) object;
            if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            // Presence matters here. An object with setPage(0) and one without setPage both return
            // 0 from getPage, but this test makes them unequal while their hash codes match.
            if (this.arguments.containsKey("page") != that.arguments.containsKey("page")) {
                return false;
            }
            if (getPage() != that.getPage()) {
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
            result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));;
            // Uses getPage, so an unset page folds as 0, the value the Bundle carries.
            result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));;
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInterestDetailsToClientDetails(actionId=" + getActionId() + "){"
                + "clientOid=" + getClientOid()
                + ", page=" + getPage()
                + "}";
        }
    }

    /**
     * Only carOid is required. clientOid and interestOid are optional longs, and -1 is written for
     * whichever is left unset.
     */
    public static class ActionInterestDetailsToCarDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToCarDetails(long carOid) {
            this.arguments.put("carOid", carOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToCarDetails setCarOid(long carOid) {
            this.arguments.put("carOid", carOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToCarDetails setClientOid(long clientOid) {
            // Storing -1 explicitly gives the same Bundle as leaving the value unset, but equals
            // treats the two objects as different because it checks key presence.
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToCarDetails setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_carDetails;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // carOid has no fallback and comes only from the map, which the constructor fills. The
            // two optional keys get -1 when absent.
            if (this.arguments.containsKey("carOid")) {
                long carOid = (Long) this.arguments.get("carOid");
                __result.putLong("carOid", carOid);
            }
            if (this.arguments.containsKey("clientOid")) {
                long clientOid = (Long) this.arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            } else {
                __result.putLong("clientOid", -1L);
            }
            if (this.arguments.containsKey("interestOid")) {
                long interestOid = (Long) this.arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            } else {
                __result.putLong("interestOid", -1L);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getCarOid() {
            // carOid is the one value in this class without a default, so it is unboxed directly.
            return (Long) this.arguments.get("carOid");
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            // clientOid is optional for this action. Without setClientOid this returns the -1 that
            // getArguments sends.
            return this.arguments.containsKey("clientOid") ? (Long) this.arguments.get("clientOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            // Same rule as getClientOid: without setInterestOid this returns the -1 the Bundle
            // carries.
            return this.arguments.containsKey("interestOid") ? (Long) this.arguments.get("interestOid") : -1L;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToCarDetails that = (ActionInterestDetailsToCarDetails) object;
            if (this.arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
                return false;
            }
            if (getCarOid() != that.getCarOid()) {
                return false;
            }
            // An unset clientOid on both sides passes this presence test, and both getters then
            // return -1, so the values match.
            if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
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
            result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));;
            // Unset optional ids read as -1, and -1 folds to 0. An unset clientOid therefore
            // hashes like clientOid 0, while equals still separates the two.
            result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));;
            result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));;
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInterestDetailsToCarDetails(actionId=" + getActionId() + "){"
                + "carOid=" + getCarOid()
                + ", clientOid=" + getClientOid()
                + ", interestOid=" + getInterestOid()
                + "}";
        }
    }

    /**
     * Every argument here is optional, so the factory takes nothing, and an object straight from
     * it already produces a full Bundle of defaults.
     */
    public static class ActionInterestDetailsToCalls implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Leaves the map empty. Each of the three keys appears only after its setter runs.
         */
        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToCalls() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToCalls setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToCalls setRecordNum(@NonNull String recordNum) {
            // The @NonNull annotation is only a hint to tools, so this runtime check is what
            // rejects null. It throws IllegalArgumentException before anything is stored, leaving
            // any earlier value in place.
            if (recordNum == null) {
                throw new IllegalArgumentException("Argument \"recordNum\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recordNum", recordNum);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToCalls setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_calls;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("clientOid")) {
                long clientOid = (Long) this.arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            } else {
                __result.putLong("clientOid", -1L);
            }
            // An unset recordNum is written as an empty string. The setter never stores null, so
            // any value copied here is non-null.
            if (this.arguments.containsKey("recordNum")) {
                String recordNum = (String) this.arguments.get("recordNum");
                __result.putString("recordNum", recordNum);
            } else {
                __result.putString("recordNum", "");
            }
            if (this.arguments.containsKey("interestOid")) {
                long interestOid = (Long) this.arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            } else {
                __result.putLong("interestOid", -1L);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            // No constructor argument sets clientOid. Until setClientOid is called this returns the
            // Bundle's -1; the same applies to getInterestOid.
            return this.arguments.containsKey("clientOid") ? (Long) this.arguments.get("clientOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRecordNum() {
            // There is no fallback branch here, unlike the long getters. The map lookup returns
            // the stored string, or null when setRecordNum was never called.
            return (String) this.arguments.get("recordNum");
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return this.arguments.containsKey("interestOid") ? (Long) this.arguments.get("interestOid") : -1L;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToCalls that = (ActionInterestDetailsToCalls) object;
            if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            if (this.arguments.containsKey("recordNum") != that.arguments.containsKey("recordNum")) {
                return false;
            }
            // Strings are compared by content with equals. Null on both sides happens only when
            // neither object had setRecordNum called, and counts as a match.
            if (getRecordNum() != null ? !getRecordNum().equals(that.getRecordNum()) : that.getRecordNum() != null) {
                return false;
            }
            if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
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
            result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));;
            // A null recordNum contributes 0; otherwise String.hashCode of the stored value is
            // used.
            result = 31 * result + (getRecordNum() != null ? getRecordNum().hashCode() : 0);
            result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));;
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // This reads every getter; an unset clientOid or interestOid prints as -1. An unset
            // recordNum prints as null.
            return "ActionInterestDetailsToCalls(actionId=" + getActionId() + "){"
                + "clientOid=" + getClientOid()
                + ", recordNum=" + getRecordNum()
                + ", interestOid=" + getInterestOid()
                + "}";
        }
    }

    /**
     * Carries one required typeOid, four optional longs and an optional response object.
     * getArguments always writes all six keys, using -1 or null for those never set.
     */
    public static class ActionInterestDetailsToWizard implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToWizard(long typeOid) {
            this.arguments.put("typeOid", typeOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToWizard setTypeOid(long typeOid) {
            this.arguments.put("typeOid", typeOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToWizard setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToWizard setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToWizard setCarOid(long carOid) {
            this.arguments.put("carOid", carOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToWizard setMainStaticClientOid(long mainStaticClientOid) {
            // Like the other optional id setters here, it stores the value as given. An explicit
            // -1 matches the unset Bundle but not the unset object in equals.
            this.arguments.put("mainStaticClientOid", mainStaticClientOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToWizard setActionIssuance(
                ActionsIssuanceResponse actionIssuance) {
            // The response object is stored by reference in the map. Its Bundle encoding is chosen
            // only later, in getArguments.
            this.arguments.put("actionIssuance", actionIssuance);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_wizard;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // typeOid has no else branch because the constructor always provides it.
            if (this.arguments.containsKey("typeOid")) {
                long typeOid = (Long) this.arguments.get("typeOid");
                __result.putLong("typeOid", typeOid);
            }
            if (this.arguments.containsKey("interestOid")) {
                long interestOid = (Long) this.arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            } else {
                __result.putLong("interestOid", -1L);
            }
            if (this.arguments.containsKey("clientOid")) {
                long clientOid = (Long) this.arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            } else {
                __result.putLong("clientOid", -1L);
            }
            if (this.arguments.containsKey("carOid")) {
                long carOid = (Long) this.arguments.get("carOid");
                __result.putLong("carOid", carOid);
            } else {
                __result.putLong("carOid", -1L);
            }
            if (this.arguments.containsKey("mainStaticClientOid")) {
                long mainStaticClientOid = (Long) this.arguments.get("mainStaticClientOid");
                __result.putLong("mainStaticClientOid", mainStaticClientOid);
            } else {
                __result.putLong("mainStaticClientOid", -1L);
            }
            if (this.arguments.containsKey("actionIssuance")) {
                ActionsIssuanceResponse actionIssuance = (ActionsIssuanceResponse) this.arguments.get("actionIssuance");
                // As with the contact listener, the declared type ActionsIssuanceResponse decides
                // the encoding. It is Parcelable if that class implements Parcelable or the value
                // is null, otherwise Serializable. If the class implements neither and a non-null
                // value was set, UnsupportedOperationException is thrown.
                if (Parcelable.class.isAssignableFrom(ActionsIssuanceResponse.class) || actionIssuance == null) {
                    __result.putParcelable("actionIssuance", (Parcelable) Parcelable.class.cast(actionIssuance));
                } else if (Serializable.class.isAssignableFrom(ActionsIssuanceResponse.class)) {
                    __result.putSerializable("actionIssuance", (Serializable) Serializable.class.cast(actionIssuance));
                } else {
                    throw new UnsupportedOperationException(ActionsIssuanceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset response still produces the key, holding a null value.
                __result.putSerializable("actionIssuance", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getTypeOid() {
            // typeOid has no default, so it is unboxed directly from the key the constructor
            // stored.
            return (Long) this.arguments.get("typeOid");
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return this.arguments.containsKey("interestOid") ? (Long) this.arguments.get("interestOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            // getInterestOid, getClientOid, getCarOid and getMainStaticClientOid each return the
            // Bundle's -1 until their setter has run.
            return this.arguments.containsKey("clientOid") ? (Long) this.arguments.get("clientOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        public long getCarOid() {
            return this.arguments.containsKey("carOid") ? (Long) this.arguments.get("carOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        public long getMainStaticClientOid() {
            return this.arguments.containsKey("mainStaticClientOid") ? (Long) this.arguments.get("mainStaticClientOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public ActionsIssuanceResponse getActionIssuance() {
            // Null when unset or when null was stored. Otherwise it is the same reference that was
            // passed to setActionIssuance.
            return (ActionsIssuanceResponse) this.arguments.get("actionIssuance");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToWizard that = (ActionInterestDetailsToWizard) object;
            // The six arguments are checked in Bundle order, each presence before its value, and
            // then the action id.
            if (this.arguments.containsKey("typeOid") != that.arguments.containsKey("typeOid")) {
                return false;
            }
            if (getTypeOid() != that.getTypeOid()) {
                return false;
            }
            if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
                return false;
            }
            if (getInterestOid() != that.getInterestOid()) {
                return false;
            }
            if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            if (this.arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
                return false;
            }
            if (getCarOid() != that.getCarOid()) {
                return false;
            }
            if (this.arguments.containsKey("mainStaticClientOid") != that.arguments.containsKey("mainStaticClientOid")) {
                return false;
            }
            if (getMainStaticClientOid() != that.getMainStaticClientOid()) {
                return false;
            }
            if (this.arguments.containsKey("actionIssuance") != that.arguments.containsKey("actionIssuance")) {
                return false;
            }
            // Response objects are compared with their own equals, so the result depends on
            // whether ActionsIssuanceResponse defines value equality. This is the last argument
            // check before the action id.
            if (getActionIssuance() != null ? !getActionIssuance().equals(that.getActionIssuance()) : that.getActionIssuance() != null) {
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
            result = 31 * result + (int)(getTypeOid() ^ (getTypeOid() >>> 32));;
            result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));;
            result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));;
            result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));;
            // The five long fields fold in declaration order. With all optional ids unset, each
            // reads -1 and folds to 0, so only typeOid and the response hash vary the result.
            result = 31 * result + (int)(getMainStaticClientOid() ^ (getMainStaticClientOid() >>> 32));;
            result = 31 * result + (getActionIssuance() != null ? getActionIssuance().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // String concatenation calls toString on the response, or prints null when none is
            // set.
            return "ActionInterestDetailsToWizard(actionId=" + getActionId() + "){"
                + "typeOid=" + getTypeOid()
                + ", interestOid=" + getInterestOid()
                + ", clientOid=" + getClientOid()
                + ", carOid=" + getCarOid()
                + ", mainStaticClientOid=" + getMainStaticClientOid()
                + ", actionIssuance=" + getActionIssuance()
                + "}";
        }
    }

    /**
     * Sends lidOid with two boolean flags. The flags default to false both in the Bundle and in
     * their getters.
     */
    public static class ActionInterestDetailsToLidDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionInterestDetailsToLidDetails(long lidOid) {
            this.arguments.put("lidOid", lidOid);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToLidDetails setLidOid(long lidOid) {
            this.arguments.put("lidOid", lidOid);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToLidDetails setCloseAppAfterButtonClick(
                boolean closeAppAfterButtonClick) {
            // Stores a boxed Boolean, which getArguments and the getter unbox again.
            this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionInterestDetailsToLidDetails setFromPush(boolean fromPush) {
            this.arguments.put("fromPush", fromPush);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_interestDetails_to_lidDetails;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("lidOid")) {
                long lidOid = (Long) this.arguments.get("lidOid");
                __result.putLong("lidOid", lidOid);
            }
            if (this.arguments.containsKey("closeAppAfterButtonClick")) {
                // Unboxed copy of the stored Boolean. When the key is absent, the else branch
                // writes false, so the Bundle always holds both flag keys.
                boolean closeAppAfterButtonClick = (Boolean) this.arguments.get("closeAppAfterButtonClick");
                __result.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
            } else {
                __result.putBoolean("closeAppAfterButtonClick", false);
            }
            if (this.arguments.containsKey("fromPush")) {
                boolean fromPush = (Boolean) this.arguments.get("fromPush");
                __result.putBoolean("fromPush", fromPush);
            } else {
                __result.putBoolean("fromPush", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getLidOid() {
            // No default; this relies on the constructor having stored lidOid.
            return (Long) this.arguments.get("lidOid");
        }

        @SuppressWarnings("unchecked")
        public boolean getCloseAppAfterButtonClick() {
            // Without setCloseAppAfterButtonClick this returns the false the Bundle carries.
            // getFromPush behaves the same way.
            return this.arguments.containsKey("closeAppAfterButtonClick") && (Boolean) this.arguments.get("closeAppAfterButtonClick");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromPush() {
            // && short-circuits, so the cast never runs on a missing key and an unset flag reads
            // as false.
            return this.arguments.containsKey("fromPush") && (Boolean) this.arguments.get("fromPush");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionInterestDetailsToLidDetails that = (ActionInterestDetailsToLidDetails) object;
            if (this.arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
                return false;
            }
            if (getLidOid() != that.getLidOid()) {
                return false;
            }
            if (this.arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) {
                return false;
            }
            // setCloseAppAfterButtonClick(false) and an unset flag give equal getter values, but
            // the presence test above already separates them.
            if (getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) {
                return false;
            }
            if (this.arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) {
                return false;
            }
            if (getFromPush() != that.getFromPush()) {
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
            result = 31 * result + (int)(getLidOid() ^ (getLidOid() >>> 32));;
            // Booleans fold as 1 or 0. With lidOid 3, closeAppAfterButtonClick false and fromPush
            // true: 31 * 1 + 3 = 34, then 31 * 34 + 0 = 1054, then 31 * 1054 + 1 = 32675, before
            // the action id is mixed in.
            result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
            result = 31 * result + (getFromPush() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionInterestDetailsToLidDetails(actionId=" + getActionId() + "){"
                + "lidOid=" + getLidOid()
                + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
                + ", fromPush=" + getFromPush()
                + "}";
        }
    }
}
