/*
 * Typed wrapper around this screen's single required argument, wantOid, a long kept in an untyped
 * map under that key. Instances come from a Bundle or a SavedStateHandle, and both factories throw
 * when the key is absent; the Builder constructors always set it as well. So getWantOid can unbox
 * without a presence check for every instance these paths create. toBundle and toSavedStateHandle
 * write the value back under the same key.
 */
package app.major.studio.staff.screen.clients.wants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientWantDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ClientWantDetailsFragmentArgs() {
  }

  private ClientWantDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientWantDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientWantDetailsFragmentArgs __result = new ClientWantDetailsFragmentArgs();
    // Sets the bundle's class loader to this class's before any read, so values that need
    // unmarshalling resolve against the app's classes.
    bundle.setClassLoader(ClientWantDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("wantOid")) {
      long wantOid;
      wantOid = bundle.getLong("wantOid");
      __result.arguments.put("wantOid", wantOid);
    } else {
      throw new IllegalArgumentException("Required argument \"wantOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientWantDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientWantDetailsFragmentArgs __result = new ClientWantDetailsFragmentArgs();
    if (savedStateHandle.contains("wantOid")) {
      long wantOid;
      // The stored Object from the handle is unboxed into a long here.
      wantOid = savedStateHandle.get("wantOid");
      __result.arguments.put("wantOid", wantOid);
    } else {
      throw new IllegalArgumentException("Required argument \"wantOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getWantOid() {
    // The map holds a boxed Long; the cast to long unboxes it.
    return (long) arguments.get("wantOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("wantOid")) {
      long wantOid = (long) arguments.get("wantOid");
      __result.putLong("wantOid", wantOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("wantOid")) {
      long wantOid = (long) arguments.get("wantOid");
      __result.set("wantOid", wantOid);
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
    ClientWantDetailsFragmentArgs that = (ClientWantDetailsFragmentArgs) object;
    // Presence is compared first, then the value itself.
    if (arguments.containsKey("wantOid") != that.arguments.containsKey("wantOid")) {
      return false;
    }
    if (getWantOid() != that.getWantOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR-ing its high half into its low half. For wantOid 5
    // the hash is 31 + 5 = 36; for 4294967297 (high half 1, low half 1) the XOR leaves 4294967296,
    // whose low 32 bits are 0, so the hash is 31.
    result = 31 * result + (int)(getWantOid() ^ (getWantOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ClientWantDetailsFragmentArgs{"
        + "wantOid=" + getWantOid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ClientWantDetailsFragmentArgs original) {
      // Copies the original's entries into the builder's own map, so setter calls on the builder
      // leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long wantOid) {
      this.arguments.put("wantOid", wantOid);
    }

    @NonNull
    public ClientWantDetailsFragmentArgs build() {
      // The new instance copies the builder's map, so later setter calls on the builder do not
      // reach an object that was already built.
      ClientWantDetailsFragmentArgs result = new ClientWantDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWantOid(long wantOid) {
      this.arguments.put("wantOid", wantOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getWantOid() {
      return (long) arguments.get("wantOid");
    }
  }
}
