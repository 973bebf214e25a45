/*
 * Typed holder for the single required employeeOid argument, built from a Bundle or a
 * SavedStateHandle and turned back into either. The value lives in a raw HashMap under the key
 * "employeeOid"; both factory methods throw IllegalArgumentException when the key is missing. The
 * Builder fills its own map, which build copies into a new instance.
 */
package app.major.studio.staff.screen.employees.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmployeeDetailsFragmentArgs implements NavArgs {
  /**
   * Every public way to get an instance puts employeeOid here, so the getter's unboxing does not
   * meet a missing key.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private EmployeeDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EmployeeDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmployeeDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmployeeDetailsFragmentArgs __result = new EmployeeDetailsFragmentArgs();
    bundle.setClassLoader(EmployeeDetailsFragmentArgs.class.getClassLoader());
    // There is no default: a bundle that holds other keys but not employeeOid still throws.
    if (bundle.containsKey("employeeOid")) {
      long employeeOid;
      employeeOid = bundle.getLong("employeeOid");
      __result.arguments.put("employeeOid", employeeOid);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EmployeeDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EmployeeDetailsFragmentArgs __result = new EmployeeDetailsFragmentArgs();
    if (savedStateHandle.contains("employeeOid")) {
      long employeeOid;
      // The stored object is unboxed to long, so a key that is present with a null value fails
      // with a NullPointerException.
      employeeOid = savedStateHandle.get("employeeOid");
      __result.arguments.put("employeeOid", employeeOid);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getEmployeeOid() {
    return (long) arguments.get("employeeOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes under the same key that fromBundle reads, so fromBundle(toBundle()) yields equal
    // args.
    Bundle __result = new Bundle();
    if (arguments.containsKey("employeeOid")) {
      long employeeOid = (long) arguments.get("employeeOid");
      __result.putLong("employeeOid", employeeOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("employeeOid")) {
      long employeeOid = (long) arguments.get("employeeOid");
      __result.set("employeeOid", employeeOid);
    }
    return __result;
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
    EmployeeDetailsFragmentArgs that = (EmployeeDetailsFragmentArgs) object;
    if (arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
      return false;
    }
    if (getEmployeeOid() != that.getEmployeeOid()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves: employeeOid 5 gives 5 ^ 0
    // = 5, so the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getEmployeeOid() ^ (getEmployeeOid() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EmployeeDetailsFragmentArgs{"
        + "employeeOid=" + getEmployeeOid()
        + "}";
  }

  /**
   * Mutable builder; build copies its map into the new args through putAll, so setters called
   * after build do not change instances already built.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EmployeeDetailsFragmentArgs original) {
      // Starts from a copy of the original's entries, leaving the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EmployeeDetailsFragmentArgs build() {
      EmployeeDetailsFragmentArgs result = new EmployeeDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getEmployeeOid() {
      return (long) arguments.get("employeeOid");
    }
  }
}
