/*
 * Typed wrapper for the single required argument, clientOid, of ClientOrientationFragment. Values
 * arrive from a Bundle, a SavedStateHandle or the Builder and are held in one untyped map under
 * "clientOid". They leave through the typed getter or through toBundle and toSavedStateHandle.
 * Both factory methods throw when the key is absent, and the Builder always puts it, so every
 * instance holds the value.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClientOrientationFragmentArgs implements NavArgs {
  /**
   * A raw map of boxed values: the getters cast back to long, so a value stored under another type
   * would fail with ClassCastException only when read.
   */
  private final HashMap arguments = new HashMap();

  private ClientOrientationFragmentArgs() {
  }

  private ClientOrientationFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClientOrientationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClientOrientationFragmentArgs __result = new ClientOrientationFragmentArgs();
    // Sets the class loader before reading, as a Bundle holding custom Parcelables needs.
    bundle.setClassLoader(ClientOrientationFragmentArgs.class.getClassLoader());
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
  public static ClientOrientationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClientOrientationFragmentArgs __result = new ClientOrientationFragmentArgs();
    if (savedStateHandle.contains("clientOid")) {
      long clientOid;
      // Assigning to a primitive unboxes the value, so a null stored under the key throws
      // NullPointerException here.
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    // Every construction path puts the key, so the unboxing cast finds a value.
    return (long) arguments.get("clientOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    ClientOrientationFragmentArgs that = (ClientOrientationFragmentArgs) object;
    // Presence is compared before value, keeping equals consistent with the conditional writes in
    // toBundle.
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
    // Folds the long into an int by XOR of its high and low halves. For example, clientOid 5 gives
    // 31 + 5 = 36, and -1 folds to 0, giving 31.
    result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ClientOrientationFragmentArgs{"
        + "clientOid=" + getClientOid()
        + "}";
  }

  /**
   * Edits a copy: build hands the map to a new instance that copies it, so later setClientOid
   * calls leave instances already built unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull ClientOrientationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long clientOid) {
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public ClientOrientationFragmentArgs build() {
      ClientOrientationFragmentArgs result = new ClientOrientationFragmentArgs(arguments);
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
