/*
 * Carries the single required long argument OID for the bid details screen between a Bundle or a
 * SavedStateHandle and typed code. Values sit in an untyped HashMap keyed by "OID". The readers
 * fail fast when the key is absent, while the writers copy it only when it is present. The Builder
 * starts either from an existing instance or from a given OID, and it produces a fresh instance
 * from its own copy of the map.
 */
package app.major.studio.staff.screen.products.bids;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BidDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private BidDetailsFragmentArgs() {
  }

  private BidDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BidDetailsFragmentArgs fromBundle(Bundle bundle) {
    BidDetailsFragmentArgs __result = new BidDetailsFragmentArgs();
    bundle.setClassLoader(BidDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("OID")) {
      long OID;
      OID = bundle.getLong("OID");
      __result.arguments.put("OID", OID);
    } else {
      // There is no default value, so a missing key is rejected rather than read as 0.
      throw new IllegalArgumentException("Required argument \"OID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BidDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    BidDetailsFragmentArgs __result = new BidDetailsFragmentArgs();
    if (savedStateHandle.contains("OID")) {
      long OID;
      // Unboxing the stored value to long throws a NullPointerException if the key holds null.
      OID = savedStateHandle.get("OID");
      __result.arguments.put("OID", OID);
    } else {
      throw new IllegalArgumentException("Required argument \"OID\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getOID() {
    // Every instance holds OID, because both readers throw without it and both Builder
    // constructors set it.
    return (long) arguments.get("OID");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("OID")) {
      long OID = (long) arguments.get("OID");
      __result.putLong("OID", OID);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("OID")) {
      long OID = (long) arguments.get("OID");
      __result.set("OID", OID);
    }
    return __result;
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
    BidDetailsFragmentArgs that = (BidDetailsFragmentArgs) object;
    // Checks the presence of the key first and then the value, so two instances are equal exactly
    // when they hold the same OID.
    if (arguments.containsKey("OID") != that.arguments.containsKey("OID")) {
      return false;
    }
    if (getOID() != that.getOID()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit OID into an int by XORing its high and low halves. For OID 5 the result is
    // 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getOID() ^ (getOID() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "BidDetailsFragmentArgs{"
        + "OID=" + getOID()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BidDetailsFragmentArgs original) {
      // Copies the entries, so later setOID calls leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long OID) {
      this.arguments.put("OID", OID);
    }

    @SuppressWarnings("unchecked")
    public BidDetailsFragmentArgs build() {
      // The constructor copies the map, so a Builder can keep changing and building again without
      // altering earlier results.
      BidDetailsFragmentArgs result = new BidDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setOID(long OID) {
      this.arguments.put("OID", OID);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getOID() {
      return (long) arguments.get("OID");
    }
  }
}
