/*
 * Describes the navigation from the client orientation screen to the orientation retail screen.
 * The static factory creates an action object holding four arguments in an untyped map: two
 * required non-null objects, the selected item index and the client id. Setters replace the values
 * and getters cast them back. NavController reads getActionId for the graph action and
 * getArguments for a Bundle, where each object argument is written as Parcelable or Serializable
 * depending on what its class implements. equals and hashCode cover all four arguments plus the
 * action id.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.OrientationCategories;
import app.major.studio.models.OrientationCategoriesModel;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state; the private constructor leaves the static factory as the only entry point.
 */
public class ClientOrientationFragmentDirections {
  private ClientOrientationFragmentDirections() {
  }

  @NonNull
  public static ActionClientOrientationFragmentToOrientationRetailFragment actionClientOrientationFragmentToOrientationRetailFragment(
      @NonNull OrientationCategories orientationCategories, @NonNull OrientationCategoriesModel category,
      int selectedItem, long clientOid) {
    // The action constructor checks both object arguments, so a null fails here with
    // IllegalArgumentException rather than later during navigation.
    return new ActionClientOrientationFragmentToOrientationRetailFragment(orientationCategories, category, selectedItem, clientOid);
  }

  public static class ActionClientOrientationFragmentToOrientationRetailFragment implements NavDirections {
    /**
     * getArguments reuses these map keys unchanged as Bundle keys, so a receiver must look values
     * up by the same strings, including the escaped key used for the categories object.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionClientOrientationFragmentToOrientationRetailFragment(
        @NonNull OrientationCategories orientationCategories, @NonNull OrientationCategoriesModel category,
        int selectedItem, long clientOid) {
      // @NonNull is only an annotation; this explicit check is what rejects null at run time.
      if (orientationCategories == null) {
        throw new IllegalArgumentException("Argument \"orientationCategor\u0421\u0453\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orientationCategor\u0421\u0453", orientationCategories);
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      // The two primitives are boxed without checks, so -1 for selectedItem is stored like any
      // other index.
      this.arguments.put("selectedItem", selectedItem);
      this.arguments.put("clientOid", clientOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientOrientationFragmentToOrientationRetailFragment setOrientationCategor(
        @NonNull OrientationCategories orientationCategories) {
      // Repeats the constructor's check so no setter can put null under this key.
      if (orientationCategories == null) {
        throw new IllegalArgumentException("Argument \"orientationCategor\u0421\u0453\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orientationCategor\u0421\u0453", orientationCategories);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientOrientationFragmentToOrientationRetailFragment setCategory(
        @NonNull OrientationCategoriesModel category) {
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category", category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientOrientationFragmentToOrientationRetailFragment setSelectedItem(
        int selectedItem) {
      this.arguments.put("selectedItem", selectedItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClientOrientationFragmentToOrientationRetailFragment setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orientationCategor\u0421\u0453")) {
        OrientationCategories orientationCategories = (OrientationCategories) arguments.get("orientationCategor\u0421\u0453");
        // The decision uses the declared class, not the runtime object, and Parcelable is tested
        // first, so a class implementing both goes in as Parcelable. A class implementing neither
        // throws UnsupportedOperationException only when getArguments runs, that is, at navigation
        // time.
        if (Parcelable.class.isAssignableFrom(OrientationCategories.class) || orientationCategories == null) {
          __result.putParcelable("orientationCategor\u0421\u0453", Parcelable.class.cast(orientationCategories));
        } else if (Serializable.class.isAssignableFrom(OrientationCategories.class)) {
          __result.putSerializable("orientationCategor\u0421\u0453", Serializable.class.cast(orientationCategories));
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
      if (arguments.containsKey("selectedItem")) {
        // Unboxes the stored Integer set by the constructor or setSelectedItem.
        int selectedItem = (int) arguments.get("selectedItem");
        __result.putInt("selectedItem", selectedItem);
      }
      if (arguments.containsKey("clientOid")) {
        long clientOid = (long) arguments.get("clientOid");
        __result.putLong("clientOid", clientOid);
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
    @NonNull
    public int getSelectedItem() {
      return (int) arguments.get("selectedItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public long getClientOid() {
      return (long) arguments.get("clientOid");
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
      ActionClientOrientationFragmentToOrientationRetailFragment that = (ActionClientOrientationFragmentToOrientationRetailFragment) object;
      if (arguments.containsKey("orientationCategor\u0421\u0453") != that.arguments.containsKey("orientationCategor\u0421\u0453")) {
        return false;
      }
      // Object arguments are compared with equals, a null matching only null; the primitives below
      // are compared by value.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals in the usual 31-multiplier chain, so equal actions hash
      // alike. With object hashes h1 and h2, selectedItem -1 and clientOid 5, the result is ((((31
      // + h1) * 31 + h2) * 31 - 1) * 31 + 5) * 31 + actionId.
      result = 31 * result + (getOrientationCategor() != null ? getOrientationCategor().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getSelectedItem();
      result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label prints "orientationCategor" without the escaped characters of the map key.
      return "ActionClientOrientationFragmentToOrientationRetailFragment(actionId=" + getActionId() + "){"
          + "orientationCategor=" + getOrientationCategor()
          + ", category=" + getCategory()
          + ", selectedItem=" + getSelectedItem()
          + ", clientOid=" + getClientOid()
          + "}";
    }

    @Override
    public int getActionId() {
      // NavController resolves this id from the current destination, which is why
      // ClientOrientationFragment checks that destination before calling navigate.
      return R.id.action_clientOrientationFragment_to_orientationRetailFragment;
    }
  }
}
