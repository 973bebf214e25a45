/*
 * Builds the navigation action that leads from the car stock details screen to the car details
 * screen, carrying a required car id and two optional ids. A caller gets the action from the
 * static factory, may chain the setters to add client and interest ids, and hands the action to a
 * navigation controller, which reads getActionId and getArguments. Values stay in a private map
 * until getArguments copies them into a Bundle, writing -1 for any optional id that was never set.
 */
package app.major.studio.staff.screen.cars.stock_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class CarStockDetailsFragmentDirections {
  private CarStockDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionCarStockDetailFragmentToCarDetailsFragment actionCarStockDetailFragmentToCarDetailsFragment(
      long carOid) {
    // carOid is the one required argument, so it enters through the constructor and is always
    // present in the map.
    return new ActionCarStockDetailFragmentToCarDetailsFragment(carOid);
  }

  public static class ActionCarStockDetailFragmentToCarDetailsFragment implements NavDirections {
    /**
     * A key is present here only if it was explicitly set; a missing clientOid or interestOid is
     * what triggers the -1 default later.
     */
    private final HashMap arguments = new HashMap();

    private ActionCarStockDetailFragmentToCarDetailsFragment(long carOid) {
      this.arguments.put("carOid", carOid);
    }

    @NonNull
    public ActionCarStockDetailFragmentToCarDetailsFragment setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public ActionCarStockDetailFragmentToCarDetailsFragment setClientOid(long clientOid) {
      // Setters return this so calls can chain; for example factory(5).setClientOid(7) yields
      // carOid 5, clientOid 7 and interestOid -1.
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public ActionCarStockDetailFragmentToCarDetailsFragment setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("carOid")) {
        long carOid = (long) arguments.get("carOid");
        __result.putLong("carOid", carOid);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
      } else {
        // An unset client id is written as -1L so the receiving screen always finds the key; an
        // action built with only carOid 5 produces carOid=5, clientOid=-1, interestOid=-1.
        __result.putLong("clientOid", -1L);
      }
      if (arguments.containsKey("interestOid")) {
        long interestOid = (long) arguments.get("interestOid");
        __result.putLong("interestOid", interestOid);
      } else {
        __result.putLong("interestOid", -1L);
      }
      return __result;
    }

    public long getCarOid() {
      return (long) arguments.get("carOid");
    }

    public long getClientOid() {
      // Uses the same -1 default as getArguments, so the getters and the Bundle agree.
      return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
    }

    public long getInterestOid() {
      return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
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
      ActionCarStockDetailFragmentToCarDetailsFragment that = (ActionCarStockDetailFragmentToCarDetailsFragment) object;
      // Compares key presence as well as value, so an action whose clientOid was explicitly set to
      // -1 is not equal to one where it was never set, even though both report -1.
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
      // Folds each 64-bit id into an int by XORing its high and low halves, then combines the
      // parts with the 31 multiplier; unset ids contribute their -1 default.
      result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
      result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCarStockDetailFragmentToCarDetailsFragment(actionId=" + getActionId() + "){"
          + "carOid=" + getCarOid()
          + ", clientOid=" + getClientOid()
          + ", interestOid=" + getInterestOid()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this id to resolve the destination, and equals compares it
      // as well.
      return R.id.action_carStockDetailFragment_to_carDetailsFragment;
    }
  }
}
