/*
 * Builds the navigation request from the batches list to the batch details screen.
 * actionBatchesToBatchDetails stores the oid in an argument map, getArguments copies it into a
 * Bundle under "oid", and getActionId names the action. Equality and hashing use both the oid and
 * the action id.
 */
package app.major.studio.staff.screen.animals.batches;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class FarmBatchesFragmentDirections {
  private FarmBatchesFragmentDirections() {
  }

  public static ActionBatchesToBatchDetails actionBatchesToBatchDetails(long oid) {
    return new ActionBatchesToBatchDetails(oid);
  }

  public static class ActionBatchesToBatchDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBatchesToBatchDetails(long oid) {
      this.arguments.put("oid", oid);
    }

    public ActionBatchesToBatchDetails setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The private constructor always stores oid, so for instances made through the factory this
      // branch always runs; setOid only replaces the value.
      if (arguments.containsKey("oid")) {
        long oid = (long) arguments.get("oid");
        __result.putLong("oid", oid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_batches_to_batchDetails;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }

      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionBatchesToBatchDetails that = (ActionBatchesToBatchDetails) object;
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
      // The 64-bit oid is folded into an int by XORing its high and low halves. For oid 1, result
      // is 32 after this line, then 992 plus the action id.
      result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBatchesToBatchDetails(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + "}";
    }
  }
}
