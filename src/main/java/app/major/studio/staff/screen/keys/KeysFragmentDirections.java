/*
 * Describes the navigation action from the keys screen to employee details, carrying one long
 * argument, the employee OID. The static factory is the only way to create the action from
 * outside, since its constructor is private. The OID is kept in a map and copied into a Bundle
 * under "employeeOid" when navigation asks for arguments. Equality and hashing use the OID and the
 * action id.
 */
package app.major.studio.staff.screen.keys;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class KeysFragmentDirections {
  private KeysFragmentDirections() {
  }

  public static ActionKeysToEmployeeDetails actionKeysToEmployeeDetails(long employeeOid) {
    return new ActionKeysToEmployeeDetails(employeeOid);
  }

  public static class ActionKeysToEmployeeDetails implements NavDirections {
    /**
     * Raw map whose only entry is the OID stored as a boxed Long.
     */
    private final HashMap arguments = new HashMap();

    private ActionKeysToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    public ActionKeysToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // For example, an OID of 42 becomes a Bundle long 42 under the same key.
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (Long) arguments.get("employeeOid");
        __outArguments.putLong("employeeOid", employeeOid);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_keys_to_employeeDetails;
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
      ActionKeysToEmployeeDetails that = (ActionKeysToEmployeeDetails) object;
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
      // Folds the 64-bit OID into an int by XOR-ing its high and low halves; OID 5 gives 5, so
      // result is 31 + 5 = 36 before the action id is mixed in.
      result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKeysToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }
}
