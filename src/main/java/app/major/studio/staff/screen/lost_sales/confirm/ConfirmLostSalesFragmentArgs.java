/*
 * Carries the confirm screen's single required navigation argument, a MarketLostSales stored under
 * the key "market". The value moves between a Bundle, a SavedStateHandle and a typed getter.
 * fromBundle and fromSavedStateHandle reject a missing or null market with
 * IllegalArgumentException, and the Builder rejects null, so any instance made through them holds
 * a market. Values sit in an untyped HashMap keyed by argument name and are cast back on read.
 * equals and hashCode depend only on that market.
 */
package app.major.studio.staff.screen.lost_sales.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.api.response.MarketLostSales;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmLostSalesFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name, and the only key used is "market".
   */
  private final HashMap arguments = new HashMap();

  private ConfirmLostSalesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmLostSalesFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so changing a Builder after build() leaves this instance untouched.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmLostSalesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmLostSalesFragmentArgs __result = new ConfirmLostSalesFragmentArgs();
    // The class loader lets the Bundle rebuild a parcelled or serialized MarketLostSales from the
    // app's own classes.
    bundle.setClassLoader(ConfirmLostSalesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("market")) {
      // A type that is neither Parcelable nor Serializable could not be read back from a Bundle,
      // so it fails here with UnsupportedOperationException before any read.
      if (!Parcelable.class.isAssignableFrom(MarketLostSales.class) && !Serializable.class.isAssignableFrom(MarketLostSales.class)) {
        throw new UnsupportedOperationException(MarketLostSales.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MarketLostSales market;
      market = (MarketLostSales) bundle.get("market");
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("market", market);
    } else {
      throw new IllegalArgumentException("Required argument \"market\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmLostSalesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmLostSalesFragmentArgs __result = new ConfirmLostSalesFragmentArgs();
    // The missing and null rules match fromBundle, but no class loader is set and the type is not
    // checked.
    if (savedStateHandle.contains("market")) {
      MarketLostSales market;
      market = (MarketLostSales) savedStateHandle.get("market");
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
  @NonNull
  public MarketLostSales getMarket() {
    // This is non-null for instances made by fromBundle, fromSavedStateHandle or the Builder,
    // since each of them rejects a null market.
    return (MarketLostSales) arguments.get("market");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("market")) {
      MarketLostSales market = (MarketLostSales) arguments.get("market");
      // A null market takes the Parcelable branch, because casting null succeeds and stores a null
      // entry. Otherwise Parcelable is preferred when both interfaces apply.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("market")) {
      MarketLostSales market = (MarketLostSales) arguments.get("market");
      // Uses the same branch order as toBundle, so both forms store the market the same way.
      if (Parcelable.class.isAssignableFrom(MarketLostSales.class) || market == null) {
        __result.set("market", Parcelable.class.cast(market));
      } else if (Serializable.class.isAssignableFrom(MarketLostSales.class)) {
        __result.set("market", Serializable.class.cast(market));
      } else {
        throw new UnsupportedOperationException(MarketLostSales.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmLostSalesFragmentArgs that = (ConfirmLostSalesFragmentArgs) object;
    // An absent key and a present one count as different even before the markets are compared.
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
    // For example, a market whose hashCode is 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + (getMarket() != null ? getMarket().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmLostSalesFragmentArgs{"
        + "market=" + getMarket()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmLostSalesFragmentArgs original) {
      // The original's map is copied, so changes made through this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MarketLostSales market) {
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("market", market);
    }

    @NonNull
    public ConfirmLostSalesFragmentArgs build() {
      ConfirmLostSalesFragmentArgs result = new ConfirmLostSalesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMarket(@NonNull MarketLostSales market) {
      if (market == null) {
        throw new IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("market", market);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MarketLostSales getMarket() {
      return (MarketLostSales) arguments.get("market");
    }
  }
}
