/*
 * Carries the single required navigation argument, employeeOid, in a map and converts it to and
 * from a Bundle or a SavedStateHandle. Both factory methods throw when the key is absent, and both
 * Builder constructors put or copy it. So every instance reached through the public entry points
 * holds a value for getEmployeeOid to unbox.
 */
package app.major.studio.staff.screen.employees.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ScheduleFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; its value is a boxed Long.
   */
  private final HashMap arguments = new HashMap();

  private ScheduleFragmentArgs() {
  }

  private ScheduleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScheduleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScheduleFragmentArgs __result = new ScheduleFragmentArgs();
    bundle.setClassLoader(ScheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("employeeOid")) {
      long employeeOid;
      employeeOid = bundle.getLong("employeeOid");
      __result.arguments.put("employeeOid", employeeOid);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScheduleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScheduleFragmentArgs __result = new ScheduleFragmentArgs();
    if (savedStateHandle.contains("employeeOid")) {
      long employeeOid;
      employeeOid = savedStateHandle.get("employeeOid");
      __result.arguments.put("employeeOid", employeeOid);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getEmployeeOid() {
    // Unboxes the stored Long; an absent key would yield null and a NullPointerException here.
    return (long) arguments.get("employeeOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScheduleFragmentArgs that = (ScheduleFragmentArgs) object;
    // Presence of the key is compared first, then the unboxed values.
    if (arguments.containsKey("employeeOid") != that.arguments.containsKey("employeeOid")) {
      return false;
    }
    if (getEmployeeOid() != that.getEmployeeOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the way Long.hashCode does; for employeeOid 5 the result is
    // 31 * 1 + 5 = 36.
    result = 31 * result + (int) (getEmployeeOid() ^ (getEmployeeOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleFragmentArgs{"
        + "employeeOid=" + getEmployeeOid()
        + "}";
  }

  /**
   * Starts from an existing instance or from an explicit id; setEmployeeOid overwrites the value,
   * and build copies the map, so later builder changes do not reach instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ScheduleFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
    }

    @NonNull
    public ScheduleFragmentArgs build() {
      ScheduleFragmentArgs result = new ScheduleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmployeeOid(long employeeOid) {
      this.arguments.put("employeeOid", employeeOid);
      return this;
    }

    public long getEmployeeOid() {
      return (long) arguments.get("employeeOid");
    }
  }
}
