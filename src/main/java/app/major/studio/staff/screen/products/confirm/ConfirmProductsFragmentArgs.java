/*
 * Wraps the single required navigation argument "market", a MarketProducts, for the confirm
 * screen. fromBundle and fromSavedStateHandle read and check it, and toBundle and
 * toSavedStateHandle write it back. The Builder creates or copies instances. Reading and every
 * Builder path reject a missing or null market with IllegalArgumentException, so every instance
 * made by these factories and the Builder holds a non-null market. Equality and hash depend on the
 * market alone.
 */
package app.major.studio.staff.screen.products.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.api.response.MarketProducts;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmProductsFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; "market" is the only key ever put into it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ConfirmProductsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmProductsFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later changes to the Builder do not reach a built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConfirmProductsFragmentArgs fromBundle(Bundle bundle) {
    ConfirmProductsFragmentArgs __result = new ConfirmProductsFragmentArgs();
    // Setting the class loader lets the Bundle find the app's MarketProducts class when it reads
    // the stored object.
    bundle.setClassLoader(ConfirmProductsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("market")) {
      // The check depends only on the class, so for a given build it always takes the same branch;
      // a type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MarketProducts.class) || Serializable.class.isAssignableFrom(MarketProducts.class)) {
        MarketProducts market = (MarketProducts) bundle.get("market");
        if (market == null) {
          throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("market", market);
      } else {
        throw new UnsupportedOperationException(MarketProducts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"market\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConfirmProductsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ConfirmProductsFragmentArgs __result = new ConfirmProductsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check before the cast.
    if (savedStateHandle.contains("market")) {
      MarketProducts market = (MarketProducts) savedStateHandle.get("market");
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("market", market);
    } else {
      throw new IllegalArgumentException("Required argument \"market\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MarketProducts getMarket() {
    // Non-null for every instance produced by fromBundle, fromSavedStateHandle or the Builder,
    // since each of them rejects a null market.
    return (MarketProducts) arguments.get("market");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("market")) {
      MarketProducts market = (MarketProducts) arguments.get("market");
      // The Parcelable branch is also taken for a null market, which is stored as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(MarketProducts.class) || market == null) {
        __result.putParcelable("market", (Parcelable) Parcelable.class.cast(market));
      } else if (Serializable.class.isAssignableFrom(MarketProducts.class)) {
        // Reached only when MarketProducts is Serializable but not Parcelable.
        __result.putSerializable("market", (Serializable) Serializable.class.cast(market));
      } else {
        throw new UnsupportedOperationException(MarketProducts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("market")) {
      MarketProducts market = (MarketProducts) arguments.get("market");
      // Uses the same choice of Parcelable, then Serializable, as toBundle.
      if (Parcelable.class.isAssignableFrom(MarketProducts.class) || market == null) {
        __result.set("market", (Parcelable) Parcelable.class.cast(market));
      } else if (Serializable.class.isAssignableFrom(MarketProducts.class)) {
        __result.set("market", (Serializable) Serializable.class.cast(market));
      } else {
        throw new UnsupportedOperationException(MarketProducts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ConfirmProductsFragmentArgs that = (ConfirmProductsFragmentArgs) object;
    // Presence of the key is compared first, then the markets are compared with equals, treating
    // two nulls as equal.
    if (arguments.containsKey("market") != that.arguments.containsKey("market")) {
      return false;
    }
    if (getMarket() != null ? !getMarket().equals(that.getMarket()) : that.getMarket() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a market hash of 5 this gives 31 * 1 + 5 = 36; a null market gives 31.
    result = 31 * result + (getMarket() != null ? getMarket().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Relies on MarketProducts.toString for the market's text.
    return "ConfirmProductsFragmentArgs{"
        + "market=" + getMarket()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ConfirmProductsFragmentArgs original) {
      // Copies the original's map, so editing this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(MarketProducts market) {
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("market", market);
    }

    @SuppressWarnings("unchecked")
    public ConfirmProductsFragmentArgs build() {
      // build copies the map again, so one Builder can produce several independent instances.
      ConfirmProductsFragmentArgs result = new ConfirmProductsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMarket(MarketProducts market) {
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("market", market);
      return this;
    }

    @SuppressWarnings("unchecked")
    public MarketProducts getMarket() {
      return (MarketProducts) arguments.get("market");
    }
  }
}
