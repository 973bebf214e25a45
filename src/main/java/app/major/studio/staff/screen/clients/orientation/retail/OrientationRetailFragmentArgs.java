/*
 * Holds the four arguments of the retail orientation screen in one untyped map and converts them
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle require every
 * key and reject null for the two object arguments, so every instance they build has all four
 * entries. toBundle and toSavedStateHandle write back the map's entries under the same keys. The
 * Builder starts either from an existing instance or from all four values, and build copies its
 * map into a new instance. Each key is a literal repeated in every method, so changing one
 * spelling breaks the round trip.
 */
package app.major.studio.staff.screen.clients.orientation.retail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.models.OrientationCategories;
import app.major.studio.models.OrientationCategoriesModel;

import java.io.Serializable;
import java.util.HashMap;

public class OrientationRetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A value's type is fixed only by the cast in its getter, so an
   * entry stored with the wrong type fails when it is read, not when it is put.
   */
  @SuppressWarnings("UnnecessaryLocalVariable")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map themselves before returning.
   */
  private OrientationRetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrientationRetailFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrientationRetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrientationRetailFragmentArgs __result = new OrientationRetailFragmentArgs();
    // Setting the class loader lets the bundle unparcel the app's model classes when bundle.get
    // reads them below.
    bundle.setClassLoader(OrientationRetailFragmentArgs.class.getClassLoader());
    // The key, escaped characters included, has to equal the one the caller wrote, or this branch
    // falls through to the missing-argument error.
    if (bundle.containsKey("orientationCategor\u0421\u0453")) {
      // The check tests the declared class, not the stored value, so for a given model class it
      // either passes on every call or throws on every call.
      if (!Parcelable.class.isAssignableFrom(OrientationCategories.class) && !Serializable.class.isAssignableFrom(OrientationCategories.class)) {
        throw new UnsupportedOperationException(OrientationCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whatever object is stored under the key, and the cast throws
      // ClassCastException if it is some other type.
      OrientationCategories orientationCategor = (OrientationCategories)bundle.get("orientationCategor\u0421\u0453");
      if (orientationCategor == null) {
        throw new IllegalArgumentException("Argument \"orientationCategor\u0421\u0453\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orientationCategor\u0421\u0453", orientationCategor);
    } else {
      throw new IllegalArgumentException("Required argument \"orientationCategor\u0421\u0453\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("category")) {
      if (!Parcelable.class.isAssignableFrom(OrientationCategoriesModel.class) && !Serializable.class.isAssignableFrom(OrientationCategoriesModel.class)) {
        throw new UnsupportedOperationException(OrientationCategoriesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OrientationCategoriesModel category = (OrientationCategoriesModel)bundle.get("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    // Primitive arguments are checked only for presence; Bundle.getInt returns 0 when the stored
    // value is not an int.
    if (bundle.containsKey("selectedItem")) {
      int selectedItem;
      selectedItem = bundle.getInt("selectedItem");
      __result.arguments.put("selectedItem", selectedItem);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("clientOid")) {
      long clientOid;
      clientOid = bundle.getLong("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrientationRetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrientationRetailFragmentArgs __result = new OrientationRetailFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check and no class loader step,
    // because the handle hands back objects directly.
    if (savedStateHandle.contains("orientationCategor\u0421\u0453")) {
      OrientationCategories orientationCategor = savedStateHandle.get("orientationCategor\u0421\u0453");
      if (orientationCategor == null) {
        throw new IllegalArgumentException("Argument \"orientationCategor\u0421\u0453\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orientationCategor\u0421\u0453", orientationCategor);
    } else {
      throw new IllegalArgumentException("Required argument \"orientationCategor\u0421\u0453\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("category")) {
      OrientationCategoriesModel category = savedStateHandle.get("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedItem")) {
      Integer selectedItem;
      selectedItem = savedStateHandle.get("selectedItem");
      // Stored as an unboxed int so that the (int) cast in getSelectedItem matches the type
      // fromBundle stores.
      __result.arguments.put("selectedItem", selectedItem.intValue());
    } else {
      throw new IllegalArgumentException("Required argument \"selectedItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("clientOid")) {
      Long clientOid;
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid.longValue());
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrientationCategories getOrientationCategor() {
    return (OrientationCategories) arguments.get("orientationCategor\u0421\u0453");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrientationCategoriesModel getCategory() {
    return (OrientationCategoriesModel) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedItem() {
    // The cast unboxes an Integer. Every construction path stores this entry, so the lookup always
    // finds a value.
    return (int) arguments.get("selectedItem");
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    return (long) arguments.get("clientOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orientationCategor\u0421\u0453")) {
      OrientationCategories orientationCategor = (OrientationCategories) arguments.get("orientationCategor\u0421\u0453");
      // A null value takes the Parcelable branch, and Parcelable.class.cast(null) returns null, so
      // a null entry is written as a null parcelable rather than rejected.
      if (Parcelable.class.isAssignableFrom(OrientationCategories.class) || orientationCategor == null) {
        __result.putParcelable("orientationCategor\u0421\u0453", Parcelable.class.cast(orientationCategor));
      } else if (Serializable.class.isAssignableFrom(OrientationCategories.class)) {
        __result.putSerializable("orientationCategor\u0421\u0453", Serializable.class.cast(orientationCategor));
      } else {
        throw new UnsupportedOperationException(OrientationCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("category")) {
      OrientationCategoriesModel category = (OrientationCategoriesModel) arguments.get("category");
      if (Parcelable.class.isAssignableFrom(OrientationCategoriesModel.class) || category == null) {
        __result.putParcelable("category", Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(OrientationCategoriesModel.class)) {
        __result.putSerializable("category", Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(OrientationCategoriesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Every instance holds all four keys, so each of these branches writes its value in practice.
    if (arguments.containsKey("selectedItem")) {
      int selectedItem;
      selectedItem = (int) arguments.get("selectedItem");
      __result.putInt("selectedItem", selectedItem);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid;
      clientOid = (long) arguments.get("clientOid");
      __result.putLong("clientOid", clientOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but writes into a new SavedStateHandle under the same keys, so
    // fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orientationCategor\u0421\u0453")) {
      OrientationCategories orientationCategor = (OrientationCategories) arguments.get("orientationCategor\u0421\u0453");
      if (Parcelable.class.isAssignableFrom(OrientationCategories.class) || orientationCategor == null) {
        __result.set("orientationCategor\u0421\u0453", Parcelable.class.cast(orientationCategor));
      } else if (Serializable.class.isAssignableFrom(OrientationCategories.class)) {
        __result.set("orientationCategor\u0421\u0453", Serializable.class.cast(orientationCategor));
      } else {
        throw new UnsupportedOperationException(OrientationCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("category")) {
      OrientationCategoriesModel category = (OrientationCategoriesModel) arguments.get("category");
      if (Parcelable.class.isAssignableFrom(OrientationCategoriesModel.class) || category == null) {
        __result.set("category", Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(OrientationCategoriesModel.class)) {
        __result.set("category", Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(OrientationCategoriesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedItem")) {
      int selectedItem;
      selectedItem = (int) arguments.get("selectedItem");
      __result.set("selectedItem", selectedItem);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid;
      clientOid = (long) arguments.get("clientOid");
      __result.set("clientOid", clientOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Compares argument by argument. For each one, presence must match first, then the value:
    // object arguments use their own equals and the two numbers use ==.
    if (this == object) {
        return true;
    }
    // An exact class match, not instanceof, so an instance of any other class never compares
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrientationRetailFragmentArgs that = (OrientationRetailFragmentArgs) object;
    if (arguments.containsKey("orientationCategor\u0421\u0453") != that.arguments.containsKey("orientationCategor\u0421\u0453")) {
      return false;
    }
    if (getOrientationCategor() != null ? !getOrientationCategor().equals(that.getOrientationCategor()) : that.getOrientationCategor() != null) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("selectedItem") != that.arguments.containsKey("selectedItem")) {
      return false;
    }
    if (getSelectedItem() != that.getSelectedItem()) {
      return false;
    }
    if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
      return false;
    }
    if (getClientOid() != that.getClientOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same four values that equals compares, using the usual multiply-by-31 scheme,
    // so equal instances always produce equal hashes.
    int result = 1;
    result = 31 * result + (getOrientationCategor() != null ? getOrientationCategor().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + getSelectedItem();
    // Folds the 64-bit id into 32 bits by XORing its high and low halves. For example, clientOid 5
    // gives 5 ^ 0 = 5, while -1 gives 0 because its two halves are identical.
    result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Labels use the getter names; the map's first key, with its escaped characters, does not
    // appear in the output.
    return "OrientationRetailFragmentArgs{"
        + "orientationCategor=" + getOrientationCategor()
        + ", category=" + getCategory()
        + ", selectedItem=" + getSelectedItem()
        + ", clientOid=" + getClientOid()
        + "}";
  }

  /**
   * Mutable counterpart that collects the same four entries. build copies them into a new args
   * instance, so the builder can keep being changed and reused without affecting results already
   * built.
   */
  public static final class Builder {
    @SuppressWarnings("UnnecessaryLocalVariable")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrientationRetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrientationCategories orientationCategor,
        @NonNull OrientationCategoriesModel category, int selectedItem, long clientOid) {
      // The explicit check enforces @NonNull, which Java does not check at run time on its own.
      if (orientationCategor == null) {
        throw new IllegalArgumentException("Argument \"orientationCategor\u0421\u0453\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orientationCategor\u0421\u0453", orientationCategor);
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      // The int and long are autoboxed to Integer and Long, the exact types the getters' casts
      // unbox.
      this.arguments.put("selectedItem", selectedItem);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public OrientationRetailFragmentArgs build() {
      OrientationRetailFragmentArgs result = new OrientationRetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOrientationCategor(@NonNull OrientationCategories orientationCategor) {
      // Setters keep the same null rule as the constructor, so a builder can never hold a null
      // object argument.
      if (orientationCategor == null) {
        throw new IllegalArgumentException("Argument \"orientationCategor\u0421\u0453\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orientationCategor\u0421\u0453", orientationCategor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCategory(@NonNull OrientationCategoriesModel category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSelectedItem(int selectedItem) {
      // No range check is made; any int, including negatives, is stored as given.
      this.arguments.put("selectedItem", selectedItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    /**
     * Reads the builder's current entries, so the result reflects every setter call made so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OrientationCategories getOrientationCategor() {
      return (OrientationCategories) arguments.get("orientationCategor\u0421\u0453");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrientationCategoriesModel getCategory() {
      return (OrientationCategoriesModel) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedItem() {
      return (int) arguments.get("selectedItem");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      // Unboxes the stored Long. Both constructors put this entry, so it is always present.
      return (long) arguments.get("clientOid");
    }
  }
}
