/*
 * Holds the single required navigation argument of the results screen, the local filter id, and
 * converts it to and from a Bundle or SavedStateHandle. Values live in an untyped map under the
 * key "filterLocalId". Both readers refuse input that lacks the id, and Builder always sets it, so
 * getFilterLocalId can unbox it without meeting a null.
 */
package app.major.studio.staff.screen.clients.filter.results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientFilterResultsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ClientFilterResultsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ClientFilterResultsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientFilterResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientFilterResultsFragmentArgs __result = new ClientFilterResultsFragmentArgs();
    // Sets this class's loader on the bundle before reading, so any parcelled values in it can be
    // resolved.
    bundle.setClassLoader(ClientFilterResultsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filterLocalId")) {
      long filterLocalId;
      filterLocalId = bundle.getLong("filterLocalId");
      __result.arguments.put("filterLocalId", filterLocalId);
    } else {
      // There is no default value, so a missing id is an error rather than 0.
      throw new IllegalArgumentException("Required argument \"filterLocalId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientFilterResultsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientFilterResultsFragmentArgs __result = new ClientFilterResultsFragmentArgs();
    if (savedStateHandle.contains("filterLocalId")) {
      long filterLocalId;
      // The stored value is cast and unboxed to long, so it must have been stored as a Long.
      filterLocalId = (long)savedStateHandle.get("filterLocalId");
      __result.arguments.put("filterLocalId", filterLocalId);
    } else {
      throw new IllegalArgumentException("Required argument \"filterLocalId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getFilterLocalId() {
    return (long) arguments.get("filterLocalId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written; instances made by the readers or Builder always hold
    // the id.
    if (arguments.containsKey("filterLocalId")) {
      long filterLocalId = (long) arguments.get("filterLocalId");
      __result.putLong("filterLocalId", filterLocalId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filterLocalId")) {
      long filterLocalId = (long) arguments.get("filterLocalId");
      __result.set("filterLocalId", filterLocalId);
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
    ClientFilterResultsFragmentArgs that = (ClientFilterResultsFragmentArgs) object;
    // Two args are equal when both hold the id and the ids match.
    if (arguments.containsKey("filterLocalId") != that.arguments.containsKey("filterLocalId")) {
      return false;
    }
    if (getFilterLocalId() != that.getFilterLocalId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the same way Long.hashCode does: for id 5 the result is 31 *
    // 1 + 5 = 36.
    result = 31 * result + (int)(getFilterLocalId() ^ (getFilterLocalId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ClientFilterResultsFragmentArgs{"
        + "filterLocalId=" + getFilterLocalId()
        + "}";
  }

  /**
   * Mutable builder for the args. build copies the builder's map, so changing the builder
   * afterwards leaves args already built unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ClientFilterResultsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long filterLocalId) {
      this.arguments.put("filterLocalId", filterLocalId);
    }

    @NonNull
    public ClientFilterResultsFragmentArgs build() {
      ClientFilterResultsFragmentArgs result = new ClientFilterResultsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilterLocalId(long filterLocalId) {
      this.arguments.put("filterLocalId", filterLocalId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getFilterLocalId() {
      return (long) arguments.get("filterLocalId");
    }
  }
}
