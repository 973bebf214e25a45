/*
 * Builds typed navigation actions that leave the lids-without-responsibles screen for either the
 * lid details destination or the animal disease editing destination. Each static factory takes the
 * required arguments and returns an action object that keeps them in a private map. Optional
 * setters add more entries before navigation. getArguments turns the map into a Bundle, filling
 * defaults for missing flags, and getActionId supplies the navigation action resource id; equals
 * and hashCode compare argument values plus that id, so actions built from the same values compare
 * equal.
 */
package app.major.studio.staff.screen.lids.no_responsibles;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class LidsNoResponsiblesFragmentDirections {
  /**
   * Private constructor, so the outer class only holds the static factories and nested action
   * types.
   */
  private LidsNoResponsiblesFragmentDirections() {
  }

  /**
   * Only lidOid is required here; both boolean flags stay unset, and read as false, until their
   * setters are called.
   */
  public static ActionLidsNoResponsiblesToLidDetails actionLidsNoResponsiblesToLidDetails(
      long lidOid) {
    return new ActionLidsNoResponsiblesToLidDetails(lidOid);
  }

  /**
   * Both arguments are required; a null goodsOids makes the constructor throw
   * IllegalArgumentException.
   */
  public static ActionLidsNoResponsiblesToAnimalEditDisease actionLidsNoResponsiblesToAnimalEditDisease(
      @NonNull String goodsOids, long lidOid) {
    return new ActionLidsNoResponsiblesToAnimalEditDisease(goodsOids, lidOid);
  }

  public static class ActionLidsNoResponsiblesToLidDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value; each getter casts back to the type its setter
     * writes, so a key must never hold any other type.
     */
    private final HashMap arguments = new HashMap();

    private ActionLidsNoResponsiblesToLidDetails(long lidOid) {
      this.arguments.put("lidOid", lidOid);
    }

    /**
     * Setters overwrite any earlier value for the key and return this so calls can be chained.
     */
    public ActionLidsNoResponsiblesToLidDetails setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    public ActionLidsNoResponsiblesToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    public ActionLidsNoResponsiblesToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // lidOid is always present because the constructor stores it, while each missing flag is
      // written as false, so the receiving screen always finds all three keys.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __outArguments.putLong("lidOid", lidOid);
      }
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (boolean) arguments.get("closeAppAfterButtonClick");
        __outArguments.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        __outArguments.putBoolean("closeAppAfterButtonClick", false);
      }
      if (arguments.containsKey("fromPush")) {
        boolean fromPush = (boolean) arguments.get("fromPush");
        __outArguments.putBoolean("fromPush", fromPush);
      } else {
        __outArguments.putBoolean("fromPush", false);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      // The cast unboxes the stored Long; the constructor always puts this key, so it is never
      // absent here.
      return (long) arguments.get("lidOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseAppAfterButtonClick() {
      // An unset flag reads as false, the same default getArguments writes into the Bundle.
      return arguments.containsKey("closeAppAfterButtonClick") && (boolean) arguments.get("closeAppAfterButtonClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (boolean) arguments.get("fromPush");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidsNoResponsiblesToLidDetails that = (ActionLidsNoResponsiblesToLidDetails) object;
      // Presence is compared before value, so an action with setFromPush(false) is not equal to
      // one where fromPush was never set, even though both getters return false and both hash
      // codes match.
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
        return false;
      }
      if (arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) {
        return false;
      }
      if (getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) {
        return false;
      }
      if (arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) {
        return false;
      }
      if (getFromPush() != that.getFromPush()) {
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
      // Folds the 64-bit id into an int by XORing its high and low halves; for lidOid 4294967297
      // (2^32 + 1) the shift gives 1, the XOR gives 2^32, and the int cast yields 0.
      result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidsNoResponsiblesToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }

    @Override
    public int getActionId() {
      // Ties this action to its entry in the navigation graph; equals also compares it, so actions
      // of different classes or ids never match.
      return R.id.action_lidsNoResponsibles_to_lidDetails;
    }
  }

  public static class ActionLidsNoResponsiblesToAnimalEditDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Unlike the other action, this one has no optional arguments, so its Bundle holds exactly the
     * two constructor values.
     */
    private ActionLidsNoResponsiblesToAnimalEditDisease(@NonNull String goodsOids, long lidOid) {
      // The @NonNull annotation is not checked at runtime, so the null check is done explicitly
      // here and again in the setter.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      this.arguments.put("lidOid", lidOid);
    }

    public ActionLidsNoResponsiblesToAnimalEditDisease setGoodsOids(@NonNull String goodsOids) {
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    public ActionLidsNoResponsiblesToAnimalEditDisease setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // goodsOids is always present once constructed, since the constructor and setter both reject
      // null.
      if (arguments.containsKey("goodsOids")) {
        String goodsOids = (String) arguments.get("goodsOids");
        __outArguments.putString("goodsOids", goodsOids);
      }
      if (arguments.containsKey("lidOid")) {
        long lidOid = (long) arguments.get("lidOid");
        __outArguments.putLong("lidOid", lidOid);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGoodsOids() {
      return (String) arguments.get("goodsOids");
    }

    @SuppressWarnings("unchecked")
    public long getLidOid() {
      return (long) arguments.get("lidOid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLidsNoResponsiblesToAnimalEditDisease that = (ActionLidsNoResponsiblesToAnimalEditDisease) object;
      if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) {
        return false;
      }
      // Null-tolerant string comparison; with the checks above, both sides normally hold non-null
      // strings.
      if (getGoodsOids() != null ? !getGoodsOids().equals(that.getGoodsOids()) : that.getGoodsOids() != null) {
        return false;
      }
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) {
        return false;
      }
      if (getLidOid() != that.getLidOid()) {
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
      // Same 31-based accumulation as the other action, starting with the string hash instead of a
      // boolean.
      result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
      result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLidsNoResponsiblesToAnimalEditDisease(actionId=" + getActionId() + "){"
          + "goodsOids=" + getGoodsOids()
          + ", lidOid=" + getLidOid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_lidsNoResponsibles_to_animalEditDisease;
    }
  }
}
