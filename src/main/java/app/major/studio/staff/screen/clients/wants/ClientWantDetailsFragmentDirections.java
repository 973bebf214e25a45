/*
 * Builds the two navigation actions this screen can take, to client details and to employee
 * details. Each action is a NavDirections object that holds its arguments in an untyped map.
 * NavController.navigate reads getActionId and getArguments from these objects, and the fragment
 * creates them through the static factories with a person's id. The client action also carries an
 * optional page argument that defaults to 0.
 */
package app.major.studio.staff.screen.clients.wants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class ClientWantDetailsFragmentDirections {
  private ClientWantDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionClientWantFragmentToClientDetails actionClientWantFragmentToClientDetails(
      long clientOid) {
    return new ActionClientWantFragmentToClientDetails(clientOid);
  }

  @NonNull
  public static ActionClientWantFragmentToEmployeeDetails actionClientWantFragmentToEmployeeDetails(
      long employeeOid) {
    return new ActionClientWantFragmentToEmployeeDetails(employeeOid);
  }

  public static class ActionClientWantFragmentToClientDetails implements NavDirections {
    /**
     * Keys are argument names; values are boxed longs.
     */
    private final HashMap arguments = new HashMap();

    private ActionClientWantFragmentToClientDetails(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionClientWantFragmentToClientDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionClientWantFragmentToClientDetails setPage(long page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // clientOid is set by the only constructor, so this branch always writes it.
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      // The bundle always contains page, either the stored value or 0, so the destination receives
      // a value either way.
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
      return R.id.action_clientWantFragment_to_clientDetails;
    }

    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    public long getPage() {
      // Returns 0 when page was never set, matching what getArguments writes to the bundle.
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
      ActionClientWantFragmentToClientDetails that = (ActionClientWantFragmentToClientDetails) object;
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // Presence is compared as well as value, so an action after setPage(0) is not equal to one
      // with page unset, even though both report page 0.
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
      // Each long is folded to an int by XOR-ing its high and low halves and then mixed with the
      // factor 31. For clientOid 7, page unset and action id A the hash is ((31 + 7) * 31 + 0) *
      // 31 + A = 36518 + A.
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getPage() ^ (getPage() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientWantFragmentToClientDetails(actionId=" + getActionId() + "){"
          + "clientOid=" + getClientOid()
          + ", page=" + getPage()
          + "}";
    }
  }

  /**
   * Same shape as the client action, with one required employeeOid and no optional arguments.
   */
  public static class ActionClientWantFragmentToEmployeeDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClientWantFragmentToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ActionClientWantFragmentToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // employeeOid is set by the only constructor, so it is always written to the bundle.
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (long) arguments.get("employeeOid");
        __result.putLong("employeeOid", employeeOid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clientWantFragment_to_employeeDetails;
    }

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
      ActionClientWantFragmentToEmployeeDetails that = (ActionClientWantFragmentToEmployeeDetails) object;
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
      // For employeeOid 3 and action id A the hash is (31 + 3) * 31 + A = 1054 + A.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClientWantFragmentToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }
}
