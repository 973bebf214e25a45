/*
 * Carries the four String navigation arguments Path, Params, FromPath and FormParams in a map
 * keyed by those names. fromBundle and fromSavedStateHandle read them, requiring each key to be
 * present with a non-null value and throwing IllegalArgumentException at the first that is not.
 * toBundle and toSavedStateHandle write them back under the same keys. The Builder makes instances
 * from four values or from an existing instance. Every way of making an instance stores all four
 * keys with non-null values, so the getters return non-null strings.
 */
package app.major.studio.staff.screen.dynamic_ui.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DynamicUIListFragmentArgs implements NavArgs {
  /**
   * Raw HashMap from argument name to String value; the getters cast each value back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DynamicUIListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DynamicUIListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries of the builder's map, so later setter calls on that builder leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DynamicUIListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DynamicUIListFragmentArgs __result = new DynamicUIListFragmentArgs();
    // Sets the class loader the bundle uses to unpack its contents, before any key is read.
    bundle.setClassLoader(DynamicUIListFragmentArgs.class.getClassLoader());
    // Each argument goes through the same two checks in the order Path, Params, FromPath,
    // FormParams, with different messages for a missing key and a key holding null. A bundle with
    // Path set but no Params fails on Params, and FromPath is never looked at.
    if (bundle.containsKey("Path")) {
      String Path;
      Path = bundle.getString("Path");
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Path", Path);
    } else {
      throw new IllegalArgumentException("Required argument \"Path\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("Params")) {
      String Params;
      Params = bundle.getString("Params");
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Params", Params);
    } else {
      throw new IllegalArgumentException("Required argument \"Params\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("FromPath")) {
      String FromPath;
      FromPath = bundle.getString("FromPath");
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FromPath", FromPath);
    } else {
      throw new IllegalArgumentException("Required argument \"FromPath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("FormParams")) {
      String FormParams;
      FormParams = bundle.getString("FormParams");
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FormParams", FormParams);
    } else {
      throw new IllegalArgumentException("Required argument \"FormParams\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all four keys held non-null strings.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DynamicUIListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DynamicUIListFragmentArgs __result = new DynamicUIListFragmentArgs();
    // Same checks and order as fromBundle, read from the handle, without the class loader step.
    if (savedStateHandle.contains("Path")) {
      String Path;
      Path = savedStateHandle.get("Path");
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Path", Path);
    } else {
      throw new IllegalArgumentException("Required argument \"Path\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("Params")) {
      String Params;
      Params = savedStateHandle.get("Params");
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Params", Params);
    } else {
      throw new IllegalArgumentException("Required argument \"Params\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("FromPath")) {
      String FromPath;
      FromPath = savedStateHandle.get("FromPath");
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FromPath", FromPath);
    } else {
      throw new IllegalArgumentException("Required argument \"FromPath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("FormParams")) {
      String FormParams;
      FormParams = savedStateHandle.get("FormParams");
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("FormParams", FormParams);
    } else {
      throw new IllegalArgumentException("Required argument \"FormParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPath() {
    // A plain lookup and cast with no default, like each getter below; it returns whatever is
    // stored under its name.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each stored argument under its own key; since all four are stored, fromBundle on the
    // result reads back an instance equal to this one.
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
  public SavedStateHandle toSavedStateHandle() {
    // Same writes as toBundle, into a new SavedStateHandle that fromSavedStateHandle can read
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("Path")) {
      String Path = (String) arguments.get("Path");
      __result.set("Path", Path);
    }
    if (arguments.containsKey("Params")) {
      String Params = (String) arguments.get("Params");
      __result.set("Params", Params);
    }
    if (arguments.containsKey("FromPath")) {
      String FromPath = (String) arguments.get("FromPath");
      __result.set("FromPath", FromPath);
    }
    if (arguments.containsKey("FormParams")) {
      String FormParams = (String) arguments.get("FormParams");
      __result.set("FormParams", FormParams);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // The same object is equal at once; null or an object of another class is never equal.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DynamicUIListFragmentArgs that = (DynamicUIListFragmentArgs) object;
    // For each argument in turn, key presence must match first and then the values must be equal,
    // with two nulls counting as equal; the first difference returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values in the order equals compares them, so equal instances share a hash.
    // The result is 31^4 + 31^3·h(Path) + 31^2·h(Params) + 31·h(FromPath) + h(FormParams),
    // wrapping on int overflow, where h is String.hashCode and null counts as 0.
    int result = 1;
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
    result = 31 * result + (getFromPath() != null ? getFromPath().hashCode() : 0);
    result = 31 * result + (getFormParams() != null ? getFormParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the four values in the same order used by equals and hashCode.
    return "DynamicUIListFragmentArgs{"
        + "Path=" + getPath()
        + ", Params=" + getParams()
        + ", FromPath=" + getFromPath()
        + ", FormParams=" + getFormParams()
        + "}";
  }

  /**
   * Mutable holder for the four values; build turns the current values into a new args instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DynamicUIListFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String Path, @NonNull String Params, @NonNull String FromPath,
        @NonNull String FormParams) {
      // Checks and stores each argument in order and throws at the first null, in which case no
      // builder is returned.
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
    public DynamicUIListFragmentArgs build() {
      // The new instance copies this map, so the builder can be changed and built again without
      // affecting instances it built earlier.
      DynamicUIListFragmentArgs result = new DynamicUIListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPath(@NonNull String Path) {
      // Each setter rejects null with the same message as the constructor, replaces the stored
      // value and returns this builder for chaining.
      if (Path == null) {
        throw new IllegalArgumentException("Argument \"Path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Path", Path);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParams(@NonNull String Params) {
      if (Params == null) {
        throw new IllegalArgumentException("Argument \"Params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Params", Params);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromPath(@NonNull String FromPath) {
      if (FromPath == null) {
        throw new IllegalArgumentException("Argument \"FromPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FromPath", FromPath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFormParams(@NonNull String FormParams) {
      if (FormParams == null) {
        throw new IllegalArgumentException("Argument \"FormParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("FormParams", FormParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      // The builder's getters read the current values, including any changes made by the setters
      // after construction.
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
  }
}
