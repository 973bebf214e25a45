/*
 * Holds the animal-details navigation arguments in a map keyed by argument name: a required long
 * oid plus the flags isManuallyEnter and backToWorkSpace, which default to false. fromBundle and
 * fromSavedStateHandle read the three keys and fill in false for any missing flag; toBundle and
 * toSavedStateHandle write every flag back, also using false when one is absent. The Builder fills
 * its own map and build copies it into a new instance. equals compares both whether each key is
 * present and its value, while hashCode uses only the getter values.
 */
package app.major.studio.staff.screen.animals.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AnimalDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed Long and Boolean values; a missing flag key reads as false through the
   * getters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two factory methods and the Builder.
   */
  private AnimalDetailsFragmentArgs() {
  }

  private AnimalDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so setters called on the Builder after build do not change an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AnimalDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AnimalDetailsFragmentArgs __result = new AnimalDetailsFragmentArgs();
    bundle.setClassLoader(AnimalDetailsFragmentArgs.class.getClassLoader());
    // oid is required: a bundle that holds only the two flags makes this throw
    // IllegalArgumentException.
    if (bundle.containsKey("oid")) {
      long oid;
      oid = bundle.getLong("oid");
      __result.arguments.put("oid", oid);
    } else {
      throw new IllegalArgumentException("Required argument \"oid\" is missing and does not have an android:defaultValue");
    }
    // A missing flag is stored as an explicit false, so containsKey is true afterwards and equals
    // sees the key as present.
    if (bundle.containsKey("isManuallyEnter")) {
      boolean isManuallyEnter;
      isManuallyEnter = bundle.getBoolean("isManuallyEnter");
      __result.arguments.put("isManuallyEnter", isManuallyEnter);
    } else {
      __result.arguments.put("isManuallyEnter", false);
    }
    if (bundle.containsKey("backToWorkSpace")) {
      boolean backToWorkSpace;
      backToWorkSpace = bundle.getBoolean("backToWorkSpace");
      __result.arguments.put("backToWorkSpace", backToWorkSpace);
    } else {
      __result.arguments.put("backToWorkSpace", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AnimalDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AnimalDetailsFragmentArgs __result = new AnimalDetailsFragmentArgs();
    if (savedStateHandle.contains("oid")) {
      long oid;
      // get returns a boxed value; if the handle holds null under "oid", unboxing it into the long
      // throws NullPointerException.
      oid = savedStateHandle.get("oid");
      __result.arguments.put("oid", oid);
    } else {
      throw new IllegalArgumentException("Required argument \"oid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isManuallyEnter")) {
      boolean isManuallyEnter;
      isManuallyEnter = savedStateHandle.get("isManuallyEnter");
      __result.arguments.put("isManuallyEnter", isManuallyEnter);
    } else {
      __result.arguments.put("isManuallyEnter", false);
    }
    if (savedStateHandle.contains("backToWorkSpace")) {
      boolean backToWorkSpace;
      backToWorkSpace = savedStateHandle.get("backToWorkSpace");
      __result.arguments.put("backToWorkSpace", backToWorkSpace);
    } else {
      __result.arguments.put("backToWorkSpace", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getOid() {
    // Every construction path shown stores oid, so the unboxing cast here has a value to read.
    return (long) arguments.get("oid");
  }

  /**
   * An instance built by Builder without setIsManuallyEnter has no entry here, so this returns
   * false. Going through toBundle and fromBundle fills in false too.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsManuallyEnter() {
    return arguments.containsKey("isManuallyEnter") && (boolean) arguments.get("isManuallyEnter");
  }

  @SuppressWarnings("unchecked")
  public boolean getBackToWorkSpace() {
    // Same lookup as getIsManuallyEnter: an absent key gives false without a cast.
    return arguments.containsKey("backToWorkSpace") && (boolean) arguments.get("backToWorkSpace");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("oid")) {
      long oid = (long) arguments.get("oid");
      __result.putLong("oid", oid);
    }
    if (arguments.containsKey("isManuallyEnter")) {
      boolean isManuallyEnter = (boolean) arguments.get("isManuallyEnter");
      __result.putBoolean("isManuallyEnter", isManuallyEnter);
    } else {
      // Writing false for an absent flag means the bundle always carries all three keys when oid
      // is present.
      __result.putBoolean("isManuallyEnter", false);
    }
    if (arguments.containsKey("backToWorkSpace")) {
      boolean backToWorkSpace = (boolean) arguments.get("backToWorkSpace");
      __result.putBoolean("backToWorkSpace", backToWorkSpace);
    } else {
      __result.putBoolean("backToWorkSpace", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, using a new SavedStateHandle instead of a Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oid")) {
      long oid = (long) arguments.get("oid");
      __result.set("oid", oid);
    }
    if (arguments.containsKey("isManuallyEnter")) {
      boolean isManuallyEnter = (boolean) arguments.get("isManuallyEnter");
      __result.set("isManuallyEnter", isManuallyEnter);
    } else {
      __result.set("isManuallyEnter", false);
    }
    if (arguments.containsKey("backToWorkSpace")) {
      boolean backToWorkSpace = (boolean) arguments.get("backToWorkSpace");
      __result.set("backToWorkSpace", backToWorkSpace);
    } else {
      __result.set("backToWorkSpace", false);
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
    AnimalDetailsFragmentArgs that = (AnimalDetailsFragmentArgs) object;
    // Presence is compared before value, so an instance built without setIsManuallyEnter is not
    // equal to one read back by fromBundle, even though both getters return false.
    if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
      return false;
    }
    if (getOid() != that.getOid()) {
      return false;
    }
    if (arguments.containsKey("isManuallyEnter") != that.arguments.containsKey("isManuallyEnter")) {
      return false;
    }
    if (getIsManuallyEnter() != that.getIsManuallyEnter()) {
      return false;
    }
    if (arguments.containsKey("backToWorkSpace") != that.arguments.containsKey("backToWorkSpace")) {
      return false;
    }
    if (getBackToWorkSpace() != that.getBackToWorkSpace()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The two instances that equals tells apart can share a hash, which the equals and hashCode
    // contract allows. oid is folded high word XOR low word: for oid 5 with both flags false, the
    // steps give 36, 1116 and then 34596.
    int result = 1;
    result = 31 * result + (int) (getOid() ^ (getOid() >>> 32));
    result = 31 * result + (getIsManuallyEnter() ? 1 : 0);
    result = 31 * result + (getBackToWorkSpace() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnimalDetailsFragmentArgs{"
        + "oid=" + getOid()
        + ", isManuallyEnter=" + getIsManuallyEnter()
        + ", backToWorkSpace=" + getBackToWorkSpace()
        + "}";
  }

  /**
   * Mutable collector of argument entries; oid is set either by the long constructor or by copying
   * an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the existing instance's entries, including whether each flag key is present.
     */
    public Builder(AnimalDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long oid) {
      this.arguments.put("oid", oid);
    }

    @NonNull
    public AnimalDetailsFragmentArgs build() {
      AnimalDetailsFragmentArgs result = new AnimalDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @NonNull
    public Builder setIsManuallyEnter(boolean isManuallyEnter) {
      this.arguments.put("isManuallyEnter", isManuallyEnter);
      return this;
    }

    @NonNull
    public Builder setBackToWorkSpace(boolean backToWorkSpace) {
      this.arguments.put("backToWorkSpace", backToWorkSpace);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      // Unboxes the stored oid, which both constructors put in place.
      return (long) arguments.get("oid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManuallyEnter() {
      return arguments.containsKey("isManuallyEnter") && (boolean) arguments.get("isManuallyEnter");
    }

    @SuppressWarnings("unchecked")
    public boolean getBackToWorkSpace() {
      return arguments.containsKey("backToWorkSpace") && (boolean) arguments.get("backToWorkSpace");
    }
  }
}
