/*
 * Builds the navigation requests that leave the dynamic UI list screen. One request goes to
 * another list screen and carries four string arguments; the other goes to a card screen and
 * carries eight arguments. The constructors are private, so the static factory methods are the
 * only way to create either request. Each request keeps its values in a private map keyed by
 * argument name, and chainable setters replace those values. getArguments copies the map into a
 * Bundle under the same keys. equals, hashCode and toString are built from those keys plus the
 * action id.
 */
package app.major.studio.staff.screen.dynamic_ui.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class DynamicUIListFragmentDirections {
  /**
   * Private, so the outer class only groups the two static factories and the two action types.
   */
  private DynamicUIListFragmentDirections() {
  }

  /**
   * Passes the four strings straight to the private constructor, which throws
   * IllegalArgumentException if any of them is null.
   */
  public static ActionDynamicUIListToDynamicUIList actionDynamicUIListToDynamicUIList(
      @NonNull String Path, @NonNull String Params, @NonNull String FromPath,
      @NonNull String FormParams) {
    return new ActionDynamicUIListToDynamicUIList(Path, Params, FromPath, FormParams);
  }

  /**
   * IndexClick and FromMenu are primitives and need no null check, so any int, including negative
   * values, and either boolean are accepted. Only the six strings are checked for null.
   */
  public static ActionDynamicUIListToDynamicUICard actionDynamicUIListToDynamicUICard(
      @NonNull String Path, @NonNull String Params, @NonNull String FromPath,
      @NonNull String FromParams, @NonNull String FormParams, int IndexClick, boolean FromMenu,
      @NonNull String Value) {
    return new ActionDynamicUIListToDynamicUICard(Path, Params, FromPath, FromParams, FormParams, IndexClick, FromMenu, Value);
  }

  public static class ActionDynamicUIListToDynamicUIList implements NavDirections {
    /**
     * Raw map from argument name to value. getArguments, the getters and equals all use the same
     * literal keys, so a key must be renamed in every one of those places together.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicUIListToDynamicUIList(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FormParams) {
      // Checks run in parameter order. The first null argument found is named in the exception
      // message, and the half-filled object is never returned.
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

    /**
     * Applies the same null rule as the constructor, so the map never holds null for these keys.
     * Returns this so setters can be chained after the factory call.
     */
    public ActionDynamicUIListToDynamicUIList setPath(@NonNull String Path) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    public ActionDynamicUIListToDynamicUIList setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    public ActionDynamicUIListToDynamicUIList setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    public ActionDynamicUIListToDynamicUIList setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies only the keys present in the map. The constructor fills all four, so the Bundle
      // always carries four strings under the same names the getters use.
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

    @Override
    public int getActionId() {
      // NavDirections consumers read this id together with getArguments to choose the destination
      // and pass it the Bundle.
      return app.major.studio.staff.R.id.action_dynamicUIList_to_dynamicUIList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      // Unchecked cast of the map value. The result is non-null because the constructor and
      // setPath both reject null.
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
      return (String) arguments.get("FormParams");
    }

    @Override
    public boolean equals(Object object) {
      // For each argument, presence in both maps is compared first, then the value with a
      // null-safe equals. The action id is compared last, so two instances with equal strings are
      // equal only if they are the same action.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDynamicUIListToDynamicUIList that = (ActionDynamicUIListToDynamicUIList) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1 and folds in each argument as 31 * result + hash, with null counting as 0. For
      // example, after Path with hash h the result is 31 + h. int overflow wraps silently, and the
      // fields match those used in equals.
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
      result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like ActionDynamicUIListToDynamicUIList(actionId=N){Path=..., Params=...,
      // FromPath=..., FormParams=...}.
      return "ActionDynamicUIListToDynamicUIList(actionId=" + getActionId() + "){"
          + "Path=" + getPath()
          + ", Params=" + getParams()
          + ", FromPath=" + getFromPath()
          + ", FormParams=" + getFormParams()
          + "}";
    }
  }

  /**
   * Same map-backed design as the list action. It adds FromParams and Value as strings, IndexClick
   * as an int and FromMenu as a boolean.
   */
  public static class ActionDynamicUIListToDynamicUICard implements NavDirections {
    /**
     * Holds String values plus a boxed Integer and a boxed Boolean, which the getters and
     * getArguments unbox again.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicUIListToDynamicUICard(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FromParams, @NonNull String FormParams,
        int IndexClick, boolean FromMenu, @NonNull String Value) {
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
      // Autoboxed into the map with no check. Both keys are therefore always present once
      // construction succeeds.
      this.arguments.put("IndexClick", IndexClick);
      this.arguments.put("FromMenu", FromMenu);
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
    }

    public ActionDynamicUIListToDynamicUICard setPath(@NonNull String Path) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    public ActionDynamicUIListToDynamicUICard setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    public ActionDynamicUIListToDynamicUICard setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    public ActionDynamicUIListToDynamicUICard setFromParams(@NonNull String FromParams) {
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      return this;
    }

    public ActionDynamicUIListToDynamicUICard setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    /**
     * Any int is stored as is; no range is enforced here.
     */
    public ActionDynamicUIListToDynamicUICard setIndexClick(int IndexClick) {
      this.arguments.put("IndexClick", IndexClick);
      return this;
    }

    public ActionDynamicUIListToDynamicUICard setFromMenu(boolean FromMenu) {
      // Replaces the stored Boolean. Like IndexClick, this key can never be missing or null.
      this.arguments.put("FromMenu", FromMenu);
      return this;
    }

    public ActionDynamicUIListToDynamicUICard setValue(@NonNull String Value) {
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
        // The cast unboxes the stored Integer. It cannot throw, because the constructor always
        // stores this key.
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

    @Override
    public int getActionId() {
      // Different action id from the list action, so equals never treats the two action types
      // alike, even apart from the class check.
      return app.major.studio.staff.R.id.action_dynamicUIList_to_dynamicUICard;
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
      // Unboxes the stored Integer. Because the key is always set, this never returns from a
      // missing entry.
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDynamicUIListToDynamicUICard that = (ActionDynamicUIListToDynamicUICard) object;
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
      // Primitives are compared with != after their presence check, since there is no null case to
      // handle.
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
      // IndexClick is added as its raw int and FromMenu as 1 or 0. For example, IndexClick 3 adds
      // 3 at that step before the next multiply by 31.
      result = 31 * result + getIndexClick();
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all eight arguments in constructor order after the action id.
      return "ActionDynamicUIListToDynamicUICard(actionId=" + getActionId() + "){"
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
