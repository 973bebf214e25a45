/*
 * Holds the details screen's navigation arguments: a single long instructionOid kept in a map.
 * fromBundle and fromSavedStateHandle copy the value in and throw IllegalArgumentException when it
 * is missing. toBundle and toSavedStateHandle write it back out only if it is present. The Builder
 * starts from an existing instance or a plain id and produces a new instance from a copy of its
 * own map.
 */
package app.major.studio.staff.screen.instructions.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InstructionsDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private InstructionsDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InstructionsDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InstructionsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InstructionsDetailsFragmentArgs __result = new InstructionsDetailsFragmentArgs();
    bundle.setClassLoader(InstructionsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("instructionOid")) {
      long instructionOid;
      instructionOid = bundle.getLong("instructionOid");
      __result.arguments.put("instructionOid", instructionOid);
    } else {
      throw new IllegalArgumentException("Required argument \"instructionOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InstructionsDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InstructionsDetailsFragmentArgs __result = new InstructionsDetailsFragmentArgs();
    if (savedStateHandle.contains("instructionOid")) {
      long instructionOid;
      // The stored value is unboxed to long, so a key that is present but holds null fails with a
      // NullPointerException rather than the IllegalArgumentException below.
      instructionOid = savedStateHandle.get("instructionOid");
      __result.arguments.put("instructionOid", instructionOid);
    } else {
      throw new IllegalArgumentException("Required argument \"instructionOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getInstructionOid() {
    // Every construction path either stores this key or throws, so the unboxing here always finds
    // a value.
    return (long) arguments.get("instructionOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("instructionOid")) {
      long instructionOid = (long) arguments.get("instructionOid");
      __result.putLong("instructionOid", instructionOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("instructionOid")) {
      long instructionOid = (long) arguments.get("instructionOid");
      __result.set("instructionOid", instructionOid);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  public boolean equals(Object object) {
    // Two instances are equal when both hold the key and the same id.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InstructionsDetailsFragmentArgs that = (InstructionsDetailsFragmentArgs) object;
    if (arguments.containsKey("instructionOid") != that.arguments.containsKey("instructionOid")) {
      return false;
    }
    if (getInstructionOid() != that.getInstructionOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the way Long.hashCode does; for id 5 the result is 31 + 5 =
    // 36.
    result = 31 * result + (int)(getInstructionOid() ^ (getInstructionOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "InstructionsDetailsFragmentArgs{"
        + "instructionOid=" + getInstructionOid()
        + "}";
  }

  /**
   * Builder(original) copies the map, so setter calls on the builder leave the original instance
   * unchanged. build copies again, so the built instance also stays independent of later builder
   * changes.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InstructionsDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long instructionOid) {
      this.arguments.put("instructionOid", instructionOid);
    }

    @NonNull
    public InstructionsDetailsFragmentArgs build() {
      InstructionsDetailsFragmentArgs result = new InstructionsDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInstructionOid(long instructionOid) {
      this.arguments.put("instructionOid", instructionOid);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getInstructionOid() {
      return (long) arguments.get("instructionOid");
    }
  }
}
