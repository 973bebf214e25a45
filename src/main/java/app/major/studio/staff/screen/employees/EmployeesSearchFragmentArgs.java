/*
 * Carries the navigation arguments of the employee search screen: a required isFromWorkSpace flag
 * and an optional EmployeesSearchViewModel. All values live in one untyped HashMap keyed by
 * argument name. fromBundle and fromSavedStateHandle fill that map from incoming state, the
 * getters unbox or cast values out of it, and toBundle and toSavedStateHandle write it back under
 * the same keys. The Builder keeps its own map and copies its entries into a new instance on
 * build. The key strings must match in every method, or a round trip loses the value.
 */
package app.major.studio.staff.screen.employees;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class EmployeesSearchFragmentArgs implements NavArgs {
  /**
   * Stores each argument boxed under its name. A key that is absent is not the same as a key
   * mapped to null; equals and the to* methods check the two cases separately.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from* factories, which then fill the map themselves.
   */
  private EmployeesSearchFragmentArgs() {
  }

  /**
   * Used by Builder.build. Entries are copied, so later Builder changes leave this instance
   * untouched.
   */
  private EmployeesSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EmployeesSearchFragmentArgs fromBundle(Bundle bundle) {
    EmployeesSearchFragmentArgs __result = new EmployeesSearchFragmentArgs();
    // Sets the app's class loader before any read, so the Parcelable view model can be
    // unmarshalled.
    bundle.setClassLoader(EmployeesSearchFragmentArgs.class.getClassLoader());
    // isFromWorkSpace has no default. A bundle without it fails here with IllegalArgumentException
    // instead of producing args whose getter would fail later when unboxing.
    if (bundle.containsKey("isFromWorkSpace")) {
      boolean isFromWorkSpace;
      isFromWorkSpace = bundle.getBoolean("isFromWorkSpace");
      __result.arguments.put("isFromWorkSpace", isFromWorkSpace);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromWorkSpace\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("viewModel")) {
      EmployeesSearchViewModel viewModel;
      // EmployeesSearchViewModel implements Parcelable, so this check passes and the exception
      // branch is never reached for this type.
      if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
        viewModel = (EmployeesSearchViewModel) bundle.get("viewModel");
      } else {
        throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("viewModel", viewModel);
    } else {
      // A missing view model is stored as an explicit null entry, so containsKey("viewModel") is
      // true for every instance built here.
      __result.arguments.put("viewModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EmployeesSearchFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EmployeesSearchFragmentArgs __result = new EmployeesSearchFragmentArgs();
    // Same rules as fromBundle: a missing flag throws, and a missing view model becomes a null
    // entry. The handle already holds objects, so no class loader step is needed.
    if (savedStateHandle.contains("isFromWorkSpace")) {
      boolean isFromWorkSpace;
      isFromWorkSpace = savedStateHandle.get("isFromWorkSpace");
      __result.arguments.put("isFromWorkSpace", isFromWorkSpace);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromWorkSpace\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("viewModel")) {
      EmployeesSearchViewModel viewModel;
      viewModel = (EmployeesSearchViewModel) savedStateHandle.get("viewModel");
      __result.arguments.put("viewModel", viewModel);
    } else {
      __result.arguments.put("viewModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromWorkSpace() {
    // Unboxes the stored Boolean, so the key must be present. fromBundle, fromSavedStateHandle and
    // Builder(boolean) all guarantee it.
    return (boolean) arguments.get("isFromWorkSpace");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public EmployeesSearchViewModel getViewModel() {
    return (EmployeesSearchViewModel) arguments.get("viewModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromWorkSpace")) {
      boolean isFromWorkSpace = (boolean) arguments.get("isFromWorkSpace");
      __result.putBoolean("isFromWorkSpace", isFromWorkSpace);
    }
    if (arguments.containsKey("viewModel")) {
      EmployeesSearchViewModel viewModel = (EmployeesSearchViewModel) arguments.get("viewModel");
      // Because EmployeesSearchViewModel is Parcelable, this branch always runs. A null value is
      // also written through putParcelable, which leaves the key present with null.
      if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || viewModel == null) {
        __result.putParcelable("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
      } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
        __result.putSerializable("viewModel", (Serializable) Serializable.class.cast(viewModel));
      } else {
        throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even when the key is absent, a null is written, so the resulting bundle always contains
      // viewModel.
      __result.putSerializable("viewModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromWorkSpace")) {
      boolean isFromWorkSpace = (boolean) arguments.get("isFromWorkSpace");
      __result.set("isFromWorkSpace", isFromWorkSpace);
    }
    if (arguments.containsKey("viewModel")) {
      EmployeesSearchViewModel viewModel = (EmployeesSearchViewModel) arguments.get("viewModel");
      // Mirrors toBundle: the Parcelable branch is taken, and an absent key still sets null.
      if (Parcelable.class.isAssignableFrom(EmployeesSearchViewModel.class) || viewModel == null) {
        __result.set("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
      } else if (Serializable.class.isAssignableFrom(EmployeesSearchViewModel.class)) {
        __result.set("viewModel", (Serializable) Serializable.class.cast(viewModel));
      } else {
        throw new UnsupportedOperationException(EmployeesSearchViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("viewModel", null);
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
    EmployeesSearchFragmentArgs that = (EmployeesSearchFragmentArgs) object;
    // Presence is compared before values. So an instance with viewModel mapped to null is not
    // equal to one without the key, even though both getters return null.
    if (arguments.containsKey("isFromWorkSpace") != that.arguments.containsKey("isFromWorkSpace")) {
      return false;
    }
    if (getIsFromWorkSpace() != that.getIsFromWorkSpace()) {
      return false;
    }
    if (arguments.containsKey("viewModel") != that.arguments.containsKey("viewModel")) {
      return false;
    }
    if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31 multiplier. Example: isFromWorkSpace true and no view model gives 31*1+1 =
    // 32, then 31*32+0 = 992.
    result = 31 * result + (getIsFromWorkSpace() ? 1 : 0);
    result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmployeesSearchFragmentArgs{"
        + "isFromWorkSpace=" + getIsFromWorkSpace()
        + ", viewModel=" + getViewModel()
        + "}";
  }

  public static final class Builder {
    /**
     * Separate from any built instance, so the Builder can keep changing after build().
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so one value can be changed without
     * re-supplying the others.
     */
    public Builder(EmployeesSearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the required flag up front, so build() always yields args with isFromWorkSpace set.
     * viewModel stays absent unless setViewModel is called.
     */
    public Builder(boolean isFromWorkSpace) {
      this.arguments.put("isFromWorkSpace", isFromWorkSpace);
    }

    @NonNull
    public EmployeesSearchFragmentArgs build() {
      EmployeesSearchFragmentArgs result = new EmployeesSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromWorkSpace(boolean isFromWorkSpace) {
      this.arguments.put("isFromWorkSpace", isFromWorkSpace);
      return this;
    }

    @NonNull
    public Builder setViewModel(@Nullable EmployeesSearchViewModel viewModel) {
      this.arguments.put("viewModel", viewModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromWorkSpace() {
      return (boolean) arguments.get("isFromWorkSpace");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public EmployeesSearchViewModel getViewModel() {
      return (EmployeesSearchViewModel) arguments.get("viewModel");
    }
  }
}
