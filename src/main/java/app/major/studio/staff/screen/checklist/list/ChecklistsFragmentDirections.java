/*
 * Builds the navigation action from the checklist list to a checklist's details, carrying the
 * checklist oid as its one argument. The static factory creates an action object that keeps the
 * oid in a map. getArguments copies it into a Bundle under "oid", and getActionId names the
 * action; these two are what a NavController reads to navigate. equals, hashCode and toString are
 * based on the action id and the oid.
 */
package app.major.studio.staff.screen.checklist.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ChecklistsFragmentDirections {
    /**
     * Private, so the class only holds its static factory.
     */
    private ChecklistsFragmentDirections() {
    }

    public static ActionChecklistsToChecklistDetails actionChecklistsToChecklistDetails(
            long oid) {
        return new ActionChecklistsToChecklistDetails(oid);
    }

    public static class ActionChecklistsToChecklistDetails implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionChecklistsToChecklistDetails(long oid) {
            this.arguments.put("oid", oid);
        }

        /**
         * Replaces the stored oid and returns the same action, so calls can be chained.
         */
        public ActionChecklistsToChecklistDetails setOid(long oid) {
            this.arguments.put("oid", oid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("oid")) {
                long oid = (Long) this.arguments.get("oid");
                __outBundle.putLong("oid", oid);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_checklists_to_checklistDetails;
        }

        public long getOid() {
            // The constructor always stores an oid, so this unboxing has a value on every
            // instance.
            return (long) this.arguments.get("oid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionChecklistsToChecklistDetails that = (ActionChecklistsToChecklistDetails) object;
            if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
                return false;
            }
            if (getOid() != that.getOid()) {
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
            // The 64-bit oid is folded into an int by xoring its high and low halves. For oid 5
            // the high half is 0, so result becomes 31 + 5 = 36 and then 31 * 36 + actionId = 1116
            // + actionId.
            result = 31 * result + (int) (getOid() ^ (getOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionChecklistsToChecklistDetails(actionId=" + getActionId() + "){"
                    + "oid=" + getOid()
                    + "}";
        }
    }
}
