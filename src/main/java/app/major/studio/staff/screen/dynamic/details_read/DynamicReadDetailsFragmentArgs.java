/*
 * Holds the two navigation arguments of the read-details screen: a long card OID and a non-null
 * read method name, stored in a raw HashMap keyed by argument name. Instances come from a Bundle,
 * a SavedStateHandle or the Builder. Each of these paths requires both values and throws
 * IllegalArgumentException when one is missing or the name is null. toBundle and
 * toSavedStateHandle write back only the keys that are present, and equals and hashCode compare
 * the pair by value.
 */
package app.major.studio.staff.screen.dynamic.details_read;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DynamicReadDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, and values are a boxed Long and a String, which the getters cast
   * back.
   */
  private final HashMap arguments = new HashMap();

  private DynamicReadDetailsFragmentArgs() {
  }

  private DynamicReadDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the given map, so later changes to a builder do not reach an args object that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DynamicReadDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DynamicReadDetailsFragmentArgs __result = new DynamicReadDetailsFragmentArgs();
    // Setting the class loader lets the bundle unparcel its values using this app's classes.
    bundle.setClassLoader(DynamicReadDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardReadOid")) {
      long cardReadOid;
      // getLong is called only after containsKey succeeds, so its default of 0 for an absent key
      // is never used.
      cardReadOid = bundle.getLong("cardReadOid");
      __result.arguments.put("cardReadOid", cardReadOid);
    } else {
      throw new IllegalArgumentException("Required argument \"cardReadOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("nextMethodRead")) {
      String nextMethodRead;
      nextMethodRead = bundle.getString("nextMethodRead");
      if (nextMethodRead == null) {
        throw new IllegalArgumentException("Argument \"nextMethodRead\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nextMethodRead", nextMethodRead);
    } else {
      throw new IllegalArgumentException("Required argument \"nextMethodRead\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DynamicReadDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DynamicReadDetailsFragmentArgs __result = new DynamicReadDetailsFragmentArgs();
    // Applies the same presence and non-null checks as fromBundle, this time to a
    // SavedStateHandle.
    if (savedStateHandle.contains("cardReadOid")) {
      long cardReadOid;
      cardReadOid = savedStateHandle.get("cardReadOid");
      __result.arguments.put("cardReadOid", cardReadOid);
    } else {
      throw new IllegalArgumentException("Required argument \"cardReadOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("nextMethodRead")) {
      String nextMethodRead;
      nextMethodRead = savedStateHandle.get("nextMethodRead");
      if (nextMethodRead == null) {
        throw new IllegalArgumentException("Argument \"nextMethodRead\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nextMethodRead", nextMethodRead);
    } else {
      throw new IllegalArgumentException("Required argument \"nextMethodRead\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCardReadOid() {
    // The cast unboxes the stored Long. The factories and the two-argument Builder put this key in
    // place before any getter can run.
    return (long) arguments.get("cardReadOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNextMethodRead() {
    return (String) arguments.get("nextMethodRead");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written, so a round trip through toBundle and fromBundle
    // keeps both values.
    if (arguments.containsKey("cardReadOid")) {
      long cardReadOid = (long) arguments.get("cardReadOid");
      __result.putLong("cardReadOid", cardReadOid);
    }
    if (arguments.containsKey("nextMethodRead")) {
      String nextMethodRead = (String) arguments.get("nextMethodRead");
      __result.putString("nextMethodRead", nextMethodRead);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardReadOid")) {
      long cardReadOid = (long) arguments.get("cardReadOid");
      __result.set("cardReadOid", cardReadOid);
    }
    if (arguments.containsKey("nextMethodRead")) {
      String nextMethodRead = (String) arguments.get("nextMethodRead");
      __result.set("nextMethodRead", nextMethodRead);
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
    DynamicReadDetailsFragmentArgs that = (DynamicReadDetailsFragmentArgs) object;
    // Two instances are equal only if both key presence and values match. The name is compared
    // with equals, not by identity.
    if (arguments.containsKey("cardReadOid") != that.arguments.containsKey("cardReadOid")) {
      return false;
    }
    if (getCardReadOid() != that.getCardReadOid()) {
      return false;
    }
    if (arguments.containsKey("nextMethodRead") != that.arguments.containsKey("nextMethodRead")) {
      return false;
    }
    if (getNextMethodRead() != null ? !getNextMethodRead().equals(that.getNextMethodRead()) : that.getNextMethodRead() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit OID into an int by XORing its high and low halves. For OID 5 and a name
    // hash h, the result is 31 * (31 + 5) + h = 1116 + h.
    result = 31 * result + (int)(getCardReadOid() ^ (getCardReadOid() >>> 32));
    result = 31 * result + (getNextMethodRead() != null ? getNextMethodRead().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DynamicReadDetailsFragmentArgs{"
        + "cardReadOid=" + getCardReadOid()
        + ", nextMethodRead=" + getNextMethodRead()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DynamicReadDetailsFragmentArgs original) {
      // Starts from a copy of an existing args object, so the setters here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long cardReadOid, @NonNull String nextMethodRead) {
      this.arguments.put("cardReadOid", cardReadOid);
      // The OID is stored before the null check, but a null name still aborts construction, so no
      // Builder exists without both values.
      if (nextMethodRead == null) {
        throw new IllegalArgumentException("Argument \"nextMethodRead\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodRead", nextMethodRead);
    }

    @NonNull
    public DynamicReadDetailsFragmentArgs build() {
      // build hands the map to a constructor that copies it, so the builder can keep changing and
      // build again without affecting earlier results.
      DynamicReadDetailsFragmentArgs result = new DynamicReadDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DynamicReadDetailsFragmentArgs.Builder setCardReadOid(long cardReadOid) {
      this.arguments.put("cardReadOid", cardReadOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DynamicReadDetailsFragmentArgs.Builder setNextMethodRead(@NonNull String nextMethodRead) {
      // Rejects null in the same way as the factories, which keeps the name non-null in every
      // instance that gets built.
      if (nextMethodRead == null) {
        throw new IllegalArgumentException("Argument \"nextMethodRead\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nextMethodRead", nextMethodRead);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getCardReadOid() {
      // Reads the current value from the builder's own map, which includes any setter call made so
      // far.
      return (long) arguments.get("cardReadOid");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getNextMethodRead() {
      return (String) arguments.get("nextMethodRead");
    }
  }
}
