/*
 * Builds the navigation actions that leave the delivery cars screen, each keeping its arguments in
 * a map keyed by argument name. The static factories take the required ids, and the setters
 * overwrite entries and return the same object for chaining. getArguments turns the map into a
 * Bundle for the navigation call. equals, hashCode and toString work from the same map and the
 * action id.
 */
package app.major.studio.staff.screen.cars.delivery_cars;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class DeliveryCarsFragmentDirections {
  /**
   * Private, so the class serves only through its static factories.
   */
  private DeliveryCarsFragmentDirections() {
  }

  @NonNull
  public static ActionDeliveryCarsToCarDetails actionDeliveryCarsToCarDetails(long carOid,
      long clientOid, long interestOid) {
    return new ActionDeliveryCarsToCarDetails(carOid, clientOid, interestOid);
  }

  @NonNull
  public static ActionDeliveryCarsToInterestDetails actionDeliveryCarsToInterestDetails(
      long interestOid, long clientOid) {
    return new ActionDeliveryCarsToInterestDetails(interestOid, clientOid);
  }

  public static class ActionDeliveryCarsToCarDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value; longs go in as Long and are read back by casting,
     * so each key must hold the type its getter expects.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through the factory, which fills all three keys, and no key is ever removed, so
     * every getter finds its value.
     */
    private ActionDeliveryCarsToCarDetails(long carOid, long clientOid, long interestOid) {
      this.arguments.put("carOid", carOid);
      this.arguments.put("clientOid", clientOid);
      this.arguments.put("interestOid", interestOid);
    }

    @NonNull
    public ActionDeliveryCarsToCarDetails setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public ActionDeliveryCarsToCarDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionDeliveryCarsToCarDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    /**
     * Copies each present key into the Bundle under the same name, unboxing the Long; with all
     * three keys always set, all three always reach the Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("carOid")) {
        long carOid = (Long) arguments.get("carOid");
        __result.putLong("carOid", carOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (Long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      if (arguments.containsKey("interestOid")) {
        long interestOid = (Long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph's id for this action; navigation uses it together with getArguments.
      return R.id.action_deliveryCars_to_carDetails;
    }

    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    /**
     * Equal means the same keys, the same values and the same action id; e.g. ids 5, 7, 9 and 5,
     * 7, 8 differ at interestOid.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryCarsToCarDetails that = (ActionDeliveryCarsToCarDetails) object;
      if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
        return false;
      }
      if (getCarOid() != that.getCarOid()) {
        return false;
      }
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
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
      // Folds each long into an int by XORing its high and low 32 bits, as Long.hashCode does,
      // then mixes with 31; e.g. carOid 1 gives 31 * 1 + 1 = 32 after this step.
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryCarsToCarDetails(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + ", clientOid=" + getClientOid()
          + ", interestOid=" + getInterestOid()
          + "}";
    }
  }

  /**
   * Action to interest details: the factory sets interestOid and clientOid, while contactOid,
   * isWant and wantName enter the map only through their setters.
   */
  public static class ActionDeliveryCarsToInterestDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeliveryCarsToInterestDetails(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ActionDeliveryCarsToInterestDetails setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public ActionDeliveryCarsToInterestDetails setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionDeliveryCarsToInterestDetails setContactOid(long contactOid) {
      this.arguments.put("contactOid", contactOid);
      return this;
    }

    @NonNull
    public ActionDeliveryCarsToInterestDetails setIsWant(boolean isWant) {
      this.arguments.put("isWant", isWant);
      return this;
    }

    @NonNull
    public ActionDeliveryCarsToInterestDetails setWantName(@NonNull String wantName) {
      // The NonNull annotation is not checked at run time, so this check is what keeps a null name
      // out of the map.
      if (wantName == null) {
        throw new IllegalArgumentException("Argument \"wantName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantName", wantName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("interestOid")) {
        long interestOid = (Long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (Long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      }
      // Optional arguments always reach the Bundle: a missing key is written as its default, -1
      // for contactOid, false for isWant and an empty string for wantName.
      if (arguments.containsKey("contactOid")) {
        long contactOid = (Long) arguments.get("contactOid");
        __result.putLong("contactOid", contactOid);
      } else {
        __result.putLong("contactOid", -1L);
      }
      if (arguments.containsKey("isWant")) {
        boolean isWant = (Boolean) arguments.get("isWant");
        __result.putBoolean("isWant", isWant);
      } else {
        __result.putBoolean("isWant", false);
      }
      if (arguments.containsKey("wantName")) {
        String wantName = (String) arguments.get("wantName");
        __result.putString("wantName", wantName);
      } else {
        __result.putString("wantName", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_deliveryCars_to_interestDetails;
    }

    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    /**
     * Like getArguments, this and getIsWant return the default when the value was never set.
     */
    public long getContactOid() {
      return arguments.containsKey("contactOid") ? (long) arguments.get("contactOid") : -1L;
    }

    public boolean getIsWant() {
      return arguments.containsKey("isWant") && (boolean) arguments.get("isWant");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWantName() {
      return (String) arguments.get("wantName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeliveryCarsToInterestDetails that = (ActionDeliveryCarsToInterestDetails) object;
      if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
        return false;
      }
      if (getInterestOid() != that.getInterestOid()) {
        return false;
      }
      if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
        return false;
      }
      if (getClientOid() != that.getClientOid()) {
        return false;
      }
      // An unset contactOid and one set to -1 give the same getter value, so only this containsKey
      // check tells them apart.
      if (arguments.containsKey("contactOid") != that.arguments.containsKey("contactOid")) {
        return false;
      }
      if (getContactOid() != that.getContactOid()) {
        return false;
      }
      if (arguments.containsKey("isWant") != that.arguments.containsKey("isWant")) {
        return false;
      }
      if (getIsWant() != that.getIsWant()) {
        return false;
      }
      if (arguments.containsKey("wantName") != that.arguments.containsKey("wantName")) {
        return false;
      }
      // Compares names by content and treats two absent names as equal.
      if (getWantName() != null ? !getWantName().equals(that.getWantName()) : that.getWantName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses getter values only, so an unset contactOid and one set to -1 hash alike; equal
      // actions still always get equal hashes.
      int result = 1;
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getContactOid() ^ (getContactOid() >>> 32));
      result = 31 * result + (getIsWant() ? 1 : 0);
      result = 31 * result + (getWantName() != null ? getWantName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeliveryCarsToInterestDetails(actionId=" + getActionId() + "){"
          + "interestOid=" + getInterestOid()
          + ", clientOid=" + getClientOid()
          + ", contactOid=" + getContactOid()
          + ", isWant=" + getIsWant()
          + ", wantName=" + getWantName()
          + "}";
    }
  }
}
