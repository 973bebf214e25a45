/*
 * Builds navigation requests that leave a card screen, with one NavDirections class per
 * destination action. Each class pairs a fixed action id from R.id with a set of named arguments.
 * Static factory methods on the outer class take every argument as a parameter and pass them, in
 * the same order, to a private constructor; the constructor rejects null strings and stores each
 * value in a per-instance HashMap. Chainable setters replace single entries after creation, and
 * getArguments copies the map into a fresh Bundle under the same key names for the navigation
 * library to hand to the destination. Equality, hash codes and toString are computed from the
 * action id and the stored arguments, so two requests holding the same values compare equal.
 */
package app.major.studio.staff.screen.dynamic_ui.card;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

/**
 * Groups the static factory methods and the four request classes they return; it holds no state of
 * its own.
 */
public class DynamicUICardFragmentDirections {
  /**
   * Private so that no instance can be made; all use goes through the static methods below.
   */
  private DynamicUICardFragmentDirections() {
  }

  /**
   * Creates a card-to-card request with all eight arguments set at once. Arguments are positional,
   * so swapping two String values such as Params and FromParams still compiles and only shows up
   * as wrong data at the destination. A null String makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionDynamicUICardToDynamicUICard actionDynamicUICardToDynamicUICard(
      @NonNull String Path, @NonNull String Params, @NonNull String FromPath,
      @NonNull String FromParams, @NonNull String FormParams, int IndexClick, boolean FromMenu,
      @NonNull String Value) {
    return new ActionDynamicUICardToDynamicUICard(Path, Params, FromPath, FromParams, FormParams, IndexClick, FromMenu, Value);
  }

  /**
   * Takes only four strings. This action carries no FromParams, IndexClick, FromMenu or Value
   * entry, so its Bundle holds exactly four keys.
   */
  @NonNull
  public static ActionDynamicUICardToDynamicUIList actionDynamicUICardToDynamicUIList(
      @NonNull String Path, @NonNull String Params, @NonNull String FromPath,
      @NonNull String FormParams) {
    return new ActionDynamicUICardToDynamicUIList(Path, Params, FromPath, FormParams);
  }

  /**
   * Same shape as the card-to-card factory plus FromListPath, which sits fourth in the parameter
   * list, between FromPath and FromParams. The argument order here must match the constructor
   * exactly.
   */
  @NonNull
  public static ActionDynamicUICardToDynamicUIChoose actionDynamicUICardToDynamicUIChoose(
      @NonNull String Path, @NonNull String Params, @NonNull String FromPath,
      @NonNull String FromListPath, @NonNull String FromParams, @NonNull String FormParams,
      int IndexClick, boolean FromMenu, @NonNull String Value) {
    // Arguments are forwarded untouched; all validation happens in the constructor.
    return new ActionDynamicUICardToDynamicUIChoose(Path, Params, FromPath, FromListPath, FromParams, FormParams, IndexClick, FromMenu, Value);
  }

  /**
   * Needs no arguments. menuItemId is optional and stays absent until setMenuItemId is called;
   * until then getArguments supplies -1.
   */
  @NonNull
  public static ActionDynamicUICardToWorkSpace actionDynamicUICardToWorkSpace() {
    return new ActionDynamicUICardToWorkSpace();
  }

  /**
   * Request for the workspace action with a single optional int argument. Unlike the other three
   * classes, a missing key is a valid state here and has its own default.
   */
  public static class ActionDynamicUICardToWorkSpace implements NavDirections {
    /**
     * Raw HashMap keyed by argument name. Values are boxed, so menuItemId is held as an Integer
     * and unboxed by the int casts below.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicUICardToWorkSpace() {
    }

    @NonNull
    public ActionDynamicUICardToWorkSpace setMenuItemId(int menuItemId) {
      // Stores the id and returns this so that calls can chain, e.g.
      // actionDynamicUICardToWorkSpace().setMenuItemId(5). Once set, the key stays present for the
      // life of the object, because nothing removes it.
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned Bundle do not flow back
      // into this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuItemId")) {
        int menuItemId = (int) arguments.get("menuItemId");
        __result.putInt("menuItemId", menuItemId);
      } else {
        // When the id was never set, the Bundle still gets menuItemId = -1, so the reader always
        // finds the key. An unset request and one explicitly set to -1 therefore produce identical
        // Bundles.
        __result.putInt("menuItemId", -1);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getMenuItemId() {
      // Mirrors the default in getArguments so that the getter and the Bundle agree: an unset id
      // reads as -1.
      return arguments.containsKey("menuItemId") ? (int) arguments.get("menuItemId") : -1;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of the action to follow; it is the same for every instance of this
      // class.
      return R.id.action_dynamicUICard_to_workSpace;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass, rather than using instanceof, means an object of another request class
      // never equals this one, even when their arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDynamicUICardToWorkSpace that = (ActionDynamicUICardToWorkSpace) object;
      // Presence is compared before value. An instance with menuItemId unset and one explicitly
      // set to -1 both return -1 from the getter, but this check makes them unequal.
      if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) {
        return false;
      }
      if (getMenuItemId() != that.getMenuItemId()) {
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
      // Folds values with the multiplier 31. With menuItemId unset the getter gives -1, so result
      // becomes 31*1 + (-1) = 30, then 31*30 + actionId = 930 + actionId. An explicit -1 gives the
      // same hash even though equals separates the two, which the hashCode contract allows. Int
      // overflow wraps silently.
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the value the getter reports, so an unset id shows as menuItemId=-1.
      return "ActionDynamicUICardToWorkSpace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }
  }

  /**
   * Request for the list action carrying four required strings. The constructor fills every key
   * and the setters only replace values, so each key is present from creation onward.
   */
  public static class ActionDynamicUICardToDynamicUIList implements NavDirections {
    /**
     * Maps each argument name to its String. Every put is preceded by a null check, so no value in
     * the map is ever null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicUICardToDynamicUIList(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FormParams) {
      // Each argument is checked just before it is stored. The first null aborts construction with
      // an IllegalArgumentException naming that argument; the object is never returned, so the
      // partly filled map is discarded.
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIList setPath(@NonNull String Path) {
      // Enforces the constructor's non-null rule at run time, because @NonNull is only an
      // annotation and does not stop a null passed from Java code.
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      // Returns this so that setters can be chained onto the factory call.
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIList setParams(@NonNull String Params) {
      // Same null rule as setPath; a rejected value leaves the stored Params unchanged, because
      // the throw comes before the put.
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIList setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIList setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each entry into a new Bundle as a String under its own name. None of the
      // containsKey guards skips an entry here, since the constructor stores all four keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Path")) {
        String Path = (String) arguments.get("Path");
        __result.putString("Path", Path);
      }
      if (arguments.containsKey("Params")) {
        String Params = (String) arguments.get("Params");
        __result.putString("Params", Params);
      }
      if (arguments.containsKey("FromPath")) {
        String FromPath = (String) arguments.get("FromPath");
        __result.putString("FromPath", FromPath);
      }
      if (arguments.containsKey("FormParams")) {
        String FormParams = (String) arguments.get("FormParams");
        __result.putString("FormParams", FormParams);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      // Casts the value from the raw map. The non-null guarantee comes from the constructor and
      // setters, not from this getter.
      return (String) arguments.get("Path");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParams() {
      return (String) arguments.get("Params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromPath() {
      return (String) arguments.get("FromPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormParams() {
      // FormParams and FromParams are distinct keys one letter apart; this class stores only
      // FormParams.
      return (String) arguments.get("FormParams");
    }

    @Override
    public int getActionId() {
      // Resource id of the list action, the same for every instance.
      return R.id.action_dynamicUICard_to_dynamicUIList;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDynamicUICardToDynamicUIList that = (ActionDynamicUICardToDynamicUIList) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then whether
      // the values are equal by String.equals, with null treated as equal only to null.
      if (arguments.containsKey("Path") != that.arguments.containsKey("Path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("Params") != that.arguments.containsKey("Params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      if (arguments.containsKey("FromPath") != that.arguments.containsKey("FromPath")) {
        return false;
      }
      if (getFromPath() != null ? !getFromPath().equals(that.getFromPath()) : that.getFromPath() != null) {
        return false;
      }
      if (arguments.containsKey("FormParams") != that.arguments.containsKey("FormParams")) {
        return false;
      }
      if (getFormParams() != null ? !getFormParams().equals(that.getFormParams()) : that.getFormParams() != null) {
        return false;
      }
      // The action id is a constant for this class, so after the class check above it always
      // matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the strings in the same order that equals compares them, using 0 for a null, and
      // adds the action id last. Objects that are equal therefore always produce the same hash.
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
      result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id followed by every argument, in the same order the factory takes them.
      return "ActionDynamicUICardToDynamicUIList(actionId=" + getActionId() + "){"
          + "Path=" + getPath()
          + ", Params=" + getParams()
          + ", FromPath=" + getFromPath()
          + ", FormParams=" + getFormParams()
          + "}";
    }
  }

  /**
   * Request for the choose action, carrying seven strings plus an int and a boolean. FromListPath
   * is the one key this class has that the card-to-card class lacks; apart from it, the two hold
   * the same keys.
   */
  public static class ActionDynamicUICardToDynamicUIChoose implements NavDirections {
    /**
     * Holds Strings, an Integer for IndexClick and a Boolean for FromMenu. The Integer and Boolean
     * are boxed by the puts in the constructor and setters.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicUICardToDynamicUIChoose(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FromListPath, @NonNull String FromParams,
        @NonNull String FormParams, int IndexClick, boolean FromMenu, @NonNull String Value) {
      // The same check-then-store sequence as the list request, repeated for each of the seven
      // strings.
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      if (FromListPath == null) {
        throw new IllegalArgumentException("Argument \"FromListPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromListPath", FromListPath);
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      // IndexClick and FromMenu are primitives, so they skip the null check and are boxed to
      // Integer and Boolean as they go in.
      this.arguments.put("IndexClick", IndexClick);
      this.arguments.put("FromMenu", FromMenu);
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setPath(@NonNull String Path) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setFromListPath(@NonNull String FromListPath) {
      if (FromListPath == null) {
        // FromListPath follows the same non-null rule as the other strings.
        throw new IllegalArgumentException("Argument \"FromListPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromListPath", FromListPath);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setFromParams(@NonNull String FromParams) {
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setIndexClick(int IndexClick) {
      // Any int is accepted here, including negatives; no range check is made.
      this.arguments.put("IndexClick", IndexClick);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setFromMenu(boolean FromMenu) {
      // Replaces the stored Boolean; like every setter, it returns this for chaining.
      this.arguments.put("FromMenu", FromMenu);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUIChoose setValue(@NonNull String Value) {
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes each value with the Bundle method matching its type: putString for the seven
      // strings, putInt for IndexClick and putBoolean for FromMenu. A reader must use the matching
      // typed getter and the same key name to get the value back.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Path")) {
        String Path = (String) arguments.get("Path");
        __result.putString("Path", Path);
      }
      if (arguments.containsKey("Params")) {
        String Params = (String) arguments.get("Params");
        __result.putString("Params", Params);
      }
      if (arguments.containsKey("FromPath")) {
        String FromPath = (String) arguments.get("FromPath");
        __result.putString("FromPath", FromPath);
      }
      if (arguments.containsKey("FromListPath")) {
        String FromListPath = (String) arguments.get("FromListPath");
        __result.putString("FromListPath", FromListPath);
      }
      if (arguments.containsKey("FromParams")) {
        String FromParams = (String) arguments.get("FromParams");
        __result.putString("FromParams", FromParams);
      }
      if (arguments.containsKey("FormParams")) {
        String FormParams = (String) arguments.get("FormParams");
        __result.putString("FormParams", FormParams);
      }
      if (arguments.containsKey("IndexClick")) {
        // The (int) cast on the map's Object unboxes the stored Integer. This works because the
        // constructor always stores IndexClick.
        int IndexClick = (int) arguments.get("IndexClick");
        __result.putInt("IndexClick", IndexClick);
      }
      if (arguments.containsKey("FromMenu")) {
        boolean FromMenu = (boolean) arguments.get("FromMenu");
        __result.putBoolean("FromMenu", FromMenu);
      }
      if (arguments.containsKey("Value")) {
        String Value = (String) arguments.get("Value");
        __result.putString("Value", Value);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("Path");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParams() {
      return (String) arguments.get("Params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromPath() {
      return (String) arguments.get("FromPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromListPath() {
      return (String) arguments.get("FromListPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromParams() {
      return (String) arguments.get("FromParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormParams() {
      return (String) arguments.get("FormParams");
    }

    @SuppressWarnings("unchecked")
    public int getIndexClick() {
      // Unboxes directly without a default, unlike the workspace getter. The key is always present
      // after construction, so the cast never meets a missing entry.
      return (int) arguments.get("IndexClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMenu() {
      // Same unboxing for the stored Boolean; it is always present because the constructor puts
      // it.
      return (boolean) arguments.get("FromMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getValue() {
      return (String) arguments.get("Value");
    }

    @Override
    public int getActionId() {
      return R.id.action_dynamicUICard_to_dynamicUIChoose;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares all nine arguments in the order the factory takes them and returns false at the
      // first difference. Primitives are compared with != after unboxing, and strings with equals.
      ActionDynamicUICardToDynamicUIChoose that = (ActionDynamicUICardToDynamicUIChoose) object;
      if (arguments.containsKey("Path") != that.arguments.containsKey("Path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("Params") != that.arguments.containsKey("Params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      if (arguments.containsKey("FromPath") != that.arguments.containsKey("FromPath")) {
        return false;
      }
      if (getFromPath() != null ? !getFromPath().equals(that.getFromPath()) : that.getFromPath() != null) {
        return false;
      }
      if (arguments.containsKey("FromListPath") != that.arguments.containsKey("FromListPath")) {
        return false;
      }
      if (getFromListPath() != null ? !getFromListPath().equals(that.getFromListPath()) : that.getFromListPath() != null) {
        return false;
      }
      if (arguments.containsKey("FromParams") != that.arguments.containsKey("FromParams")) {
        return false;
      }
      if (getFromParams() != null ? !getFromParams().equals(that.getFromParams()) : that.getFromParams() != null) {
        return false;
      }
      if (arguments.containsKey("FormParams") != that.arguments.containsKey("FormParams")) {
        return false;
      }
      if (getFormParams() != null ? !getFormParams().equals(that.getFormParams()) : that.getFormParams() != null) {
        return false;
      }
      if (arguments.containsKey("IndexClick") != that.arguments.containsKey("IndexClick")) {
        return false;
      }
      // Both maps are known to hold IndexClick at this point, so the unboxing getters cannot fail.
      if (getIndexClick() != that.getIndexClick()) {
        return false;
      }
      if (arguments.containsKey("FromMenu") != that.arguments.containsKey("FromMenu")) {
        return false;
      }
      if (getFromMenu() != that.getFromMenu()) {
        return false;
      }
      if (arguments.containsKey("Value") != that.arguments.containsKey("Value")) {
        return false;
      }
      if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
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
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
      result = 31 * result + (getFromListPath() != null ? getFromListPath().hashCode() : 0);
      result = 31 * result + (getFromParams() != null ? getFromParams().hashCode() : 0);
      result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
      // IndexClick is added as its raw int value. Two requests differing only by IndexClick 2
      // versus 3 differ by 1 after this step and, after three more multiplications by 31, by 29791
      // in the final hash (ignoring wraparound).
      result = 31 * result + getIndexClick();
      // FromMenu contributes 1 for true and 0 for false. Because two more steps follow, flipping
      // it alone shifts the final hash by 31*31 = 961.
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument, including both primitives, in factory order.
      return "ActionDynamicUICardToDynamicUIChoose(actionId=" + getActionId() + "){"
          + "Path=" + getPath()
          + ", Params=" + getParams()
          + ", FromPath=" + getFromPath()
          + ", FromListPath=" + getFromListPath()
          + ", FromParams=" + getFromParams()
          + ", FormParams=" + getFormParams()
          + ", IndexClick=" + getIndexClick()
          + ", FromMenu=" + getFromMenu()
          + ", Value=" + getValue()
          + "}";
    }
  }

  /**
   * Request for the card-to-card action, whose target is the card screen again. It carries the
   * same arguments as the choose request except FromListPath.
   */
  public static class ActionDynamicUICardToDynamicUICard implements NavDirections {
    /**
     * Same layout as the choose request's map: Strings plus a boxed Integer and Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicUICardToDynamicUICard(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FromParams, @NonNull String FormParams,
        int IndexClick, boolean FromMenu, @NonNull String Value) {
      // Validates and stores the arguments one at a time, so the first null argument in parameter
      // order is the one named in the exception.
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      // Primitive arguments are stored without a null check, boxed on insert.
      this.arguments.put("IndexClick", IndexClick);
      this.arguments.put("FromMenu", FromMenu);
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setPath(@NonNull String Path) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setFromParams(@NonNull String FromParams) {
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setIndexClick(int IndexClick) {
      // Accepts any int value and overwrites the previous one.
      this.arguments.put("IndexClick", IndexClick);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setFromMenu(boolean FromMenu) {
      this.arguments.put("FromMenu", FromMenu);
      return this;
    }

    @NonNull
    public ActionDynamicUICardToDynamicUICard setValue(@NonNull String Value) {
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Eight entries go into the Bundle: five strings, then the int and the boolean, then Value.
      // Only the key names and types matter to the Bundle, not the order of the puts.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Path")) {
        String Path = (String) arguments.get("Path");
        __result.putString("Path", Path);
      }
      if (arguments.containsKey("Params")) {
        String Params = (String) arguments.get("Params");
        __result.putString("Params", Params);
      }
      if (arguments.containsKey("FromPath")) {
        String FromPath = (String) arguments.get("FromPath");
        __result.putString("FromPath", FromPath);
      }
      if (arguments.containsKey("FromParams")) {
        String FromParams = (String) arguments.get("FromParams");
        __result.putString("FromParams", FromParams);
      }
      if (arguments.containsKey("FormParams")) {
        String FormParams = (String) arguments.get("FormParams");
        __result.putString("FormParams", FormParams);
      }
      if (arguments.containsKey("IndexClick")) {
        int IndexClick = (int) arguments.get("IndexClick");
        __result.putInt("IndexClick", IndexClick);
      }
      if (arguments.containsKey("FromMenu")) {
        boolean FromMenu = (boolean) arguments.get("FromMenu");
        __result.putBoolean("FromMenu", FromMenu);
      }
      if (arguments.containsKey("Value")) {
        String Value = (String) arguments.get("Value");
        __result.putString("Value", Value);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("Path");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParams() {
      return (String) arguments.get("Params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromPath() {
      return (String) arguments.get("FromPath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromParams() {
      return (String) arguments.get("FromParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormParams() {
      return (String) arguments.get("FormParams");
    }

    @SuppressWarnings("unchecked")
    public int getIndexClick() {
      // Cannot meet a missing key, because the constructor always puts IndexClick.
      return (int) arguments.get("IndexClick");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMenu() {
      return (boolean) arguments.get("FromMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getValue() {
      return (String) arguments.get("Value");
    }

    @Override
    public int getActionId() {
      // Resource id of the card-to-card action, the same for every instance.
      return R.id.action_dynamicUICard_to_dynamicUICard;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDynamicUICardToDynamicUICard that = (ActionDynamicUICardToDynamicUICard) object;
      // Presence is checked before each value, in the same sequence as the choose request minus
      // FromListPath.
      if (arguments.containsKey("Path") != that.arguments.containsKey("Path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("Params") != that.arguments.containsKey("Params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      if (arguments.containsKey("FromPath") != that.arguments.containsKey("FromPath")) {
        return false;
      }
      if (getFromPath() != null ? !getFromPath().equals(that.getFromPath()) : that.getFromPath() != null) {
        return false;
      }
      if (arguments.containsKey("FromParams") != that.arguments.containsKey("FromParams")) {
        return false;
      }
      if (getFromParams() != null ? !getFromParams().equals(that.getFromParams()) : that.getFromParams() != null) {
        return false;
      }
      if (arguments.containsKey("FormParams") != that.arguments.containsKey("FormParams")) {
        return false;
      }
      if (getFormParams() != null ? !getFormParams().equals(that.getFormParams()) : that.getFormParams() != null) {
        return false;
      }
      if (arguments.containsKey("IndexClick") != that.arguments.containsKey("IndexClick")) {
        return false;
      }
      if (getIndexClick() != that.getIndexClick()) {
        return false;
      }
      if (arguments.containsKey("FromMenu") != that.arguments.containsKey("FromMenu")) {
        return false;
      }
      if (getFromMenu() != that.getFromMenu()) {
        return false;
      }
      if (arguments.containsKey("Value") != that.arguments.containsKey("Value")) {
        return false;
      }
      if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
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
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
      result = 31 * result + (getFromParams() != null ? getFromParams().hashCode() : 0);
      result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
      // Same folding as the choose request. Here too, IndexClick 2 versus 3 shifts the final hash
      // by 31*31*31 = 29791, and flipping FromMenu shifts it by 961 (ignoring wraparound).
      result = 31 * result + getIndexClick();
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output format matches the other request classes, so log lines from different actions line
      // up.
      return "ActionDynamicUICardToDynamicUICard(actionId=" + getActionId() + "){"
          + "Path=" + getPath()
          + ", Params=" + getParams()
          + ", FromPath=" + getFromPath()
          + ", FromParams=" + getFromParams()
          + ", FormParams=" + getFormParams()
          + ", IndexClick=" + getIndexClick()
          + ", FromMenu=" + getFromMenu()
          + ", Value=" + getValue()
          + "}";
    }
  }
}
