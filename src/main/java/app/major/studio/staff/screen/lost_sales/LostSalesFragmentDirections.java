/*
 * Builds the navigation action that leads from the lost-sales screen to the confirm screen,
 * carrying one MarketLostSales as its only argument. A caller gets an instance from the static
 * factory, may replace the market with setMarket, and hands it to the navigation library. The
 * library reads getActionId for the destination and getArguments for the Bundle. The argument sits
 * in a private map under the key "market", and both that value and the action id take part in
 * equality and hashing.
 */
package app.major.studio.staff.screen.lost_sales;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.api.response.MarketLostSales;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class LostSalesFragmentDirections {
  /**
   * Private, so the class only holds the static factory; nothing creates an instance of it.
   */
  private LostSalesFragmentDirections() {
  }

  @NonNull
  public static ActionLostSalesToConfirmLostSales actionLostSalesToConfirmLostSales(
      @NonNull MarketLostSales market) {
    return new ActionLostSalesToConfirmLostSales(market);
  }

  public static class ActionLostSalesToConfirmLostSales implements NavDirections {
    /**
     * Maps argument names to values. The constructor always puts "market" and setMarket rejects
     * null, so getMarket on an instance never returns null.
     */
    private final HashMap arguments = new HashMap();

    private ActionLostSalesToConfirmLostSales(@NonNull MarketLostSales market) {
      // A runtime check backs the @NonNull annotation, because Java callers can still pass null.
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("market", market);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLostSalesToConfirmLostSales setMarket(@NonNull MarketLostSales market) {
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the current market and returns this, so calls can be chained after the factory.
      this.arguments.put("market", market);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("market")) {
        MarketLostSales market = (MarketLostSales) arguments.get("market");
        // Picks the Bundle form by the declared class: Parcelable first, then Serializable. Any
        // other type throws when the arguments are read, so the market is never silently dropped.
        if (Parcelable.class.isAssignableFrom(MarketLostSales.class) || market == null) {
          __result.putParcelable("market", Parcelable.class.cast(market));
        } else if (Serializable.class.isAssignableFrom(MarketLostSales.class)) {
          __result.putSerializable("market", Serializable.class.cast(market));
        } else {
          throw new UnsupportedOperationException(MarketLostSales.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MarketLostSales getMarket() {
      return (MarketLostSales) arguments.get("market");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLostSalesToConfirmLostSales that = (ActionLostSalesToConfirmLostSales) object;
      if (arguments.containsKey("market") != that.arguments.containsKey("market")) {
        return false;
      }
      // Null-aware comparison through MarketLostSales.equals, so two separate actions whose
      // markets are equal compare equal.
      if (getMarket() != null ? !getMarket().equals(that.getMarket()) : that.getMarket() != null) {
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
      // Combines the same values that equals checks, using the usual 31 multiplier, so equal
      // actions hash alike.
      result = 31 * result + (getMarket() != null ? getMarket().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLostSalesToConfirmLostSales(actionId=" + getActionId() + "){"
          + "market=" + getMarket()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance returns the same resource id, so in practice two actions differ only by
      // their market.
      return R.id.action_lostSales_to_confirmLostSales;
    }
  }
}
