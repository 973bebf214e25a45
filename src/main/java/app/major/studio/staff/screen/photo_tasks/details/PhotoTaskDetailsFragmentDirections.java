/*
 * Builds the navigation request that moves from the photo task details screen to the employee
 * details screen, carrying one long argument under the key "employeeOid". Callers get an instance
 * from the static factory, may replace the id with setEmployeeOid, and pass it to the navigation
 * library, which reads getActionId and getArguments. equals and hashCode compare both the stored
 * id and the action id.
 */
package app.major.studio.staff.screen.photo_tasks.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class PhotoTaskDetailsFragmentDirections {
  private PhotoTaskDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionPhotoTaskDetailsToEmployeeDetails actionPhotoTaskDetailsToEmployeeDetails(
      long employeeOid) {
    return new ActionPhotoTaskDetailsToEmployeeDetails(employeeOid);
  }

  public static class ActionPhotoTaskDetailsToEmployeeDetails implements NavDirections {
    /**
     * Stores arguments by key as boxed Longs; the constructor always puts "employeeOid", so
     * getEmployeeOid's unboxing always finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionPhotoTaskDetailsToEmployeeDetails(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ActionPhotoTaskDetailsToEmployeeDetails setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies each stored argument into a fresh Bundle under the same key; the containsKey check
      // skips any key that was never set.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("employeeOid")) {
        long employeeOid = (Long) arguments.get("employeeOid");
        __outArguments.putLong("employeeOid", employeeOid);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_photoTaskDetails_to_employeeDetails;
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
      ActionPhotoTaskDetailsToEmployeeDetails that = (ActionPhotoTaskDetailsToEmployeeDetails) object;
      // Two instances are equal only when both hold the key, their ids match and their action ids
      // match.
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
      // Folds the 64-bit id into an int by XORing its high and low halves; for example, id 1 gives
      // 31 * 1 + 1 = 32, which is then multiplied by 31 and the action id is added.
      result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoTaskDetailsToEmployeeDetails(actionId=" + getActionId() + "){"
          + "employeeOid=" + getEmployeeOid()
          + "}";
    }
  }
}
