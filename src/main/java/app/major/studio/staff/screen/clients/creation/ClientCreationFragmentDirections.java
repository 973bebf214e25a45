/*
 * Describes the one navigation step from the client creation screen to the client details screen.
 * The static factory takes the required client id and returns an action object. Setters may then
 * replace the id or add a page. A NavController reads the destination through getActionId and the
 * values through getArguments. The values live in an untyped map until getArguments copies them
 * into a new Bundle on each call.
 */
package app.major.studio.staff.screen.clients.creation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ClientCreationFragmentDirections {
    /**
     * Private, so the class only serves as a holder for the static factory.
     */
    private ClientCreationFragmentDirections() {
    }

    /**
     * This is the only way to create the action, because its constructor is private. clientOid is
     * required and page is optional.
     */
    @NonNull
    public static ActionClientCreationToClientDetails actionClientCreationToClientDetails(
        long clientOid) {
        return new ActionClientCreationToClientDetails(clientOid);
    }

    public static class ActionClientCreationToClientDetails implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionClientCreationToClientDetails(long clientOid) {
            this.arguments.put("clientOid", clientOid);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionClientCreationToClientDetails setClientOid(long clientOid) {
            this.arguments.put("clientOid", clientOid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionClientCreationToClientDetails setPage(long page) {
            this.arguments.put("page", page);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores clientOid, so this branch always runs.
            if (arguments.containsKey("clientOid")) {
                long clientOid = (long) arguments.get("clientOid");
                __result.putLong("clientOid", clientOid);
            }
            // The 0 default is applied here and in getPage. The map gets no "page" entry until
            // setPage is called.
            if (arguments.containsKey("page")) {
                long page = (long) arguments.get("page");
                __result.putLong("page", page);
            } else {
                __result.putLong("page", 0L);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_clientCreation_to_clientDetails;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public long getClientOid() {
            // The constructor always stores the key, so the cast always finds a Long.
            return (long) arguments.get("clientOid");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public long getPage() {
            // Reads the map. Without a prior setPage it returns the same 0 default as the bundle.
            // equals, hashCode and toString all call this.
            Object page = arguments.get("page");
            return page == null ? 0L : (long) page;
        }

        @Override
        @SuppressWarnings("EqualsReplaceableByObjectsCall")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionClientCreationToClientDetails that = (ActionClientCreationToClientDetails) object;
            if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
                return false;
            }
            if (getClientOid() != that.getClientOid()) {
                return false;
            }
            // Presence of page is compared before its value. An action after setPage(0) is
            // therefore unequal to one with no page, although both report page 0 and produce the
            // same bundle. hashCode uses only values, so those two actions share a hash code.
            if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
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
            int __result = 1;
            // Each long is folded into an int by XORing its high and low halves, the same as
            // Long.hashCode. With clientOid 5 and page 0: 31+5=36, then 36·31+0=1116, then 1116·31
            // plus the action id.
            __result = 31 * __result + (int) (getClientOid() ^ (getClientOid() >>> 32));
            __result = 31 * __result + (int) (getPage() ^ (getPage() >>> 32));
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "ActionClientCreationToClientDetails(actionId=" + getActionId() + "){"
                    + "clientOid=" + getClientOid()
                    + ", page=" + getPage()
                    + "}";
        }
    }
}
