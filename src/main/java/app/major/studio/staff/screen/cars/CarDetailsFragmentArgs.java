/*
 * Holds the navigation arguments of the car details screen in a map keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. carOid is required, and both factory
 * methods throw IllegalArgumentException without it, while clientOid and interestOid fall back to
 * -1. CarDetailsFragment reads its ids through fromBundle, and the nested Builder creates or
 * copies instances whose toBundle output can be handed to navigation.
 */
package app.major.studio.staff.screen.cars;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CarDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed Long values; the getters cast them back to long, which unboxes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle, fromSavedStateHandle or Builder.build.
   */
  private CarDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CarDetailsFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so changes made to a builder after build do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CarDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CarDetailsFragmentArgs __result = new CarDetailsFragmentArgs();
    // Set before the first key lookup, which is when the bundle unparcels its contents.
    bundle.setClassLoader(CarDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("carOid")) {
      long carOid;
      // Bundle.getLong returns 0 when the key holds a value of another type.
      carOid = bundle.getLong("carOid");
      __result.arguments.put("carOid", carOid);
    } else {
      throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("clientOid")) {
      long clientOid;
      clientOid = bundle.getLong("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      // The default is stored explicitly, so after fromBundle the map always holds all three keys.
      __result.arguments.put("clientOid", -1L);
    }
    if (bundle.containsKey("interestOid")) {
      long interestOid;
      interestOid = bundle.getLong("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      __result.arguments.put("interestOid", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CarDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CarDetailsFragmentArgs __result = new CarDetailsFragmentArgs();
    // Same rules as fromBundle: carOid is required and the two other ids default to -1.
    if (savedStateHandle.contains("carOid")) {
      long carOid;
      carOid = savedStateHandle.get("carOid");
      __result.arguments.put("carOid", carOid);
    } else {
      throw new IllegalArgumentException("Required argument \"carOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("clientOid")) {
      long clientOid;
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      __result.arguments.put("clientOid", -1L);
    }
    if (savedStateHandle.contains("interestOid")) {
      long interestOid;
      interestOid = savedStateHandle.get("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      __result.arguments.put("interestOid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCarOid() {
    // This getter unboxes, so the key must be present in the map. fromBundle and
    // fromSavedStateHandle always fill it.
    return (long) arguments.get("carOid");
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    // Returns -1 when the key is absent. Example: new Builder(7).build().getClientOid() is -1.
    return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  public long getInterestOid() {
    return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // carOid is written only if present, while the other two ids are always written, with -1 when
    // unset. Example: Builder(7) gives carOid 7, clientOid -1 and interestOid -1, which fromBundle
    // reads back unchanged.
    Bundle __result = new Bundle();
    if (arguments.containsKey("carOid")) {
      long carOid = (long) arguments.get("carOid");
      __result.putLong("carOid", carOid);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.putLong("clientOid", clientOid);
    } else {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same presence and default rules as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("carOid")) {
      long carOid = (long) arguments.get("carOid");
      __result.set("carOid", carOid);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.set("clientOid", clientOid);
    } else {
      __result.set("clientOid", -1L);
    }
    if (arguments.containsKey("interestOid")) {
      long interestOid = (long) arguments.get("interestOid");
      __result.set("interestOid", interestOid);
    } else {
      __result.set("interestOid", -1L);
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
    CarDetailsFragmentArgs that = (CarDetailsFragmentArgs) object;
    // Each key is compared by presence first and then by value, so an absent clientOid and an
    // explicit -1 are unequal although both getters return -1.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each long is folded into an int by xor of its high and low halves. Example: -1L gives
    // 0xFFFFFFFF00000000, whose int cast is 0, so a defaulted id adds 0 before the next multiply
    // by 31.
    result = 31 * result + (int) (getCarOid() ^ (getCarOid() >>> 32));
    result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
    result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Uses the getters, so an absent client or interest id prints as -1.
    return "CarDetailsFragmentArgs{"
        + "carOid=" + getCarOid()
        + ", clientOid=" + getClientOid()
        + ", interestOid=" + getInterestOid()
        + "}";
  }

  /**
   * Builder(long) sets only carOid. Unset clientOid and interestOid read as their defaults.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CarDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long carOid) {
      this.arguments.put("carOid", carOid);
    }

    @NonNull
    public CarDetailsFragmentArgs build() {
      // build hands the map to a constructor that copies it, so the builder can keep being changed
      // and reused after build.
      CarDetailsFragmentArgs result = new CarDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public Builder setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public Builder setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      // Unboxes without a presence check; Builder(long) always sets carOid, and the copy
      // constructor keeps it when the original held it.
      return (long) arguments.get("carOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
    }
  }
}
