/*
 * Carries the isEdit flag and the oid of the note to edit, kept in a map keyed by argument name
 * and converted to and from a Bundle or a SavedStateHandle. Missing keys become false and -1 when
 * parsed, when written out and when read through the getters. Callers therefore always get a value
 * for both. DiaryAddNoteFragment reads both values through fromBundle, and
 * DiaryNoteAddCommentFragment reads oid the same way; the Builder assembles new instances with the
 * same defaults.
 */
package app.major.studio.staff.screen.diaries.diary_trainee.add_note;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiaryAddNoteFragmentArgs implements NavArgs {
  /**
   * Values are boxed Boolean and Long; the getters and writers cast them back, so a value of
   * another type under these keys fails at the cast.
   */
  private final HashMap arguments = new HashMap();

  private DiaryAddNoteFragmentArgs() {
  }

  private DiaryAddNoteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DiaryAddNoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DiaryAddNoteFragmentArgs __result = new DiaryAddNoteFragmentArgs();
    bundle.setClassLoader(DiaryAddNoteFragmentArgs.class.getClassLoader());
    // Each key is parsed on its own; a bundle holding oid 42 but no isEdit gives isEdit false and
    // oid 42.
    if (bundle.containsKey("isEdit")) {
      boolean isEdit;
      isEdit = bundle.getBoolean("isEdit");
      __result.arguments.put("isEdit", isEdit);
    } else {
      __result.arguments.put("isEdit", false);
    }
    if (bundle.containsKey("oid")) {
      long oid;
      oid = bundle.getLong("oid");
      __result.arguments.put("oid", oid);
    } else {
      __result.arguments.put("oid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DiaryAddNoteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DiaryAddNoteFragmentArgs __result = new DiaryAddNoteFragmentArgs();
    // Applies the same defaults as fromBundle, so both sources give equal objects for the same
    // stored values.
    if (savedStateHandle.contains("isEdit")) {
      boolean isEdit;
      isEdit = savedStateHandle.get("isEdit");
      __result.arguments.put("isEdit", isEdit);
    } else {
      __result.arguments.put("isEdit", false);
    }
    if (savedStateHandle.contains("oid")) {
      long oid;
      oid = savedStateHandle.get("oid");
      __result.arguments.put("oid", oid);
    } else {
      __result.arguments.put("oid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEdit() {
    // Set by both parsers; on an object built from a Builder without setIsEdit this returns the
    // false default.
    return arguments.containsKey("isEdit") && (boolean) arguments.get("isEdit");
  }

  @SuppressWarnings("unchecked")
  public long getOid() {
    return arguments.containsKey("oid") ? (long) arguments.get("oid") : -1L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are written even when unset here, using the getters' defaults, so the receiving
    // side never finds them missing.
    if (arguments.containsKey("isEdit")) {
      boolean isEdit = (boolean) arguments.get("isEdit");
      __result.putBoolean("isEdit", isEdit);
    } else {
      __result.putBoolean("isEdit", false);
    }
    if (arguments.containsKey("oid")) {
      long oid = (long) arguments.get("oid");
      __result.putLong("oid", oid);
    } else {
      __result.putLong("oid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isEdit")) {
      boolean isEdit = (boolean) arguments.get("isEdit");
      __result.set("isEdit", isEdit);
    } else {
      __result.set("isEdit", false);
    }
    if (arguments.containsKey("oid")) {
      long oid = (long) arguments.get("oid");
      __result.set("oid", oid);
    } else {
      __result.set("oid", -1L);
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
    DiaryAddNoteFragmentArgs that = (DiaryAddNoteFragmentArgs) object;
    // Key presence is compared before the values.
    if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
      return false;
    }
    // Once presence matches, the values are compared through the getters.
    if (getIsEdit() != that.getIsEdit()) {
      return false;
    }
    if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
      return false;
    }
    if (getOid() != that.getOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines fields with the usual multiplier of 31: isEdit true and oid 7 give 31 * (31 * 1 +
    // 1) + 7 = 999.
    result = 31 * result + (getIsEdit() ? 1 : 0);
    // The long oid is folded to an int by XORing its high and low 32 bits; -1 folds to 0 because
    // both halves are all ones.
    result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DiaryAddNoteFragmentArgs{"
        + "isEdit=" + getIsEdit()
        + ", oid=" + getOid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of another instance's entries, so single values can be changed without
     * touching that instance.
     */
    public Builder(DiaryAddNoteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DiaryAddNoteFragmentArgs build() {
      // No check for unset keys; the getters give the defaults of unset ones.
      DiaryAddNoteFragmentArgs result = new DiaryAddNoteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsEdit(boolean isEdit) {
      // Overwrites any earlier value for the key and returns the builder for chaining.
      this.arguments.put("isEdit", isEdit);
      return this;
    }

    @NonNull
    public Builder setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEdit() {
      return arguments.containsKey("isEdit") && (boolean) arguments.get("isEdit");
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      return arguments.containsKey("oid") ? (long) arguments.get("oid") : -1L;
    }
  }
}
