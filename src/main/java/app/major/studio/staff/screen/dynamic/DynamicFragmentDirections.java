/*
 * Builds the two navigation actions that leave the feed screen: one to a read detail screen and
 * one to a write detail screen. Each carries an entry's OID and a method name. Each action stores
 * its two values in a map, exposes them through getters and chainable setters, and turns them into
 * a Bundle whose keys are the ones the destination reads. The fragment hands an action to its
 * NavController, which takes the route from getActionId and the values from getArguments. Equality
 * and hashing cover both values and the action id.
 */
package app.major.studio.staff.screen.dynamic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class DynamicFragmentDirections {
  private DynamicFragmentDirections() {
  }

  /**
   * Factory for the read route. A null method name is rejected at once by the constructor.
   */
  @NonNull
  public static ActionDynamicToDynamicDetailsRead actionDynamicToDynamicDetailsRead(
      long cardReadOid, @NonNull String nextMethodRead) {
    return new ActionDynamicToDynamicDetailsRead(cardReadOid, nextMethodRead);
  }

  @NonNull
  public static ActionDynamicToDynamicDetailsWrite actionDynamicToDynamicDetailsWrite(
      long cardWriteOid, @NonNull String nextMethodWrite) {
    return new ActionDynamicToDynamicDetailsWrite(cardWriteOid, nextMethodWrite);
  }

  /**
   * Navigation action to the read card. Its keys are "cardReadOid" and "nextMethodRead".
   */
  public static class ActionDynamicToDynamicDetailsRead implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDynamicToDynamicDetailsRead(long cardReadOid, @NonNull String nextMethodRead) {
      // The long is autoboxed into a Long, which getArguments and getCardReadOid unbox again.
      this.arguments.put("cardReadOid", cardReadOid);
      // The OID is stored before this check, but the exception stops construction, so no
      // half-filled action is returned.
      if (nextMethodRead == null) {
        throw new IllegalArgumentException("Argument \"nextMethodRead\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodRead", nextMethodRead);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDynamicToDynamicDetailsRead setCardReadOid(long cardReadOid) {
      this.arguments.put("cardReadOid", cardReadOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDynamicToDynamicDetailsRead setNextMethodRead(@NonNull String nextMethodRead) {
      if (nextMethodRead == null) {
        throw new IllegalArgumentException("Argument \"nextMethodRead\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodRead", nextMethodRead);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardReadOid")) {
        // Unboxes the Long stored by the constructor or a setter. The key is always present,
        // because the only constructor puts both keys and nothing removes them.
        long cardReadOid = (Long) arguments.get("cardReadOid");
        __result.putLong("cardReadOid", cardReadOid);
      }
      if (arguments.containsKey("nextMethodRead")) {
        String nextMethodRead = (String) arguments.get("nextMethodRead");
        __result.putString("nextMethodRead", nextMethodRead);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id of the navigation-graph action that the NavController follows.
      return R.id.action_dynamic_to_dynamicDetailsRead;
    }

    @SuppressWarnings("unchecked")
    public long getCardReadOid() {
      // The cast unboxes the stored Long. It cannot find the key missing, because the constructor
      // always sets it.
      return (long) arguments.get("cardReadOid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNextMethodRead() {
      return (String) arguments.get("nextMethodRead");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDynamicToDynamicDetailsRead that = (ActionDynamicToDynamicDetailsRead) object;
      if (arguments.containsKey("cardReadOid") != that.arguments.containsKey("cardReadOid")) {
        return false;
      }
      // The OIDs are compared as primitive longs, by value.
      if (getCardReadOid() != that.getCardReadOid()) {
        return false;
      }
      if (arguments.containsKey("nextMethodRead") != that.arguments.containsKey("nextMethodRead")) {
        return false;
      }
      if (getNextMethodRead() != null ? !getNextMethodRead().equals(that.getNextMethodRead()) : that.getNextMethodRead() != null) {
        return false;
      }
      // Action ids are compared as well, although two instances of this class always return the
      // same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit OID into 32 bits by XOR of its halves. For example, an OID with high half
      // 1 and low half 5 contributes 1 xor 5 = 4.
      result = 31 * result + (int)(getCardReadOid() ^ (getCardReadOid() >>> 32));
      result = 31 * result + (getNextMethodRead() != null ? getNextMethodRead().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDynamicToDynamicDetailsRead(actionId=" + getActionId() + "){"
          + "cardReadOid=" + getCardReadOid()
          + ", nextMethodRead=" + getNextMethodRead()
          + "}";
    }
  }

  /**
   * Navigation action to the write card. It is shaped like the read action but uses the keys
   * "cardWriteOid" and "nextMethodWrite" and a different action id.
   */
  public static class ActionDynamicToDynamicDetailsWrite implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDynamicToDynamicDetailsWrite(long cardWriteOid,
        @NonNull String nextMethodWrite) {
      this.arguments.put("cardWriteOid", cardWriteOid);
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodWrite", nextMethodWrite);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDynamicToDynamicDetailsWrite setCardWriteOid(long cardWriteOid) {
      this.arguments.put("cardWriteOid", cardWriteOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDynamicToDynamicDetailsWrite setNextMethodWrite(
        @NonNull String nextMethodWrite) {
      if (nextMethodWrite == null) {
        throw new IllegalArgumentException("Argument \"nextMethodWrite\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodWrite", nextMethodWrite);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardWriteOid")) {
        // Unboxes the OID the same way as the read action. These keys must match what the write
        // screen reads.
        long cardWriteOid = (Long) arguments.get("cardWriteOid");
        __result.putLong("cardWriteOid", cardWriteOid);
      }
      if (arguments.containsKey("nextMethodWrite")) {
        String nextMethodWrite = (String) arguments.get("nextMethodWrite");
        __result.putString("nextMethodWrite", nextMethodWrite);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Selects the write-card route in the navigation graph.
      return R.id.action_dynamic_to_dynamicDetailsWrite;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDynamicToDynamicDetailsWrite that = (ActionDynamicToDynamicDetailsWrite) object;
      if (arguments.containsKey("cardWriteOid") != that.arguments.containsKey("cardWriteOid")) {
        return false;
      }
      if (getCardWriteOid() != that.getCardWriteOid()) {
        return false;
      }
      if (arguments.containsKey("nextMethodWrite") != that.arguments.containsKey("nextMethodWrite")) {
        return false;
      }
      if (getNextMethodWrite() != null ? !getNextMethodWrite().equals(that.getNextMethodWrite()) : that.getNextMethodWrite() != null) {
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
      // Folds the OID to 32 bits the same way as the read action's hash.
      result = 31 * result + (int)(getCardWriteOid() ^ (getCardWriteOid() >>> 32));
      result = 31 * result + (getNextMethodWrite() != null ? getNextMethodWrite().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text naming the action id and both argument values.
      return "ActionDynamicToDynamicDetailsWrite(actionId=" + getActionId() + "){"
          + "cardWriteOid=" + getCardWriteOid()
          + ", nextMethodWrite=" + getNextMethodWrite()
          + "}";
    }
  }
}
