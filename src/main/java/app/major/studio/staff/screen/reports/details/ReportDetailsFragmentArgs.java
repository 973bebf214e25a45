/*
 * Carries the arguments of the report details screen as an AndroidX Navigation NavArgs: a required
 * array of article oids and an optional title that defaults to the empty string. The values live
 * in one untyped map keyed by the argument names. fromBundle and fromSavedStateHandle fill that
 * map from incoming state, and the Builder fills it from code. toBundle and toSavedStateHandle
 * write it back out under the same keys. Both readers reject a missing or null oid array, and a
 * null title, with IllegalArgumentException.
 */
package app.major.studio.staff.screen.reports.details;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ReportDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "articlesOids" and "title", holding a long[] and a String; because
   * the map is raw, each getter casts on read.
   */
  private final HashMap arguments = new HashMap();

  private ReportDetailsFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder changes do not reach an already built instance,
   * though the long[] reference itself is shared.
   */
  private ReportDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ReportDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportDetailsFragmentArgs __result = new ReportDetailsFragmentArgs();
    // Sets the class loader before any read so that values unparcelled from the Bundle are
    // resolved with this app's class loader.
    bundle.setClassLoader(ReportDetailsFragmentArgs.class.getClassLoader());
    // articlesOids has no default: an absent key throws rather than yielding an empty array.
    if (bundle.containsKey("articlesOids")) {
      long[] articlesOids;
      articlesOids = bundle.getLongArray("articlesOids");
      if (articlesOids == null) {
        throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("articlesOids", articlesOids);
    } else {
      throw new IllegalArgumentException("Required argument \"articlesOids\" is missing and does not have an android:defaultValue");
    }
    // A title that is present but null throws, while an absent title falls back to "", so
    // instances read here always hold a non-null title.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static ReportDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportDetailsFragmentArgs __result = new ReportDetailsFragmentArgs();
    // Same rules as fromBundle, read from a SavedStateHandle; the generic get is cast on
    // assignment, so a stored value of another type fails with ClassCastException.
    if (savedStateHandle.contains("articlesOids")) {
      long[] articlesOids;
      articlesOids = savedStateHandle.get("articlesOids");
      if (articlesOids == null) {
        throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("articlesOids", articlesOids);
    } else {
      throw new IllegalArgumentException("Required argument \"articlesOids\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @NonNull
  public long[] getArticlesOids() {
    // Every construction path stores this key, so the result is not null; it is the stored array
    // itself, so edits to it change this instance.
    return (long[]) arguments.get("articlesOids");
  }

  @NonNull
  public String getTitle() {
    // Returns null when the instance came from a Builder on which setTitle was never called; the
    // readers always store a title.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the same keys the readers expect, so fromBundle(toBundle()) restores equal values
    // whenever a title was set.
    if (arguments.containsKey("articlesOids")) {
      long[] articlesOids = (long[]) arguments.get("articlesOids");
      __result.putLongArray("articlesOids", articlesOids);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, including the empty-title default.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("articlesOids")) {
      long[] articlesOids = (long[]) arguments.get("articlesOids");
      __result.set("articlesOids", articlesOids);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", "");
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
    ReportDetailsFragmentArgs that = (ReportDetailsFragmentArgs) object;
    // Key presence is compared before each value, and arrays are compared by content with
    // Arrays.equals rather than by reference.
    if (arguments.containsKey("articlesOids") != that.arguments.containsKey("articlesOids")) {
      return false;
    }
    if (!Arrays.equals(getArticlesOids(), that.getArticlesOids())) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-tolerant comparison: two instances that both lack a title compare equal.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the array by content so that equal instances hash alike; for example, an empty array
    // (Arrays.hashCode gives 1) and a null title give 31*(31*1+1)+0 = 992.
    result = 31 * result + Arrays.hashCode(getArticlesOids());
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportDetailsFragmentArgs{"
        + "articlesOids=" + getArticlesOids()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * Builds the arguments in code; its map is copied into each built instance, so the Builder can
   * be changed and reused after build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values and shares its array reference.
     */
    public Builder(ReportDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The oids are required up front, so every built instance has them; the title stays unset
     * until setTitle is called.
     */
    public Builder(@NonNull long[] articlesOids) {
      if (articlesOids == null) {
        throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articlesOids", articlesOids);
    }

    @NonNull
    public ReportDetailsFragmentArgs build() {
      ReportDetailsFragmentArgs result = new ReportDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArticlesOids(@NonNull long[] articlesOids) {
      if (articlesOids == null) {
        throw new IllegalArgumentException("Argument \"articlesOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("articlesOids", articlesOids);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public long[] getArticlesOids() {
      return (long[]) arguments.get("articlesOids");
    }

    @NonNull
    public String getTitle() {
      // Null until setTitle is called, unless the entry was copied from an instance that had a
      // title.
      return (String) arguments.get("title");
    }
  }
}
