/*
 * Holds the task details screen's arguments, a single required long taskOid, and converts them to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, and the Builder always starts from an id or an
 * existing instance, so every instance holds the id. The details fragment reads its task through
 * fromBundle(getArguments()).getTaskOid(), which matches the Bundle the list screen's action
 * writes under the same key.
 */
package app.major.studio.staff.screen.photo_tasks.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhotoTaskDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PhotoTaskDetailsFragmentArgs() {
  }

  private PhotoTaskDetailsFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoTaskDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotoTaskDetailsFragmentArgs __result = new PhotoTaskDetailsFragmentArgs();
    // Setting the class loader before any read lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(PhotoTaskDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskOid")) {
      long taskOid;
      taskOid = bundle.getLong("taskOid");
      __result.arguments.put("taskOid", taskOid);
    } else {
      throw new IllegalArgumentException("Required argument \"taskOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoTaskDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PhotoTaskDetailsFragmentArgs __result = new PhotoTaskDetailsFragmentArgs();
    if (savedStateHandle.contains("taskOid")) {
      long taskOid;
      // A key that is present but holds null fails here with NullPointerException when the value
      // is unboxed into the primitive.
      taskOid = savedStateHandle.get("taskOid");
      __result.arguments.put("taskOid", taskOid);
    } else {
      throw new IllegalArgumentException("Required argument \"taskOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTaskOid() {
    // Every construction path stores taskOid, so this cast always finds a value.
    return (long) arguments.get("taskOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskOid")) {
      long taskOid = (long) arguments.get("taskOid");
      __result.putLong("taskOid", taskOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taskOid")) {
      long taskOid = (long) arguments.get("taskOid");
      __result.set("taskOid", taskOid);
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
    PhotoTaskDetailsFragmentArgs that = (PhotoTaskDetailsFragmentArgs) object;
    if (arguments.containsKey("taskOid") != that.arguments.containsKey("taskOid")) {
      return false;
    }
    if (getTaskOid() != that.getTaskOid()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Same folding as Long.hashCode. For id 2^32+1, the value XOR its high word 1 is 2^32, whose
    // low 32 bits are 0, so result is 31*1+0 = 31.
    result = 31 * result + (int)(getTaskOid() ^ (getTaskOid() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PhotoTaskDetailsFragmentArgs{"
        + "taskOid=" + getTaskOid()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an explicit id; the other constructor copies an existing instance's map.
     */
    public Builder(long taskOid) {
      this.arguments.put("taskOid", taskOid);
    }

    public Builder(@NonNull PhotoTaskDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PhotoTaskDetailsFragmentArgs build() {
      // The private constructor copies this map into its own, so later setTaskOid calls on the
      // builder do not change an already built instance.
      PhotoTaskDetailsFragmentArgs result = new PhotoTaskDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTaskOid(long taskOid) {
      this.arguments.put("taskOid", taskOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTaskOid() {
      return (long) arguments.get("taskOid");
    }
  }
}
