/*
 * Builds the two navigation actions that leave the client search screen: one to client details and
 * one to client creation. Each action keeps its arguments in a map keyed by argument name.
 * getArguments copies them into a Bundle under the same keys, and equals and hashCode compare key
 * presence, values and action id. Private constructors leave the static factory methods as the
 * only way to build an action, and the setters return the action for chaining.
 */
package app.major.studio.staff.screen.clients.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

/**
 * Holds only static factories, so it cannot be instantiated.
 */
public class ClientSearchFragmentDirections {
  private ClientSearchFragmentDirections() {
  }

  @NonNull
  public static ActionClientSearchToClientDetails actionClientSearchToClientDetails(
      long clientOid) {
    return new ActionClientSearchToClientDetails(clientOid);
  }

  @NonNull
  public static ActionClientSearchToClientCreation actionClientSearchToClientCreation(
      int clientType, @Nullable String phone, @Nullable String email) {
    return new ActionClientSearchToClientCreation(clientType, phone, email);
  }

  public static class ActionClientSearchToClientDetails implements NavDirections {
    /**
     * Raw map of boxed argument values. The getters cast them back to their primitive types.
     */
    private final HashMap arguments = new HashMap();

    private ActionClientSearchToClientDetails(long clientOid) {
        this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionClientSearchToClientDetails setClientOid(long clientOid) {
        this.arguments.put("clientOid", clientOid);
        return this;
    }

    @NonNull
    public ActionClientSearchToClientDetails setPage(long page) {
        // page is optional. If it is never set, getPage and getArguments both fall back to 0.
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
        // For example, an action built with oid 42 and no setPage call yields the Bundle
        // {clientOid=42, page=0}.
        if (arguments.containsKey("page")) {
            long page = (Long) arguments.get("page");
            __result.putLong("page", page);
        } else {
            __result.putLong("page", 0);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_clientSearch_to_clientDetails;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
        return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    public long getPage() {
        // The 0L default matches the value getArguments writes for a missing page.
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
        ActionClientSearchToClientDetails that = (ActionClientSearchToClientDetails) object;
        // Key presence is compared before values. So an action with setPage(0) is not equal to one
        // where page was never set, even though both produce the same Bundle and the same
        // hashCode.
        if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
            return false;
        }
        if (getClientOid() != that.getClientOid()) {
            return false;
        }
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
        int result = 1;
        // Folds the 64-bit oid into 32 bits by XORing its high and low halves, the usual Long
        // hashing.
        result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
        result = 31 * result + (int) (getPage() ^ (getPage() >>> 32));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionClientSearchToClientDetails(actionId=" + getActionId() + "){"
            + "clientOid=" + getClientOid()
            + ", page=" + getPage()
            + "}";
    }
  }

  public static class ActionClientSearchToClientCreation implements NavDirections {
    /**
     * Holds clientType, phone and email, all three put by the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionClientSearchToClientCreation(int clientType, @Nullable String phone,
        @Nullable String email) {
        // phone and email are stored even when null, so their keys are always present and later
        // checks test presence, not value.
        this.arguments.put("clientType", clientType);
        this.arguments.put("phone", phone);
        this.arguments.put("email", email);
    }

    @NonNull
    public ActionClientSearchToClientCreation setClientType(int clientType) {
        this.arguments.put("clientType", clientType);
        return this;
    }

    @NonNull
    public ActionClientSearchToClientCreation setPhone(@Nullable String phone) {
        this.arguments.put("phone", phone);
        return this;
    }

    @NonNull
    public ActionClientSearchToClientCreation setEmail(@Nullable String email) {
        this.arguments.put("email", email);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("clientType")) {
            int clientType = (Integer) arguments.get("clientType");
            __result.putInt("clientType", clientType);
        }
        // The phone key is always present after construction, so the Bundle always has a phone
        // entry. It may be a null String, which Bundle accepts.
        if (arguments.containsKey("phone")) {
            String phone = (String) arguments.get("phone");
            __result.putString("phone", phone);
        }
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __result.putString("email", email);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_clientSearch_to_clientCreation;
    }

    @SuppressWarnings("unchecked")
    public int getClientType() {
        return (int) arguments.get("clientType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPhone() {
        return (String) arguments.get("phone");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionClientSearchToClientCreation that = (ActionClientSearchToClientCreation) object;
        if (arguments.containsKey("clientType") != that.arguments.containsKey("clientType")) {
            return false;
        }
        if (getClientType() != that.getClientType()) {
            return false;
        }
        if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
        }
        // Null-safe value comparison, where two nulls count as equal.
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
        result = 31 * result + getClientType();
        // A null phone or e-mail contributes 0 to the hash.
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionClientSearchToClientCreation(actionId=" + getActionId() + "){"
            + "clientType=" + getClientType()
            + ", phone=" + getPhone()
            + ", email=" + getEmail()
            + "}";
    }
  }
}
