/*
 * Typed holder for the one required long argument clientOid, in the Navigation NavArgs style. The
 * value lives in an untyped map as a boxed Long. It is filled by fromBundle, fromSavedStateHandle
 * or the Builder, and written back out by toBundle and toSavedStateHandle. equals and hashCode
 * compare only that id.
 */
package app.major.studio.staff.screen.clients.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientEditFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Every instance reachable from outside holds the
   * clientOid key, since the factories throw without it and the Builder always sets it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ClientEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private ClientEditFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientEditFragmentArgs __result = new ClientEditFragmentArgs();
    bundle.setClassLoader(ClientEditFragmentArgs.class.getClassLoader());
    // There is no default, so a Bundle without clientOid throws IllegalArgumentException instead
    // of yielding an instance.
    if (bundle.containsKey("clientOid")) {
      long clientOid;
      clientOid = bundle.getLong("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ClientEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientEditFragmentArgs __result = new ClientEditFragmentArgs();
    if (savedStateHandle.contains("clientOid")) {
      long clientOid;
      // The stored value is unboxed into a long, so it has to be a Long.
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    return (long) arguments.get("clientOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check always passes for instances made by the factories or the Builder, so the
    // Bundle always carries clientOid.
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.putLong("clientOid", clientOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.set("clientOid", clientOid);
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
    ClientEditFragmentArgs that = (ClientEditFragmentArgs) object;
    // Two instances are equal only when both hold the key and their ids match.
    if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
      return false;
    }
    if (getClientOid() != that.getClientOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves. For clientOid 0x100000002
    // that gives 1 ^ 2 = 3, and the result is 31 * 1 + 3 = 34.
    result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ClientEditFragmentArgs{"
        + "clientOid=" + getClientOid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ClientEditFragmentArgs original) {
      // Copies the entries of an existing instance, so the copy can be changed without touching
      // the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ClientEditFragmentArgs build() {
      // The constructor copies the map, so later setClientOid calls on this Builder do not change
      // instances already built.
      ClientEditFragmentArgs result = new ClientEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }
  }
}
