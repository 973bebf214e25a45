/*
 * Builds the navigation request that moves from the dynamic-UI choose screen to the dynamic-UI
 * card screen, carrying eight typed arguments. The static factory is the entry point. It passes
 * every argument to the private constructor, which rejects null strings and stores each value in a
 * private map under its own name. Setters can then replace single values and return the same
 * object for chaining. When navigation runs, getArguments copies the map into a Bundle with the
 * same keys and getActionId supplies the action resource, while the getters, equals, hashCode and
 * toString all read that same map.
 */
package app.major.studio.staff.screen.dynamic_ui.choose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor blocks instantiation.
 */
public class DynamicUIChooseFragmentDirections {
  private DynamicUIChooseFragmentDirections() {
  }

  /**
   * All eight arguments are required here, so there is no partial form; to change one later, call
   * the matching setter on the returned object.
   */
  public static ActionDynamicUIChooseToDynamicUICard actionDynamicUIChooseToDynamicUICard(
      @NonNull String Path, @NonNull String Params, @NonNull String FromPath,
      @NonNull String FromParams, @NonNull String FormParams, int IndexClick, boolean FromMenu,
      @NonNull String Value) {
    return new ActionDynamicUIChooseToDynamicUICard(Path, Params, FromPath, FromParams, FormParams, IndexClick, FromMenu, Value);
  }

  /**
   * The only constructor is private and nothing removes keys, so every instance holds all eight
   * keys and none of its string values is null.
   */
  public static class ActionDynamicUIChooseToDynamicUICard implements NavDirections {
    /**
     * Maps each argument name to its value; the int and boolean arguments are stored boxed as
     * Integer and Boolean, and the getters cast them back.
     */
    private final HashMap arguments = new HashMap();

    private ActionDynamicUIChooseToDynamicUICard(@NonNull String Path, @NonNull String Params,
        @NonNull String FromPath, @NonNull String FromParams, @NonNull String FormParams,
        int IndexClick, boolean FromMenu, @NonNull String Value) {
      // Each string is checked before it is stored, so a null argument throws
      // IllegalArgumentException and no object is built with a key missing.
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
      // Primitives cannot be null, so IndexClick and FromMenu are stored without a check.
      this.arguments.put("IndexClick", IndexClick);
      this.arguments.put("FromMenu", FromMenu);
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setPath(@NonNull String Path) {
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setFromParams(@NonNull String FromParams) {
      if (FromParams == null) {
        throw new IllegalArgumentException("Argument \"FromParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromParams", FromParams);
      return this;
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setIndexClick(int IndexClick) {
      this.arguments.put("IndexClick", IndexClick);
      return this;
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setFromMenu(boolean FromMenu) {
      this.arguments.put("FromMenu", FromMenu);
      return this;
    }

    @NonNull
    public ActionDynamicUIChooseToDynamicUICard setValue(@NonNull String Value) {
      if (Value == null) {
        throw new IllegalArgumentException("Argument \"Value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Value", Value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call and uses typed put methods, so IndexClick is stored as
      // an int and FromMenu as a boolean under the same key names as the map.
      Bundle __result = new Bundle();
      // Because of the invariant on the class, these containsKey checks always pass, so every
      // Bundle holds all eight entries.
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
        // The cast unboxes the stored Integer; it would throw NullPointerException only if the key
        // were absent, and the constructor prevents that.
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
      // Resource id of the navigation action; a NavController uses it together with getArguments
      // when navigating with this object.
      return R.id.action_dynamicUIChoose_to_dynamicUICard;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      // Never null in practice, because both the constructor and the setter reject null.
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
      // The constructor always stores this key, so the unboxing always has a value to work on.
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
      ActionDynamicUIChooseToDynamicUICard that = (ActionDynamicUIChooseToDynamicUICard) object;
      // Presence is compared before value, so an absent key on one side and a null value on the
      // other do not count as a match; under the constructor's rules both sides always hold every
      // key.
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
      // Folds the fields with the usual 31 multiplier in the same order as equals, so equal
      // objects get equal hashes; a null string would add 0. For example, if the string fields
      // leave a running value r, IndexClick 3 makes it 31 * r + 3, and FromMenu true then makes it
      // 31 * (31 * r + 3) + 1. Overflow wraps around, as int arithmetic does in Java.
      int result = 1;
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
      result = 31 * result + (getFromParams() != null ? getFromParams().hashCode() : 0);
      result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
      result = 31 * result + getIndexClick();
      result = 31 * result + (getFromMenu() ? 1 : 0);
      result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionDynamicUIChooseToDynamicUICard(actionId=N){Path=...,
      // Params=..., ..., Value=...}, listing the arguments in declaration order.
      return "ActionDynamicUIChooseToDynamicUICard(actionId=" + getActionId() + "){"
          + "Path=" + getPath()
          + ", "
          + "Params=" + getParams()
          + ", "
          + "FromPath=" + getFromPath()
          + ", "
          + "FromParams=" + getFromParams()
          + ", "
          + "FormParams=" + getFormParams()
          + ", "
          + "IndexClick=" + getIndexClick()
          + ", "
          + "FromMenu=" + getFromMenu()
          + ", "
          + "Value=" + getValue()
          + "}";
    }
  }
}
