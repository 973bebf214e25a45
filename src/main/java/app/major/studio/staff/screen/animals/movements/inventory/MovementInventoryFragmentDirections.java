/*
 * Builds the navigation directions that leave the movement inventory screen for two destinations:
 * a scan screen that takes two long ids, and a result screen that takes a storage id and an array
 * of result categories. Each action keeps its arguments in an untyped HashMap under fixed string
 * keys. Setters overwrite an entry and return the same object, so calls can be chained.
 * getArguments copies each stored entry into a Bundle under the same key, so the destination must
 * read these exact names. equals and hashCode cover the arguments and the action id.
 */
package app.major.studio.staff.screen.animals.movements.inventory;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.models.MovementInventoryResultCategory;
import app.major.studio.staff.R;

import java.util.Arrays;
import java.util.HashMap;

public class MovementInventoryFragmentDirections {
  private MovementInventoryFragmentDirections() {
  }

  /**
   * Neither argument is checked because both are primitive longs, so no null can reach the map.
   */
  @NonNull
  public static ActionMovementInventoryToMovementInventoryScan actionMovementInventoryToMovementInventoryScan(
      long storageFromOID, long categoryOID) {
    return new ActionMovementInventoryToMovementInventoryScan(storageFromOID, categoryOID);
  }

  @NonNull
  public static ActionMovementInventoryToMovementInventoryResult actionMovementInventoryToMovementInventoryResult(
      long storageFromOID, @NonNull MovementInventoryResultCategory[] categories) {
    return new ActionMovementInventoryToMovementInventoryResult(storageFromOID, categories);
  }

  public static class ActionMovementInventoryToMovementInventoryScan implements NavDirections {
    /**
     * Values are boxed Long objects, or the categories array in the result action. The map is raw,
     * so every getter has to cast what it reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionMovementInventoryToMovementInventoryScan(long storageFromOID,
        long categoryOID) {
      this.arguments.put("storageFromOID", storageFromOID);
      this.arguments.put("categoryOID", categoryOID);
    }

    @NonNull
    public ActionMovementInventoryToMovementInventoryScan setStorageFromOID(long storageFromOID) {
      this.arguments.put("storageFromOID", storageFromOID);
      return this;
    }

    @NonNull
    public ActionMovementInventoryToMovementInventoryScan setCategoryOID(long categoryOID) {
      this.arguments.put("categoryOID", categoryOID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("storageFromOID")) {
        // The cast unboxes the stored Long. The constructor always puts both keys, so in practice
        // these checks always pass.
        long storageFromOID = (long) arguments.get("storageFromOID");
        __result.putLong("storageFromOID", storageFromOID);
      }
      if (arguments.containsKey("categoryOID")) {
        long categoryOID = (long) arguments.get("categoryOID");
        __result.putLong("categoryOID", categoryOID);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // NavController uses this id to find the matching action in the navigation graph.
      return R.id.action_movementInventory_to_movementInventoryScan;
    }

    @SuppressWarnings("unchecked")
    public long getStorageFromOID() {
      // This unboxes the Long that the constructor stored, so the key is always present here.
      return (long) arguments.get("storageFromOID");
    }

    @SuppressWarnings("unchecked")
    public long getCategoryOID() {
      return (long) arguments.get("categoryOID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMovementInventoryToMovementInventoryScan that = (ActionMovementInventoryToMovementInventoryScan) object;
      // The presence check comes before the value check, but both instances always hold both keys,
      // so the value comparison decides the result.
      if (arguments.containsKey("storageFromOID") != that.arguments.containsKey("storageFromOID")) {
        return false;
      }
      if (getStorageFromOID() != that.getStorageFromOID()) {
        return false;
      }
      if (arguments.containsKey("categoryOID") != that.arguments.containsKey("categoryOID")) {
        return false;
      }
      if (getCategoryOID() != that.getCategoryOID()) {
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
      // The 64-bit id is folded to an int by XORing its high half into its low half. For example,
      // 4294967297 (2^32+1) shifted right by 32 gives 1, the XOR gives 4294967296, and the cast to
      // int gives 0.
      result = 31 * result + (int)(getStorageFromOID() ^ (getStorageFromOID() >>> 32));
      result = 31 * result + (int)(getCategoryOID() ^ (getCategoryOID() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMovementInventoryToMovementInventoryScan(actionId=" + getActionId() + "){"
          + "storageFromOID=" + getStorageFromOID()
          + ", categoryOID=" + getCategoryOID()
          + "}";
    }
  }

  public static class ActionMovementInventoryToMovementInventoryResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMovementInventoryToMovementInventoryResult(long storageFromOID,
        @NonNull MovementInventoryResultCategory[] categories) {
      this.arguments.put("storageFromOID", storageFromOID);
      // storageFromOID is stored first, so a null array throws after that entry is in the map but
      // before categories is added.
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      // The map holds the caller's array reference, so later changes to its elements show up in
      // getArguments and equals.
      this.arguments.put("categories", categories);
    }

    @NonNull
    public ActionMovementInventoryToMovementInventoryResult setStorageFromOID(long storageFromOID) {
      this.arguments.put("storageFromOID", storageFromOID);
      return this;
    }

    @NonNull
    public ActionMovementInventoryToMovementInventoryResult setCategories(
        @NonNull MovementInventoryResultCategory[] categories) {
      if (categories == null) {
        throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categories", categories);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("storageFromOID")) {
        long storageFromOID = (long) arguments.get("storageFromOID");
        __result.putLong("storageFromOID", storageFromOID);
      }
      if (arguments.containsKey("categories")) {
        MovementInventoryResultCategory[] categories = (MovementInventoryResultCategory[]) arguments.get("categories");
        // putParcelableArray accepts this array only because the category type is Parcelable, so
        // the destination reads it back as a Parcelable array.
        __result.putParcelableArray("categories", categories);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_movementInventory_to_movementInventoryResult;
    }

    @SuppressWarnings("unchecked")
    public long getStorageFromOID() {
      return (long) arguments.get("storageFromOID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MovementInventoryResultCategory[] getCategories() {
      return (MovementInventoryResultCategory[]) arguments.get("categories");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMovementInventoryToMovementInventoryResult that = (ActionMovementInventoryToMovementInventoryResult) object;
      if (arguments.containsKey("storageFromOID") != that.arguments.containsKey("storageFromOID")) {
        return false;
      }
      if (getStorageFromOID() != that.getStorageFromOID()) {
        return false;
      }
      if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
        return false;
      }
      // Arrays.equals compares the arrays element by element with each element's equals. Two
      // separate arrays with equal contents therefore count as the same.
      if (!Arrays.equals(getCategories(), that.getCategories())) {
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
      result = 31 * result + (int)(getStorageFromOID() ^ (getStorageFromOID() >>> 32));
      // Arrays.hashCode hashes the contents, which keeps it consistent with the element-wise
      // equals above.
      result = 31 * result + Arrays.hashCode(getCategories());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Joining the array into the string prints its type and identity hash, not its elements.
      return "ActionMovementInventoryToMovementInventoryResult(actionId=" + getActionId() + "){"
          + "storageFromOID=" + getStorageFromOID()
          + ", categories=" + getCategories()
          + "}";
    }
  }
}
