/*
 * Carries one required argument, stockDetails, a CarStocksResponse, between navigation
 * destinations, held in a map under the key "stockDetails". fromBundle and fromSavedStateHandle
 * read it back and throw if it is missing or null. toBundle and toSavedStateHandle write it as
 * Parcelable or Serializable, depending on which interface CarStocksResponse implements. Builder
 * creates new arguments or copies existing ones, and equals and hashCode compare only that one
 * value.
 */
package app.major.studio.staff.screen.cars.stock_details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.api.response.CarStocksResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CarStockDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map whose only entry is "stockDetails".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CarStockDetailsFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so changing the builder later does not change built arguments;
   * the response object itself is shared, not copied.
   */
  private CarStockDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CarStockDetailsFragmentArgs fromBundle(Bundle bundle) {
    CarStockDetailsFragmentArgs __result = new CarStockDetailsFragmentArgs();
    // The class loader lets the bundle rebuild a CarStocksResponse.
    bundle.setClassLoader(CarStockDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stockDetails")) {
      // Tests the class, not the value; if neither interface is implemented the call fails with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CarStocksResponse.class) || Serializable.class.isAssignableFrom(CarStocksResponse.class)) {
        // The cast throws ClassCastException if another type was stored under this key.
        CarStocksResponse stockDetails = (CarStocksResponse) bundle.get("stockDetails");
        if (stockDetails == null) {
          throw new IllegalArgumentException("Argument \"stockDetails\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("stockDetails", stockDetails);
      } else {
        throw new UnsupportedOperationException(CarStocksResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"stockDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CarStockDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CarStockDetailsFragmentArgs __result = new CarStockDetailsFragmentArgs();
    if (savedStateHandle.contains("stockDetails")) {
      // Unlike fromBundle, this path sets no class loader and does not check the interfaces.
      CarStocksResponse stockDetails = (CarStocksResponse) savedStateHandle.get("stockDetails");
      if (stockDetails == null) {
        throw new IllegalArgumentException("Argument \"stockDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stockDetails", stockDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"stockDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CarStocksResponse getStockDetails() {
    // Returns null only when the key is absent, which none of the factory methods or builders here
    // allow.
    return (CarStocksResponse) arguments.get("stockDetails");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __out = new Bundle();
    if (arguments.containsKey("stockDetails")) {
      CarStocksResponse stockDetails = (CarStocksResponse) arguments.get("stockDetails");
      // The Parcelable branch also takes a null value: Parcelable.class.cast(null) returns null,
      // so a null is stored with putParcelable.
      if (Parcelable.class.isAssignableFrom(CarStocksResponse.class) || stockDetails == null) {
        __out.putParcelable("stockDetails", (Parcelable) Parcelable.class.cast(stockDetails));
      } else if (Serializable.class.isAssignableFrom(CarStocksResponse.class)) {
        // Reached only when the value is not null and the class is Serializable but not
        // Parcelable.
        __out.putSerializable("stockDetails", (Serializable) Serializable.class.cast(stockDetails));
      } else {
        throw new UnsupportedOperationException(CarStocksResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __out;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __out = new SavedStateHandle();
    if (arguments.containsKey("stockDetails")) {
      CarStocksResponse stockDetails = (CarStocksResponse) arguments.get("stockDetails");
      // Applies the same choice as toBundle, but stores the value in a SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(CarStocksResponse.class) || stockDetails == null) {
        __out.set("stockDetails", (Parcelable) Parcelable.class.cast(stockDetails));
      } else if (Serializable.class.isAssignableFrom(CarStocksResponse.class)) {
        __out.set("stockDetails", (Serializable) Serializable.class.cast(stockDetails));
      } else {
        throw new UnsupportedOperationException(CarStocksResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __out;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CarStockDetailsFragmentArgs that = (CarStockDetailsFragmentArgs) object;
    // Whether the key is present is compared first, so an absent key and a stored null do not
    // count as equal.
    if (arguments.containsKey("stockDetails") != that.arguments.containsKey("stockDetails")) {
      return false;
    }
    if (getStockDetails() != null ? !getStockDetails().equals(that.getStockDetails()) : that.getStockDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Follows equals, which compares only the value: with a value whose hashCode is h the result
    // is 31 + h, and a null value gives 31.
    result = 31 * result + (getStockDetails() != null ? getStockDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarStockDetailsFragmentArgs{"
        + "stockDetails=" + getStockDetails()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CarStocksResponse stockDetails) {
      if (stockDetails == null) {
        throw new IllegalArgumentException("Argument \"stockDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stockDetails", stockDetails);
    }

    @SuppressWarnings("unchecked")
    public Builder(CarStockDetailsFragmentArgs original) {
      // No null check is needed, since the original was already checked when it was built.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CarStockDetailsFragmentArgs build() {
      // The constructor copies the map, so this builder can still be changed and reused after
      // build.
      CarStockDetailsFragmentArgs result = new CarStockDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setStockDetails(CarStocksResponse stockDetails) {
      // Null is rejected here too, so a built instance never holds a null stockDetails.
      if (stockDetails == null) {
        throw new IllegalArgumentException("Argument \"stockDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stockDetails", stockDetails);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public CarStocksResponse getStockDetails() {
      return (CarStocksResponse) arguments.get("stockDetails");
    }
  }
}
