/*
 * Builds the navigation action from the products screen to product confirmation, carrying the
 * chosen market as its single required argument. The argument is kept in a map and turned into a
 * Bundle only when navigation asks for it. It goes in as a Parcelable or a Serializable, depending
 * on what MarketProducts implements. Equality and hashing use the market and the action id.
 */
package app.major.studio.staff.screen.products;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.major.studio.api.response.MarketProducts;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

public class ProductsFragmentDirections {
  private ProductsFragmentDirections() {
  }

  public static ActionProductsToConfirmProducts actionProductsToConfirmProducts(
      MarketProducts market) {
    return new ActionProductsToConfirmProducts(market);
  }

  public static class ActionProductsToConfirmProducts implements NavDirections {
    /**
     * Raw map from argument name to value; "market" is the only key ever put in it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductsToConfirmProducts(MarketProducts market) {
      // Both the constructor and setMarket reject null, so a built action always carries a
      // non-null market.
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("market", market);
    }

    @SuppressWarnings("unchecked")
    public ActionProductsToConfirmProducts setMarket(MarketProducts market) {
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("market", market);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("market")) {
        MarketProducts market = (MarketProducts) arguments.get("market");
        // The Bundle form follows the type MarketProducts implements, checking Parcelable first; a
        // type with neither fails here, at navigation time.
        if (Parcelable.class.isAssignableFrom(MarketProducts.class) || market == null) {
          __outArguments.putParcelable("market", Parcelable.class.cast(market));
        } else if (Serializable.class.isAssignableFrom(MarketProducts.class)) {
          __outArguments.putSerializable("market", Serializable.class.cast(market));
        } else {
          throw new UnsupportedOperationException(MarketProducts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_products_to_confirmProducts;
    }

    @SuppressWarnings("unchecked")
    public MarketProducts getMarket() {
      return (MarketProducts) arguments.get("market");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductsToConfirmProducts that = (ActionProductsToConfirmProducts) object;
      // Two actions are equal only when both hold the market key, their markets are equal and
      // their action ids match.
      if (arguments.containsKey("market") != that.arguments.containsKey("market")) {
        return false;
      }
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
      // Mixes market and action id with the usual 31 multiplier, so equal actions hash alike.
      result = 31 * result + (getMarket() != null ? getMarket().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductsToConfirmProducts(actionId=" + getActionId() + "){"
          + "market=" + getMarket()
          + "}";
    }
  }
}
