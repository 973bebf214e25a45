/*
 * Holds the single oid argument for the comment screen in a map and converts it to and from a
 * Bundle or a SavedStateHandle. Both parsers store -1 when the key is missing, and both writers
 * emit -1 when the map lacks it, so the receiving side never sees the key absent. The Builder
 * collects values the same way and copies its map into a new instance on build.
 */
package app.major.studio.staff.screen.diaries.diary_trainee.add_comment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiaryNoteAddCommentFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; oid is stored boxed as a Long, which the getters and writers
   * cast back to long.
   */
  private final HashMap arguments = new HashMap();

  private DiaryNoteAddCommentFragmentArgs() {
  }

  private DiaryNoteAddCommentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DiaryNoteAddCommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DiaryNoteAddCommentFragmentArgs __result = new DiaryNoteAddCommentFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(DiaryNoteAddCommentFragmentArgs.class.getClassLoader());
    // A missing key is stored as -1, so getOid on a parsed instance gives -1 rather than falling
    // to its own default branch.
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
  public static DiaryNoteAddCommentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DiaryNoteAddCommentFragmentArgs __result = new DiaryNoteAddCommentFragmentArgs();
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
  public long getOid() {
    // Always present after fromBundle or fromSavedStateHandle; on an object built without setOid
    // this returns the -1 default.
    return arguments.containsKey("oid") ? (long) arguments.get("oid") : -1L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written even when unset here, with the same -1 default, so a bundle from toBundle
    // always carries oid.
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
    DiaryNoteAddCommentFragmentArgs that = (DiaryNoteAddCommentFragmentArgs) object;
    // Presence is checked first. An instance with oid unset and one with oid set to -1 are unequal
    // here, although getOid returns -1 for both.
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
    // Folds the 64-bit oid into an int by XORing its high and low 32 bits. For oid 5 the term is
    // 5, giving 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DiaryNoteAddCommentFragmentArgs{"
        + "oid=" + getOid()
        + "}";
  }

  /**
   * Mutable builder; the copy constructor copies the original's entries into its own map, so later
   * setters do not reach the original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(DiaryNoteAddCommentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DiaryNoteAddCommentFragmentArgs build() {
      // No check is made here; without setOid, getOid on the result gives the default.
      DiaryNoteAddCommentFragmentArgs result = new DiaryNoteAddCommentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOid(long oid) {
      // Overwrites any earlier value for the key and returns the builder for chaining.
      this.arguments.put("oid", oid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      return arguments.containsKey("oid") ? (long) arguments.get("oid") : -1L;
    }
  }
}
