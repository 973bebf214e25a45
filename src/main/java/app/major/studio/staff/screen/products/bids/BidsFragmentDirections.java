/*
 * Builds navigation actions leaving the bids screen: one to bid details carrying a long OID
 * argument, one to order products with no arguments. ActionBidsToBidsDetails keeps OID in a map
 * and copies it into a Bundle when navigation asks for arguments.
 */
package app.major.studio.staff.screen.products.bids;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class BidsFragmentDirections {
  /**
   * Only the static factories are used; no instances.
   */
  private BidsFragmentDirections() {
  }

  @NonNull
  public static ActionBidsToBidsDetails actionBidsToBidsDetails(long oID) {
    return new ActionBidsToBidsDetails(oID);
  }

  @NonNull
  public static NavDirections actionBidsToOrderProducts() {
    return new ActionOnlyNavDirections(R.id.action_bids_to_orderProducts);
  }

  public static class ActionBidsToBidsDetails implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts OID, so the casts in getOID and
     * getArguments unbox a Long.
     */
    private final HashMap arguments = new HashMap();

    private ActionBidsToBidsDetails(long oID) {
      this.arguments.put("OID", oID);
    }

    @NonNull
    public ActionBidsToBidsDetails setOID(long oID) {
      this.arguments.put("OID", oID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // OID is written with putLong under the key "OID", the key the destination reads.
      if (arguments.containsKey("OID")) {
        long oID = (long) arguments.get("OID");
        __result.putLong("OID", oID);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_bids_to_bidsDetails;
    }

    @SuppressWarnings("unchecked")
    public long getOID() {
      return (long) arguments.get("OID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionBidsToBidsDetails that = (ActionBidsToBidsDetails) object;
      // Two actions are equal only when both hold OID, the values match, and the action ids match.
      if (arguments.containsKey("OID") != that.arguments.containsKey("OID")) {
        return false;
      }
      if (getOID() != that.getOID()) {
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
      // Folds the 64-bit oid into an int by XORing its high and low halves, as Long.hashCode does:
      // an oid of 1L << 32 folds to 1.
      result = 31 * result + (int)(getOID() ^ (getOID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBidsToBidsDetails(actionId=" + getActionId() + "){"
          + "OID=" + getOID()
          + "}";
    }
  }
}
