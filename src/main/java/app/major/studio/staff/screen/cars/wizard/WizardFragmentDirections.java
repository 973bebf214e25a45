/*
 * Builds the navigation actions that lead away from the wizard screen, each one pairing a
 * destination action id from R with the arguments the target screen expects. A caller picks a
 * static factory method, passes the required arguments, optionally chains setters for the optional
 * ones, and hands the resulting NavDirections to navigation, which reads getActionId and
 * getArguments. Every action class keeps its values in a private HashMap keyed by argument name,
 * where the presence of a key records whether a value was ever set. getArguments copies the map
 * into a Bundle and writes a default for each optional key that is absent. equals, hashCode and
 * toString read through the getters.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the wizard's outgoing actions; callers use only the static factory methods and the
 * nested action types.
 */
public class WizardFragmentDirections {
    /**
     * Private so the holder itself is never instantiated; every action comes from a factory method
     * below.
     */
    private WizardFragmentDirections() {
    }

    /**
     * Returns a create-wizard action carrying the given view model; a null view model throws
     * IllegalArgumentException from the action's constructor.
     */
    public static ActionWizardFragmentToCreateWizardFragment actionWizardFragmentToCreateWizardFragment(WizardViewModel viewModel) {
        return new ActionWizardFragmentToCreateWizardFragment(viewModel);
    }

    /**
     * Returns an action whose only argument is the employee id; there are no optional arguments to
     * chain.
     */
    public static ActionWizardFragmentToEmployeeDetails actionWizardFragmentToEmployeeDetails(long employeeOid) {
        return new ActionWizardFragmentToEmployeeDetails(employeeOid);
    }

    /**
     * Returns a client-details action with the client id set; page stays unset and reaches the
     * Bundle as 0 unless setPage is chained.
     */
    public static ActionWizardFragmentToClientDetails actionWizardFragmentToClientDetails(long clientOid) {
        return new ActionWizardFragmentToClientDetails(clientOid);
    }

    /**
     * Returns a lid-details action with lidOid set; both boolean flags stay unset and reach the
     * Bundle as false.
     */
    public static ActionWizardToLidDetails actionWizardToLidDetails(long lidOid) {
        return new ActionWizardToLidDetails(lidOid);
    }

    /**
     * Both ids are required here; contactOid, isWant and wantName are left to setters and default
     * to -1, false and the empty string in the Bundle.
     */
    public static ActionWizardFragmentToInterestDetails actionWizardFragmentToInterestDetails(long interestOid, long clientOid) {
        return new ActionWizardFragmentToInterestDetails(interestOid, clientOid);
    }

    /**
     * goodOid is stored under the key "goodsOid" and must not be null, while medicalEvent may be
     * null and is stored either way.
     */
    public static ActionWizardFragmentToAnimalCreateDisease actionWizardFragmentToAnimalCreateDisease(@NonNull String goodOid, boolean isManualEntered, FarmEvent medicalEvent) {
        return new ActionWizardFragmentToAnimalCreateDisease(goodOid, isManualEntered, medicalEvent);
    }

    /**
     * Action to the lid-details screen, with a required lidOid and two optional boolean flags that
     * default to false.
     */
    public static class ActionWizardToLidDetails implements NavDirections {
        /**
         * Raw map from argument name to boxed value (Long or Boolean); a missing key means the
         * optional argument was never set, which equals treats differently from an explicit value.
         */
        private final HashMap arguments = new HashMap();

        private ActionWizardToLidDetails(long lidOid) {
            this.arguments.put("lidOid", lidOid);
        }

        /**
         * Overwrites the value stored by the constructor and returns this so setters can be
         * chained.
         */
        public ActionWizardToLidDetails setLidOid(long lidOid) {
            this.arguments.put("lidOid", lidOid);
            return this;
        }

        /**
         * Stores the flag as a boxed Boolean; once set, the key stays present even when the value
         * is false.
         */
        public ActionWizardToLidDetails setCloseAppAfterButtonClick(boolean closeAppAfterButtonClick) {
            this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
            return this;
        }

        public ActionWizardToLidDetails setFromPush(boolean fromPush) {
            this.arguments.put("fromPush", fromPush);
            return this;
        }

        /**
         * The constructor always stores lidOid, so its branch always runs; the else branches write
         * false, so the receiving screen finds both flag keys whether or not they were set.
         * Example: an action built with lidOid 7 and no setters yields {lidOid=7,
         * closeAppAfterButtonClick=false, fromPush=false}.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("lidOid")) {
                result.putLong("lidOid", (Long) this.arguments.get("lidOid"));
            }

            if (this.arguments.containsKey("closeAppAfterButtonClick")) {
                result.putBoolean("closeAppAfterButtonClick", (Boolean) this.arguments.get("closeAppAfterButtonClick"));
            } else {
                result.putBoolean("closeAppAfterButtonClick", false);
            }

            if (this.arguments.containsKey("fromPush")) {
                result.putBoolean("fromPush", (Boolean) this.arguments.get("fromPush"));
            } else {
                result.putBoolean("fromPush", false);
            }

            return result;
        }

        public int getActionId() {
            return R.id.action_wizard_to_lidDetails;
        }

        /**
         * Unboxes the stored Long; the key is present from construction, so the cast value is
         * never null here.
         */
        public long getLidOid() {
            return (Long) this.arguments.get("lidOid");
        }

        @SuppressWarnings("unchecked")
        public boolean getCloseAppAfterButtonClick() {
            // The containsKey test short-circuits before the cast, so an unset flag returns false
            // instead of unboxing null, matching the Bundle default.
            return arguments.containsKey("closeAppAfterButtonClick") && (boolean) this.arguments.get("closeAppAfterButtonClick");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromPush() {
            return arguments.containsKey("fromPush") && (boolean) this.arguments.get("fromPush");
        }

        /**
         * Compares key presence before values, so an action whose fromPush was set to false is not
         * equal to one where it was never set, even though both give the same getter values and
         * the same Bundle.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardToLidDetails that = (app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardToLidDetails) object;
                if (this.arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
                    return false;
                } else if (this.getLidOid() != that.getLidOid()) {
                    return false;
                } else if (this.arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) {
                    return false;
                } else if (this.getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) {
                    return false;
                } else if (this.arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) {
                    return false;
                } else if (this.getFromPush() != that.getFromPush()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id into an int by XOR-ing its high and low halves (the shift binds
            // tighter than ^). Example: lidOid 0x1_00000002 gives 2 ^ 1 = 3.
            result = 31 * result + (int) (this.getLidOid() ^ this.getLidOid() >>> 32);
            result = 31 * result + (this.getCloseAppAfterButtonClick() ? 1 : 0);
            result = 31 * result + (this.getFromPush() ? 1 : 0);
            // The action id is mixed in last, so the hash covers every value equals compares.
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads through the getters, so unset flags print as false rather than as missing.
            return "ActionWizardToLidDetails(actionId=" + getActionId() + "){" +
                    "lidOid=" + getLidOid() +
                    ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick() +
                    ", fromPush=" + getFromPush() +
                    "}";
        }

    }

    /**
     * Action to the interest-details screen; interestOid and clientOid are required, while
     * contactOid, isWant and wantName are optional.
     */
    public static class ActionWizardFragmentToInterestDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores both required ids, so their keys are present for the getters and getArguments
         * from the start.
         */
        private ActionWizardFragmentToInterestDetails(long interestOid, long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("clientOid", clientOid);
        }

        public ActionWizardFragmentToInterestDetails setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        public ActionWizardFragmentToInterestDetails setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * Overrides the -1 default that getArguments and getContactOid otherwise use.
         */
        public ActionWizardFragmentToInterestDetails setContactOid(long contactOid) {
            this.arguments.put("contactOid", contactOid);
            return this;
        }

        public ActionWizardFragmentToInterestDetails setIsWant(boolean isWant) {
            this.arguments.put("isWant", isWant);
            return this;
        }

        /**
         * The annotation alone does not stop a null at run time, so the explicit check rejects it
         * with IllegalArgumentException before the map is touched.
         */
        public ActionWizardFragmentToInterestDetails setWantName(@NonNull String wantName) {
            if (wantName == null) {
                throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("wantName", wantName);
                return this;
            }
        }

        /**
         * Required ids are copied when present, which is always after construction; each optional
         * key gets a default when absent: contactOid -1, isWant false, wantName the empty string.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("interestOid")) {
                result.putLong("interestOid", (Long) this.arguments.get("interestOid"));
            }

            if (this.arguments.containsKey("clientOid")) {
                result.putLong("clientOid", (Long) this.arguments.get("clientOid"));
            }

            if (this.arguments.containsKey("contactOid")) {
                result.putLong("contactOid", (Long) this.arguments.get("contactOid"));
            } else {
                result.putLong("contactOid", -1L);
            }

            if (this.arguments.containsKey("isWant")) {
                result.putBoolean("isWant", (Boolean) this.arguments.get("isWant"));
            } else {
                result.putBoolean("isWant", false);
            }

            if (this.arguments.containsKey("wantName")) {
                result.putString("wantName", (String) this.arguments.get("wantName"));
            } else {
                result.putString("wantName", "");
            }

            return result;
        }

        public int getActionId() {
            return R.id.action_wizardFragment_to_interestDetails;
        }

        public long getInterestOid() {
            return (Long) this.arguments.get("interestOid");
        }

        public long getClientOid() {
            return (Long) this.arguments.get("clientOid");
        }

        public long getContactOid() {
            // Returns -1 when contactOid was never set, the same value getArguments writes into
            // the Bundle.
            return arguments.containsKey("contactOid") ? (Long) this.arguments.get("contactOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsWant() {
            // Short-circuits on a missing key so an unset flag yields false without unboxing null.
            return arguments.containsKey("isWant") && (boolean) this.arguments.get("isWant");
        }

        @SuppressWarnings("unchecked")
        public String getWantName() {
            // Returns null when wantName was never set, whereas getArguments writes the empty
            // string for the same case; equals, hashCode and toString all see the null.
            return (String) this.arguments.get("wantName");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToInterestDetails that = (app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToInterestDetails) object;
                // Each argument is checked first for presence and then for value; the first
                // mismatch returns false.
                if (this.arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
                    return false;
                } else if (this.getInterestOid() != that.getInterestOid()) {
                    return false;
                } else if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                    return false;
                } else if (this.getClientOid() != that.getClientOid()) {
                    return false;
                } else if (this.arguments.containsKey("contactOid") != that.arguments.containsKey("contactOid")) {
                    return false;
                } else if (this.getContactOid() != that.getContactOid()) {
                    return false;
                } else if (this.arguments.containsKey("isWant") != that.arguments.containsKey("isWant")) {
                    return false;
                } else if (this.getIsWant() != that.getIsWant()) {
                    return false;
                } else if (this.arguments.containsKey("wantName") != that.arguments.containsKey("wantName")) {
                    return false;
                } else if (this.getWantName() != null) {
                    if (!this.getWantName().equals(that.getWantName())) {
                        return false;
                    }
                } else if (that.getWantName() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Same high/low XOR fold as for the other long ids; operator precedence makes it x ^
            // (x >>> 32).
            result = 31 * result + (int) (this.getInterestOid() ^ this.getInterestOid() >>> 32);
            result = 31 * result + (int) (this.getClientOid() ^ this.getClientOid() >>> 32);
            // For the default contactOid of -1 the fold gives 0xFFFFFFFF00000000, whose low 32
            // bits are 0, so an unset contact id contributes 0.
            result = 31 * result + (int) (this.getContactOid() ^ this.getContactOid() >>> 32);
            result = 31 * result + (this.getIsWant() ? 1 : 0);
            // An unset wantName is null and contributes 0 instead of calling hashCode on null.
            result = 31 * result + (this.getWantName() != null ? this.getWantName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWizardFragmentToInterestDetails(actionId=" + getActionId() + "){" +
                    "interestOid=" + getInterestOid() +
                    ", clientOid=" + getClientOid() +
                    ", contactOid=" + getContactOid() +
                    ", isWant=" + getIsWant() +
                    ", wantName=" + getWantName() +
                    "}";
        }
    }

    /**
     * Action to the employee-details screen with the employee id as its only argument.
     */
    public static class ActionWizardFragmentToEmployeeDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionWizardFragmentToEmployeeDetails(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
        }

        public ActionWizardFragmentToEmployeeDetails setEmployeeOid(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
            return this;
        }

        /**
         * employeeOid is always present after construction, so the Bundle always holds exactly
         * this one key.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("employeeOid")) {
                result.putLong("employeeOid", (Long) this.arguments.get("employeeOid"));
            }

            return result;
        }

        public int getActionId() {
            return R.id.action_wizardFragment_to_employeeDetails;
        }

        public long getEmployeeOid() {
            // Unboxes the stored Long, which the constructor guarantees is present.
            return (Long) this.arguments.get("employeeOid");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToEmployeeDetails that = (app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToEmployeeDetails) object;
                // Presence is compared before value, even though the constructor makes the key
                // present on both sides.
                if (this.arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
                    return false;
                } else if (this.getEmployeeOid() != that.getEmployeeOid()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Example: employeeOid 5 folds to 5, so result becomes 31 * 1 + 5 = 36 before the
            // action id is added as 36 * 31 + actionId.
            result = 31 * result + (int) (this.getEmployeeOid() ^ this.getEmployeeOid() >>> 32);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWizardFragmentToEmployeeDetails(actionId=" + getActionId() + "){" +
                    "employeeOid=" + getEmployeeOid() +
                    "}";
        }
    }

    /**
     * Action to the create-wizard screen, passing a whole WizardViewModel object as its single
     * argument.
     */
    public static class ActionWizardFragmentToCreateWizardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null at construction, so the viewModel key is always present and non-null unless
         * setViewModel is later called, and that method applies the same check.
         */
        private ActionWizardFragmentToCreateWizardFragment(@NonNull WizardViewModel viewModel) {
            if (viewModel == null) {
                throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("viewModel", viewModel);
            }
        }

        /**
         * Replaces the stored view model, with the same null rejection as the constructor, and
         * returns this for chaining.
         */
        public ActionWizardFragmentToCreateWizardFragment setViewModel(@NonNull WizardViewModel viewModel) {
            if (viewModel == null) {
                throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("viewModel", viewModel);
                return this;
            }
        }

        /**
         * A Bundle can only hold such an object as a Parcelable or a Serializable, so the declared
         * class WizardViewModel is tested, not the runtime instance, with Parcelable tried first.
         * If the class is neither, navigation fails here with UnsupportedOperationException
         * instead of at construction.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("viewModel")) {
                WizardViewModel viewModel = (WizardViewModel) this.arguments.get("viewModel");
                // Class.cast accepts null, so a null value would be stored through putParcelable
                // whatever the class implements.
                if (Parcelable.class.isAssignableFrom(WizardViewModel.class) || viewModel == null) {
                    result.putParcelable("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
                } else {
                    // Reached only when WizardViewModel is not Parcelable; the Serializable check
                    // decides between storing it and throwing.
                    if (!Serializable.class.isAssignableFrom(WizardViewModel.class)) {
                        throw new UnsupportedOperationException(WizardViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("viewModel", (Serializable) Serializable.class.cast(viewModel));
                }
            }

            return result;
        }

        public int getActionId() {
            return R.id.action_wizardFragment_to_createWizardFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WizardViewModel getViewModel() {
            // Returns the stored object itself from the map, cast back to its declared type.
            return (WizardViewModel) this.arguments.get("viewModel");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToCreateWizardFragment that = (app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToCreateWizardFragment) object;
                // View models are compared with WizardViewModel.equals, so whether two actions are
                // equal depends on how that class defines equality.
                if (this.arguments.containsKey("viewModel") != that.arguments.containsKey("viewModel")) {
                    return false;
                } else if (this.getViewModel() != null) {
                    if (!this.getViewModel().equals(that.getViewModel())) {
                        return false;
                    }
                } else if (that.getViewModel() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Uses the view model's own hashCode, keeping the hash consistent with the equals
            // check above.
            result = 31 * result + (this.getViewModel() != null ? this.getViewModel().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWizardFragmentToCreateWizardFragment(actionId=" + getActionId() + "){" +
                    "viewModel=" + getViewModel() +
                    "}";
        }
    }

    /**
     * Action to the client-details screen with a required clientOid and an optional page that
     * defaults to 0.
     */
    public static class ActionWizardFragmentToClientDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionWizardFragmentToClientDetails(long clientOid) {
            this.arguments.put("clientOid", clientOid);
        }

        public ActionWizardFragmentToClientDetails setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * page is a long and overrides the 0 default used by getArguments and getPage.
         */
        public ActionWizardFragmentToClientDetails setPage(long page) {
            this.arguments.put("page", page);
            return this;
        }

        /**
         * clientOid is always present after construction; page is written as 0 when it was never
         * set.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("clientOid")) {
                result.putLong("clientOid", (Long) this.arguments.get("clientOid"));
            }

            if (this.arguments.containsKey("page")) {
                result.putLong("page", (Long) this.arguments.get("page"));
            } else {
                result.putLong("page", 0L);
            }

            return result;
        }

        public int getActionId() {
            return R.id.action_wizardFragment_to_clientDetails;
        }

        public long getClientOid() {
            return (Long) this.arguments.get("clientOid");
        }

        public long getPage() {
            // Returns 0 for an unset page, matching the value the Bundle receives.
            return arguments.containsKey("page") ? (Long) this.arguments.get("page") : 0L;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToClientDetails that = (app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToClientDetails) object;
                if (this.arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                    return false;
                } else if (this.getClientOid() != that.getClientOid()) {
                    // An explicit setPage(0) and an unset page give equal getter values but still
                    // make equals return false, because key presence is compared first.
                    return false;
                } else if (this.arguments.containsKey("page") != that.arguments.containsKey("page")) {
                    return false;
                } else if (this.getPage() != that.getPage()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (this.getClientOid() ^ this.getClientOid() >>> 32);
            // A page of 0, set or not, contributes 0 to the fold, so both cases hash the same.
            result = 31 * result + (int) (this.getPage() ^ this.getPage() >>> 32);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWizardFragmentToClientDetails(actionId=" + getActionId() + "){" +
                    "clientOid=" + getClientOid() +
                    ", page=" + getPage() +
                    "}";
        }
    }

    /**
     * Action to the animal-create-disease screen, carrying a goods id string, a manual-entry flag,
     * an optional FarmEvent and an optional TypeQueryOid that defaults to -1.
     */
    public static class ActionWizardFragmentToAnimalCreateDisease implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * All three constructor arguments are stored, so their keys are present from the start;
         * only goodOid is checked, and its value goes under the key "goodsOid".
         */
        private ActionWizardFragmentToAnimalCreateDisease(String goodOid, boolean isManualEntered, FarmEvent medicalEvent) {
            if (goodOid == null) {
                throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("goodsOid", goodOid);
                this.arguments.put("isManualEntered", isManualEntered);
                // Stored even when null, which makes the key present and sends the null into
                // getArguments' Parcelable branch.
                this.arguments.put("medicalEvent", medicalEvent);
            }
        }

        /**
         * Replaces the goods id under the same "goodsOid" key, rejecting null like the constructor
         * does.
         */
        public ActionWizardFragmentToAnimalCreateDisease setGoodsOid(String goodsOid) {
            if (goodsOid == null) {
                throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("goodsOid", goodsOid);
                return this;
            }
        }

        public ActionWizardFragmentToAnimalCreateDisease setIsManualEntered(boolean isManualEntered) {
            this.arguments.put("isManualEntered", isManualEntered);
            return this;
        }

        public ActionWizardFragmentToAnimalCreateDisease setMedicalEvent(FarmEvent medicalEvent) {
            this.arguments.put("medicalEvent", medicalEvent);
            return this;
        }

        /**
         * Stored under the capitalised key "TypeQueryOid"; the receiving screen must read that
         * exact spelling.
         */
        public ActionWizardFragmentToAnimalCreateDisease setTypeQueryOid(long typeQueryOid) {
            this.arguments.put("TypeQueryOid", typeQueryOid);
            return this;
        }

        /**
         * goodsOid, isManualEntered and medicalEvent are always present after construction, so
         * their branches always run and need no defaults; only TypeQueryOid falls back to -1.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("goodsOid")) {
                result.putString("goodsOid", (String) this.arguments.get("goodsOid"));
            }

            if (this.arguments.containsKey("isManualEntered")) {
                result.putBoolean("isManualEntered", (Boolean) this.arguments.get("isManualEntered"));
            }

            if (this.arguments.containsKey("medicalEvent")) {
                FarmEvent medicalEvent = (FarmEvent) this.arguments.get("medicalEvent");
                // Same choice as for the view model: Parcelable is tested on the declared
                // FarmEvent class, and a null event goes through putParcelable because Class.cast
                // passes null through.
                if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
                    result.putParcelable("medicalEvent", (Parcelable) Parcelable.class.cast(medicalEvent));
                } else {
                    // Neither interface on FarmEvent means navigation fails here with
                    // UnsupportedOperationException.
                    if (!Serializable.class.isAssignableFrom(FarmEvent.class)) {
                        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("medicalEvent", (Serializable) Serializable.class.cast(medicalEvent));
                }
            }

            if (this.arguments.containsKey("TypeQueryOid")) {
                result.putLong("TypeQueryOid", (Long) this.arguments.get("TypeQueryOid"));
            } else {
                result.putLong("TypeQueryOid", -1L);
            }

            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGoodsOid() {
            // Non-null as long as the goods id came through the constructor or setGoodsOid, since
            // both reject null.
            return (String) this.arguments.get("goodsOid");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsManualEntered() {
            // Unboxes directly without a presence check; the constructor always stores the flag,
            // so the value is never null.
            return (boolean) this.arguments.get("isManualEntered");
        }

        @SuppressWarnings("unchecked")
        public FarmEvent getMedicalEvent() {
            // May return null when the factory was given no event.
            return (FarmEvent) this.arguments.get("medicalEvent");
        }

        public long getTypeQueryOid() {
            // Returns -1 when never set, matching the Bundle default.
            return arguments.containsKey("TypeQueryOid") ? (Long) this.arguments.get("TypeQueryOid") : -1L;
        }

        public int getActionId() {
            return R.id.action_wizardFragment_to_animalCreateDisease;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToAnimalCreateDisease that = (app.major.studio.staff.screen.cars.wizard.WizardFragmentDirections.ActionWizardFragmentToAnimalCreateDisease) object;
                // The goods id is compared with String.equals once both sides are known to hold
                // the key; two null ids also count as matching.
                if (this.arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) {
                    return false;
                } else if (this.getGoodsOid() != null) {
                    if (!this.getGoodsOid().equals(that.getGoodsOid())) {
                        return false;
                    }
                } else if (that.getGoodsOid() != null) {
                    return false;
                }

                if (this.arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) {
                    return false;
                } else if (this.getIsManualEntered() != that.getIsManualEntered()) {
                    return false;
                } else if (this.arguments.containsKey("medicalEvent") != that.arguments.containsKey("medicalEvent")) {
                    return false;
                } else if (this.getMedicalEvent() != null) {
                    if (!this.getMedicalEvent().equals(that.getMedicalEvent())) {
                        return false;
                    }
                } else if (that.getMedicalEvent() != null) {
                    return false;
                }

                // Presence is compared before value, so an explicit -1 differs from an unset
                // TypeQueryOid even though the getter returns -1 for both.
                if (this.arguments.containsKey("TypeQueryOid") != that.arguments.containsKey("TypeQueryOid")) {
                    return false;
                } else if (this.getTypeQueryOid() != that.getTypeQueryOid()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getGoodsOid() != null ? this.getGoodsOid().hashCode() : 0);
            result = 31 * result + (this.getIsManualEntered() ? 1 : 0);
            result = 31 * result + (this.getMedicalEvent() != null ? this.getMedicalEvent().hashCode() : 0);
            // The default of -1 folds to 0 here, so an unset id and an explicit -1 hash the same.
            result = 31 * result + (int) (this.getTypeQueryOid() ^ this.getTypeQueryOid() >>> 32);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads through the getters, so an unset TypeQueryOid prints as -1 and a missing event
            // prints as null.
            return "ActionWizardFragmentToAnimalCreateDisease(actionId=" + getActionId() + "){" +
                    "goodsOid=" + getGoodsOid() +
                    ", isManualEntered=" + getIsManualEntered() +
                    ", medicalEvent=" + getMedicalEvent() +
                    ", TypeQueryOid=" + getTypeQueryOid() +
                    "}";
        }
    }
}
