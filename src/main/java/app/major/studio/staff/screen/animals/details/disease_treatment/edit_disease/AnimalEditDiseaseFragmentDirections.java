/*
 * Builds the navigation requests that leave the disease-editing screen for five destinations:
 * employee, client, lid, interest and disease-creation details. Each nested class implements
 * NavDirections and keeps its arguments in a raw HashMap keyed by argument name. The static
 * factory methods take the required values, and chained setters add the optional ones. When
 * navigation happens, getArguments copies the map into a fresh Bundle and fills in defaults for
 * unset optionals, while getActionId picks the destination. equals and hashCode combine argument
 * presence, argument values and the action id.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.edit_disease;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Callers reach every action through a static factory, and each call returns a new object with its
 * own argument map, so two requests never share state.
 */
public class AnimalEditDiseaseFragmentDirections {
    /**
     * The private constructor means no instance of the outer class can exist, so only the static
     * members are usable.
     */
    private AnimalEditDiseaseFragmentDirections() {
    }

    /**
     * The employee id is the only argument this action takes, so it is passed here. The returned
     * object can be handed straight to NavController.navigate or adjusted first through its
     * setter.
     */
    @NonNull
    public static ActionAnimalEditDiseaseToEmployeeDetails actionAnimalEditDiseaseToEmployeeDetails(
            long employeeOid) {
        return new ActionAnimalEditDiseaseToEmployeeDetails(employeeOid);
    }

    @NonNull
    public static ActionAnimalEditDiseaseToClientDetails actionAnimalEditDiseaseToClientDetails(
            long clientOid) {
        return new ActionAnimalEditDiseaseToClientDetails(clientOid);
    }

    @NonNull
    public static ActionAnimalEditDiseaseToLidDetails actionAnimalEditDiseaseToLidDetails(
            long lidOid) {
        return new ActionAnimalEditDiseaseToLidDetails(lidOid);
    }

    /**
     * Both ids are required and are stored by the constructor. contactOid, isWant and wantName are
     * optional and can be chained on afterwards.
     */
    @NonNull
    public static ActionAnimalEditDiseaseToInterestDetails actionAnimalEditDiseaseToInterestDetails(
            long interestOid, long clientOid) {
        return new ActionAnimalEditDiseaseToInterestDetails(interestOid, clientOid);
    }

    /**
     * A null goodsOid makes the constructor throw IllegalArgumentException. medicalEvent is stored
     * as given, without a check.
     */
    @NonNull
    public static ActionAnimalEditDiseaseToAnimalCreateDisease actionAnimalEditDiseaseToAnimalCreateDisease(
            @NonNull String goodsOid, boolean isManualEntered, @NonNull FarmEvent medicalEvent) {
        return new ActionAnimalEditDiseaseToAnimalCreateDisease(goodsOid, isManualEntered, medicalEvent);
    }

    public static class ActionAnimalEditDiseaseToEmployeeDetails implements
            NavDirections {
        /**
         * Values are stored boxed under their argument names, and the same keys are read back by
         * the getters, getArguments, equals and hashCode, so the strings must match exactly across
         * all of them.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Because the constructor always puts the required key, getEmployeeOid can unbox the
         * stored value without meeting a missing entry.
         */
        private ActionAnimalEditDiseaseToEmployeeDetails(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
        }

        @NonNull
        public ActionAnimalEditDiseaseToEmployeeDetails setEmployeeOid(long employeeOid) {
            this.arguments.put("employeeOid", employeeOid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setter calls do not change a bundle
            // that was already handed out.
            Bundle __result = new Bundle();
            if (arguments.containsKey("employeeOid")) {
                // put autoboxed the long into a Long, so the value is cast back to Long and
                // unboxed before it goes into the bundle.
                long employeeOid = (Long) arguments.get("employeeOid");
                __result.putLong("employeeOid", employeeOid);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The id names an action in the navigation graph resources, and NavController uses it
            // to find the destination to open.
            return R.id.action_animalEditDisease_to_employeeDetails;
        }

        @SuppressWarnings("unchecked")
        public long getEmployeeOid() {
            return (long) arguments.get("employeeOid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAnimalEditDiseaseToEmployeeDetails that = (ActionAnimalEditDiseaseToEmployeeDetails) object;
            // Presence is compared before value, so an argument that was explicitly set counts as
            // different from one left unset, even when the values read back the same.
            if (arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
                return false;
            }
            if (getEmployeeOid() != that.getEmployeeOid()) {
                return false;
            }
            return getActionId() == that.getActionId();

        }

        @Override
        public int hashCode() {
            int result = 1;
            // A long is folded into an int by XOR-ing its high and low halves. For example, 5
            // folds to 5 and -1 folds to 0, because both halves are all ones.
            result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAnimalEditDiseaseToEmployeeDetails(actionId=" + getActionId() + "){"
                    + "employeeOid=" + getEmployeeOid()
                    + "}";
        }
    }

    public static class ActionAnimalEditDiseaseToClientDetails implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionAnimalEditDiseaseToClientDetails(long clientOid) {
            this.arguments.put("clientOid", clientOid);
        }

        @NonNull
        public ActionAnimalEditDiseaseToClientDetails setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * page is optional, and until it is set getArguments writes 0 for it.
         */
        @NonNull
        public ActionAnimalEditDiseaseToClientDetails setPage(long page) {
            this.arguments.put("page", page);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("clientOid")) {
                long clientOid = (Long) arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            }
            // Only the required clientOid can be absent-free, so page falls back to 0 here to keep
            // the key always present in the bundle.
            if (arguments.containsKey("page")) {
                long page = (Long) arguments.get("page");
                __result.putLong("page", page);
            } else {
                __result.putLong("page", 0L);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_animalEditDisease_to_clientDetails;
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            return (long) arguments.get("clientOid");
        }

        /**
         * Like getArguments(), this getter returns 0 when setPage was never called.
         */
        @SuppressWarnings("unchecked")
        public long getPage() {
            return arguments.containsKey("page") ? (long) arguments.get("page") : 0L;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAnimalEditDiseaseToClientDetails that = (ActionAnimalEditDiseaseToClientDetails) object;
            if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            // Take setPage(0) against never calling setPage: both give the same bundle, but this
            // check makes the objects unequal. Their hash codes still match, since hashCode uses
            // getPage, which returns 0 in both cases.
            if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
                return false;
            }
            if (getPage() != that.getPage()) {
                return false;
            }
            return getActionId() == that.getActionId();

        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            result = 31 * result + (int) (getPage() ^ (getPage() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAnimalEditDiseaseToClientDetails(actionId=" + getActionId() + "){"
                    + "clientOid=" + getClientOid()
                    + ", page=" + getPage()
                    + "}";
        }
    }

    public static class ActionAnimalEditDiseaseToLidDetails implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionAnimalEditDiseaseToLidDetails(long lidOid) {
            this.arguments.put("lidOid", lidOid);
        }

        @NonNull
        public ActionAnimalEditDiseaseToLidDetails setLidOid(long lidOid) {
            this.arguments.put("lidOid", lidOid);
            return this;
        }

        /**
         * Both flags are optional, and getArguments writes false for either one that was never
         * set.
         */
        @NonNull
        public ActionAnimalEditDiseaseToLidDetails setCloseAppAfterButtonClick(
                boolean closeAppAfterButtonClick) {
            this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
            return this;
        }

        @NonNull
        public ActionAnimalEditDiseaseToLidDetails setFromPush(boolean fromPush) {
            this.arguments.put("fromPush", fromPush);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("lidOid")) {
                long lidOid = (Long) arguments.get("lidOid");
                __result.putLong("lidOid", lidOid);
            }
            // Each optional boolean is always written to the bundle, taking the stored value when
            // present and false otherwise, so the receiving side always finds the key.
            if (arguments.containsKey("closeAppAfterButtonClick")) {
                boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
                __result.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
            } else {
                __result.putBoolean("closeAppAfterButtonClick", false);
            }
            if (arguments.containsKey("fromPush")) {
                boolean fromPush = (boolean) arguments.get("fromPush");
                __result.putBoolean("fromPush", fromPush);
            } else {
                __result.putBoolean("fromPush", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_animalEditDisease_to_lidDetails;
        }

        @SuppressWarnings("unchecked")
        public long getLidOid() {
            return (long) arguments.get("lidOid");
        }

        @SuppressWarnings("unchecked")
        public boolean getCloseAppAfterButtonClick() {
            // The containsKey test comes first and short-circuits. This keeps the cast from
            // unboxing a missing entry, which would be null, and makes an unset flag read as
            // false.
            return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromPush() {
            return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAnimalEditDiseaseToLidDetails that = (ActionAnimalEditDiseaseToLidDetails) object;
            if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
                return false;
            }
            if (getLidOid() != that.getLidOid()) {
                return false;
            }
            if (arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) {
                return false;
            }
            if (getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) {
                return false;
            }
            if (arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) {
                return false;
            }
            if (getFromPush() != that.getFromPush()) {
                return false;
            }
            return getActionId() == that.getActionId();

        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
            // A boolean adds 1 for true and 0 for false at each step of the 31-multiplier hash.
            result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
            result = 31 * result + (getFromPush() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAnimalEditDiseaseToLidDetails(actionId=" + getActionId() + "){"
                    + "lidOid=" + getLidOid()
                    + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
                    + ", fromPush=" + getFromPush()
                    + "}";
        }
    }

    public static class ActionAnimalEditDiseaseToInterestDetails implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both required ids are put up front, which lets their getters unbox without a presence
         * check.
         */
        private ActionAnimalEditDiseaseToInterestDetails(long interestOid, long clientOid) {
            this.arguments.put("interestOid", interestOid);
            this.arguments.put("clientOid", clientOid);
        }

        @NonNull
        public ActionAnimalEditDiseaseToInterestDetails setInterestOid(long interestOid) {
            this.arguments.put("interestOid", interestOid);
            return this;
        }

        @NonNull
        public ActionAnimalEditDiseaseToInterestDetails setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        /**
         * contactOid is optional. When it was never set, both getArguments and getContactOid give
         * -1.
         */
        @NonNull
        public ActionAnimalEditDiseaseToInterestDetails setContactOid(long contactOid) {
            this.arguments.put("contactOid", contactOid);
            return this;
        }

        @NonNull
        public ActionAnimalEditDiseaseToInterestDetails setIsWant(boolean isWant) {
            this.arguments.put("isWant", isWant);
            return this;
        }

        @NonNull
        public ActionAnimalEditDiseaseToInterestDetails setWantName(@NonNull String wantName) {
            // The @NonNull annotation is not enforced at runtime, so a null is rejected here
            // before it can reach the map.
            if (wantName == null) {
                throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wantName", wantName);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("interestOid")) {
                long interestOid = (Long) arguments.get("interestOid");
                __result.putLong("interestOid", interestOid);
            }
            if (arguments.containsKey("clientOid")) {
                long clientOid = (Long) arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            }
            // Each optional argument is always written: the stored value when present, otherwise
            // the default shown in the else branch.
            if (arguments.containsKey("contactOid")) {
                long contactOid = (Long) arguments.get("contactOid");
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

        @Override
        public int getActionId() {
            return R.id.action_animalEditDisease_to_interestDetails;
        }

        @SuppressWarnings("unchecked")
        public long getInterestOid() {
            return (long) arguments.get("interestOid");
        }

        @SuppressWarnings("unchecked")
        public long getClientOid() {
            return (long) arguments.get("clientOid");
        }

        /**
         * Like the other optional getters, this returns the default that getArguments() fills in
         * when the value was never set.
         */
        @SuppressWarnings("unchecked")
        public long getContactOid() {
            return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsWant() {
            return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
        }

        @SuppressWarnings("unchecked")
        public String getWantName() {
            // Unlike the other optional getters, this reads the map directly, so it returns null
            // when setWantName was never called.
            return (String) arguments.get("wantName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAnimalEditDiseaseToInterestDetails that = (ActionAnimalEditDiseaseToInterestDetails) object;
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
            // This is a null-safe string comparison. It uses String.equals when this side is
            // non-null, and otherwise requires the other side to be null too.
            if (getWantName() != null ? !getWantName().equals(that.getWantName()) : that.getWantName() != null) {
                return false;
            }
            return getActionId() == that.getActionId();

        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
            result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            // The default contactOid of -1 folds to 0 here: -1 XOR (-1 >>> 32) leaves only the
            // high 32 bits set, and the int cast keeps the low 32 bits, which are zero.
            result = 31 * result + (int) (getContactOid() ^ (getContactOid() >>> 32));
            result = 31 * result + (getIsWant() ? 1 : 0);
            // A null wantName contributes 0, which matches how equals treats two nulls as equal.
            result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAnimalEditDiseaseToInterestDetails(actionId=" + getActionId() + "){"
                    + "interestOid=" + getInterestOid()
                    + ", clientOid=" + getClientOid()
                    + ", contactOid=" + getContactOid()
                    + ", isWant=" + getIsWant()
                    + ", wantName=" + getWantName()
                    + "}";
        }
    }

    public static class ActionAnimalEditDiseaseToAnimalCreateDisease implements
            NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * All three values are required. Only goodsOid is checked for null, while isManualEntered
         * and medicalEvent are stored as passed.
         */
        private ActionAnimalEditDiseaseToAnimalCreateDisease(@NonNull String goodsOid,
                                                             boolean isManualEntered,
                                                             @NonNull FarmEvent medicalEvent) {
            if (goodsOid == null) {
                throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goodsOid", goodsOid);
            this.arguments.put("isManualEntered", isManualEntered);
            this.arguments.put("medicalEvent", medicalEvent);
        }

        @NonNull
        public ActionAnimalEditDiseaseToAnimalCreateDisease setGoodsOid(@NonNull String goodsOid) {
            if (goodsOid == null) {
                throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goodsOid", goodsOid);
            return this;
        }

        @NonNull
        public ActionAnimalEditDiseaseToAnimalCreateDisease setIsManualEntered(
                boolean isManualEntered) {
            this.arguments.put("isManualEntered", isManualEntered);
            return this;
        }

        @NonNull
        public ActionAnimalEditDiseaseToAnimalCreateDisease setMedicalEvent(
                @NonNull FarmEvent medicalEvent) {
            this.arguments.put("medicalEvent", medicalEvent);
            return this;
        }

        /**
         * The value is stored under the key "TypeQueryOid" with a leading capital. Bundle keys are
         * case-sensitive, so the receiving screen must read that exact string.
         */
        @NonNull
        public ActionAnimalEditDiseaseToAnimalCreateDisease setTypeQueryOid(long typeQueryOid) {
            this.arguments.put("TypeQueryOid", typeQueryOid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("goodsOid")) {
                String goodsOid = (String) arguments.get("goodsOid");
                __result.putString("goodsOid", goodsOid);
            }
            if (arguments.containsKey("isManualEntered")) {
                boolean isManualEntered = (boolean) arguments.get("isManualEntered");
                __result.putBoolean("isManualEntered", isManualEntered);
            }
            if (arguments.containsKey("medicalEvent")) {
                FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
                // The type checks run against FarmEvent's declared class, so the same branch is
                // taken on every call. Parcelable is tested first, so a type implementing both
                // interfaces goes in as a parcelable. A null event also takes this branch and is
                // stored as a null parcelable instead of reaching the exception.
                if (Parcelable.class.isAssignableFrom(FarmEvent.class)
                        || medicalEvent == null) {
                    __result.putParcelable("medicalEvent", Parcelable.class.cast(medicalEvent));
                } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
                    __result.putSerializable("medicalEvent", Serializable.class.cast(medicalEvent));
                } else {
                    // This branch only runs if FarmEvent implements neither interface, and the
                    // failure then surfaces when the bundle is built rather than when the action
                    // is created.
                    throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // When setTypeQueryOid was never called, -1 is written here, the same default that
            // getTypeQueryOid returns.
            if (arguments.containsKey("TypeQueryOid")) {
                long TypeQueryOid = (Long) arguments.get("TypeQueryOid");
                __result.putLong("TypeQueryOid", TypeQueryOid);
            } else {
                __result.putLong("TypeQueryOid", -1L);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_animalEditDisease_to_animalCreateDisease;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGoodsOid() {
            return (String) arguments.get("goodsOid");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsManualEntered() {
            // The constructor always stores isManualEntered, so unboxing here does not meet a
            // missing entry.
            return (boolean) arguments.get("isManualEntered");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FarmEvent getMedicalEvent() {
            return (FarmEvent) arguments.get("medicalEvent");
        }

        @SuppressWarnings("unchecked")
        public long getTypeQueryOid() {
            // This casts to Long and then unboxes, which has the same effect as the (long) casts
            // in the other getters; -1 when never set, as in getArguments().
            return arguments.containsKey("TypeQueryOid") ? (Long) arguments.get("TypeQueryOid") : -1L;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAnimalEditDiseaseToAnimalCreateDisease that = (ActionAnimalEditDiseaseToAnimalCreateDisease) object;
            if (arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) {
                return false;
            }
            if (getGoodsOid() != null ? !getGoodsOid().equals(that.getGoodsOid()) : that.getGoodsOid() != null) {
                return false;
            }
            if (arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) {
                return false;
            }
            if (getIsManualEntered() != that.getIsManualEntered()) {
                return false;
            }
            if (arguments.containsKey("medicalEvent") != that.arguments.containsKey("medicalEvent")) {
                return false;
            }
            // Events are compared with FarmEvent.equals, so equality of two actions depends on how
            // FarmEvent defines it.
            if (getMedicalEvent() != null ? !getMedicalEvent().equals(that.getMedicalEvent()) : that.getMedicalEvent() != null) {
                return false;
            }
            if (arguments.containsKey("TypeQueryOid") != that.arguments.containsKey("TypeQueryOid")) {
                return false;
            }
            if (getTypeQueryOid() != that.getTypeQueryOid()) {
                return false;
            }
            return getActionId() == that.getActionId();

        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGoodsOid() != null ? getGoodsOid().hashCode() : 0);
            result = 31 * result + (getIsManualEntered() ? 1 : 0);
            // The event's own hashCode is used, with a null event contributing 0 to stay
            // consistent with equals.
            result = 31 * result + (getMedicalEvent() != null ? getMedicalEvent().hashCode() : 0);
            result = 31 * result + (int) (getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The string is built from the getters, so unset optionals show their defaults here:
            // TypeQueryOid shows -1 even though no value was stored.
            return "ActionAnimalEditDiseaseToAnimalCreateDisease(actionId=" + getActionId() + "){"
                    + "goodsOid=" + getGoodsOid()
                    + ", isManualEntered=" + getIsManualEntered()
                    + ", medicalEvent=" + getMedicalEvent()
                    + ", TypeQueryOid=" + getTypeQueryOid()
                    + "}";
        }
    }
}
