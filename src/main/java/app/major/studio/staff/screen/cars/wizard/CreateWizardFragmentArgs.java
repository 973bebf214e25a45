/*
 * Typed wrapper for this fragment's single required argument, a WizardViewModel, with conversions
 * to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle check that the
 * key is present and non-null and throw otherwise; toBundle and toSavedStateHandle write the value
 * back as Parcelable or Serializable, depending on what WizardViewModel implements. The Builder
 * creates instances from a view model or from a copy of existing args.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CreateWizardFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, under the key viewModel.
   */
  private final HashMap arguments = new HashMap();

  private CreateWizardFragmentArgs() {
  }

  private CreateWizardFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateWizardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateWizardFragmentArgs __result = new CreateWizardFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal WizardViewModel, which is an app class
    // rather than a framework one.
    bundle.setClassLoader(CreateWizardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewModel")) {
      // The check uses the class rather than the value, so if WizardViewModel implements neither
      // interface every call fails here, even with the key present.
      if (Parcelable.class.isAssignableFrom(WizardViewModel.class) || Serializable.class.isAssignableFrom(WizardViewModel.class)) {
        WizardViewModel viewModel = (WizardViewModel) bundle.get("viewModel");
        if (viewModel == null) {
          throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("viewModel", viewModel);
      } else {
        throw new UnsupportedOperationException(WizardViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a missing key is an error rather than an empty args object.
      throw new IllegalArgumentException("Required argument \"viewModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateWizardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateWizardFragmentArgs __result = new CreateWizardFragmentArgs();
    if (savedStateHandle.contains("viewModel")) {
      // Unlike fromBundle, there is no class loader setup or interface check; a stored value of
      // another type fails the cast with ClassCastException.
      WizardViewModel viewModel = (WizardViewModel) savedStateHandle.get("viewModel");
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewModel", viewModel);
    } else {
      throw new IllegalArgumentException("Required argument \"viewModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WizardViewModel getViewModel() {
    // Non-null for any instance made by the factories or the builder, since each of those paths
    // rejects null.
    return (WizardViewModel) arguments.get("viewModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("viewModel")) {
      WizardViewModel viewModel = (WizardViewModel) arguments.get("viewModel");
      // Parcelable is chosen first, so if WizardViewModel implements both interfaces the Bundle
      // stores it as Parcelable.
      if (Parcelable.class.isAssignableFrom(WizardViewModel.class) || viewModel == null) {
        __result.putParcelable("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
      } else if (Serializable.class.isAssignableFrom(WizardViewModel.class)) {
        __result.putSerializable("viewModel", (Serializable) Serializable.class.cast(viewModel));
      } else {
        throw new UnsupportedOperationException(WizardViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("viewModel")) {
      WizardViewModel viewModel = (WizardViewModel) arguments.get("viewModel");
      if (Parcelable.class.isAssignableFrom(WizardViewModel.class) || viewModel == null) {
        // Applies the same Parcelable-first choice as toBundle, so both forms store the value the
        // same way.
        __result.set("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
      } else if (Serializable.class.isAssignableFrom(WizardViewModel.class)) {
        __result.set("viewModel", (Serializable) Serializable.class.cast(viewModel));
      } else {
        throw new UnsupportedOperationException(WizardViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateWizardFragmentArgs that = (CreateWizardFragmentArgs) object;
    // Equal only when both hold the key and the view models' own equals agrees, or both lack a
    // view model.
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
    // Derived from the view model's hash alone, matching what equals compares.
    result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateWizardFragmentArgs{"
        + "viewModel=" + getViewModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CreateWizardFragmentArgs original) {
      // Copies the original's map, so changes made through the builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WizardViewModel viewModel) {
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewModel", viewModel);
    }

    @NonNull
    public CreateWizardFragmentArgs build() {
      // The constructor copies the map again, so setter calls after build do not change args that
      // were already built.
      CreateWizardFragmentArgs result = new CreateWizardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setViewModel(@NonNull WizardViewModel viewModel) {
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewModel", viewModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WizardViewModel getViewModel() {
      return (WizardViewModel) arguments.get("viewModel");
    }
  }
}
