/*
 * Builds navigation requests from the calls screen to a client-details or an employee-details
 * destination. Each request class keeps its arguments in a map keyed by argument name.
 * getArguments turns that map into a Bundle for the navigator, and getActionId supplies the fixed
 * action resource. Equality and hashing combine the argument values with the action id, so two
 * requests built with the same values compare equal.
 */
package app.major.studio.staff.screen.calls;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class CallsFragmentDirections {
  private CallsFragmentDirections() {
  }

  /**
   * clientOid is required, so it is stored at construction; page stays unset until setPage is
   * called.
   */
  public static ActionCallsToClientDetails actionCallsToClientDetails(long clientOid) {
    return new ActionCallsToClientDetails(clientOid);
  }

  public static ActionCallsToEmployeeDetails actionCallsToEmployeeDetails(long employeeOid) {
    return new ActionCallsToEmployeeDetails(employeeOid);
  }

  public static class ActionCallsToClientDetails implements NavDirections {
    /**
     * Values are stored as boxed Long under their argument names; the getters unbox them again.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallsToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    public ActionCallsToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Optional; if it is never called, both getArguments and getPage fall back to 0.
     */
    public ActionCallsToClientDetails setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A page is always written, so the destination never sees it missing:
      // actionCallsToClientDetails(42).getArguments() holds clientOid=42 and page=0.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __outArguments.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("page")) {
        long page = (long) arguments.get("page");
        __outArguments.putLong("page", page);
      }
      else {
        __outArguments.putLong("page", 0L);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_calls_to_clientDetails;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      // The constructor always stores this key, so the unboxing cast always finds a value.
      return (long) arguments.get("clientOid");
    }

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
      ActionCallsToClientDetails that = (ActionCallsToClientDetails) object;
      // Each key is compared first by presence and then by value, so a request with setPage(0) is
      // not equal to one that never set a page, although both getPage calls return 0.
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
      // Each long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode does.
      // For clientOid 5 and no page, this gives 31*1+5=36, then 31*36+0=1116, then 31*1116 plus
      // the action id.
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset page is printed as 0 because the text goes through getPage.
      return "ActionCallsToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }

  /**
   * Works like the client variant but carries one required argument and no defaulted ones.
   */
  public static class ActionCallsToEmployeeDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCallsToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    public ActionCallsToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Only employeeOid is copied into the Bundle; no default value is added.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __outArguments.putLong("employeeOid", employeeOid);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_calls_to_employeeDetails;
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
      ActionCallsToEmployeeDetails that = (ActionCallsToEmployeeDetails) object;
      // Presence is compared before value, then the action id, as in the client variant.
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
      // Uses the same high-and-low XOR fold, seeded with 1 and multiplied by 31.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallsToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }
}
