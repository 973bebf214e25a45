/*
 * Builds the navigation request that leads from the read-details screen to the write-details
 * screen, carrying a card id and a method string. The factory method creates the action with both
 * values, and the setters can replace them. getArguments copies the stored map into a Bundle under
 * the same key names, which the destination reads back. equals, hashCode and toString all go
 * through the getters and the action id, so two actions with equal arguments and the same
 * destination compare equal.
 */
package app.major.studio.staff.screen.dynamic.details_read;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class DynamicReadDetailsFragmentDirections {
  /**
   * No instances of this holder are made; callers use the static factory below.
   */
  private DynamicReadDetailsFragmentDirections() {
  }

  public static ActionDynamicDetailsReadToDynamicDetailsWrite actionDynamicDetailsReadToDynamicDetailsWrite(
      long cardWriteOid, @NonNull String nextMethodWrite) {
    return new ActionDynamicDetailsReadToDynamicDetailsWrite(cardWriteOid, nextMethodWrite);
  }

  public static class ActionDynamicDetailsReadToDynamicDetailsWrite implements NavDirections {
    /**
     * Holds the arguments under their Bundle key names; the constructor sets both keys, so the
     * getters never find one missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicDetailsReadToDynamicDetailsWrite(long cardWriteOid,
        @NonNull String nextMethodWrite) {
      this.arguments.put("cardWriteOid", cardWriteOid);
      // A null method string is rejected here, as in the setter, before it can reach the Bundle.
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodWrite", nextMethodWrite);
    }

    @NonNull
    public ActionDynamicDetailsReadToDynamicDetailsWrite setCardWriteOid(long cardWriteOid) {
      this.arguments.put("cardWriteOid", cardWriteOid);
      return this;
    }

    @NonNull
    public ActionDynamicDetailsReadToDynamicDetailsWrite setNextMethodWrite(
        @NonNull String nextMethodWrite) {
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodWrite", nextMethodWrite);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("cardWriteOid")) {
        // The map holds the id boxed as a Long, so this cast unboxes it and putLong stores it as a
        // primitive.
        long cardWriteOid = (long) arguments.get("cardWriteOid");
        __outArguments.putLong("cardWriteOid", cardWriteOid);
      }
      if (arguments.containsKey("nextMethodWrite")) {
        String nextMethodWrite = (String) arguments.get("nextMethodWrite");
        __outArguments.putString("nextMethodWrite", nextMethodWrite);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getCardWriteOid() {
      return (long) arguments.get("cardWriteOid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextMethodWrite() {
      return (String) arguments.get("nextMethodWrite");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionDynamicDetailsReadToDynamicDetailsWrite that = (ActionDynamicDetailsReadToDynamicDetailsWrite) object;
      if (arguments.containsKey("cardWriteOid") != that.arguments.containsKey("cardWriteOid")) {
        return false;
      }
      // Both maps always hold the id, so this unboxing compares two primitive values without a
      // null.
      if (getCardWriteOid() != that.getCardWriteOid()) {
        return false;
      }
      if (arguments.containsKey("nextMethodWrite") != that.arguments.containsKey("nextMethodWrite")) {
        return false;
      }
      // Null-safe string comparison: two nulls count as equal, and one null against a value counts
      // as different.
      if (getNextMethodWrite() != null ? !getNextMethodWrite().equals(that.getNextMethodWrite()) : that.getNextMethodWrite() != null) {
        return false;
      }
      // getActionId returns one constant for this class, so this check alone never tells two such
      // actions apart.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XORing its upper half into its lower half, as
      // Long.hashCode does; for an id of 5 the upper half is 0 and the term is 5.
      result = 31 * result + (int)(getCardWriteOid() ^ (getCardWriteOid() >>> 32));
      result = 31 * result + (getNextMethodWrite() != null ? getNextMethodWrite().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDynamicDetailsReadToDynamicDetailsWrite(actionId=" + getActionId() + "){"
          + "cardWriteOid=" + getCardWriteOid()
          + ", nextMethodWrite=" + getNextMethodWrite()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the navigation action resource that the controller looks up to find the destination.
      return R.id.action_dynamicDetailsRead_to_dynamicDetailsWrite;
    }
  }
}
