/*
 * Carries the two inputs of the want-creation screen, a client id and a WantAllowDict, in one
 * private map. The map uses the same string keys as a Bundle or SavedStateHandle. fromBundle and
 * fromSavedStateHandle read those keys and throw IllegalArgumentException when either key is
 * missing or the dict is null; the Builder fills the map straight from values. toBundle and
 * toSavedStateHandle write the map back under the same keys, so an instance survives a round trip
 * through either form.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.models.WantAllowDict;

import java.io.Serializable;
import java.util.HashMap;

public class WantCreationFragmentArgs implements NavArgs {
  /**
   * Values are boxed, so clientOid is held as a Long and every getter cast unboxes it.
   */
  private final HashMap arguments = new HashMap();

  private WantCreationFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder whose map was passed in do not change
   * this instance.
   */
  @SuppressWarnings("unchecked")
  private WantCreationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WantCreationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WantCreationFragmentArgs __result = new WantCreationFragmentArgs();
    // Lets the Bundle unmarshal WantAllowDict with the app's class loader before get is called on
    // it.
    bundle.setClassLoader(WantCreationFragmentArgs.class.getClassLoader());
    // Neither key has a default, so a missing one throws rather than yielding 0 or null.
    if (bundle.containsKey("clientOid")) {
      long clientOid;
      clientOid = bundle.getLong("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wantAllowDict")) {
      WantAllowDict wantAllowDict;
      // The test is on the declared class, not the value, so if WantAllowDict were neither
      // Parcelable nor Serializable every call would throw here, even for a bundle holding the
      // key.
      if (Parcelable.class.isAssignableFrom(WantAllowDict.class) || Serializable.class.isAssignableFrom(WantAllowDict.class)) {
        wantAllowDict = (WantAllowDict) bundle.get("wantAllowDict");
      } else {
        throw new UnsupportedOperationException(WantAllowDict.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is refused as well, so getWantAllowDict on an instance
      // from this path never returns null.
      if (wantAllowDict == null) {
        throw new IllegalArgumentException("Argument \"wantAllowDict\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wantAllowDict", wantAllowDict);
    } else {
      throw new IllegalArgumentException("Required argument \"wantAllowDict\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WantCreationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WantCreationFragmentArgs __result = new WantCreationFragmentArgs();
    if (savedStateHandle.contains("clientOid")) {
      long clientOid;
      // The stored Object is unboxed into a long, so a clientOid key holding null would throw
      // NullPointerException here.
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("wantAllowDict")) {
      WantAllowDict wantAllowDict;
      // Unlike fromBundle, no class loader or Parcelable/Serializable test is applied; the value
      // is read straight by key.
      wantAllowDict = savedStateHandle.get("wantAllowDict");
      if (wantAllowDict == null) {
        throw new IllegalArgumentException("Argument \"wantAllowDict\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wantAllowDict", wantAllowDict);
    } else {
      throw new IllegalArgumentException("Required argument \"wantAllowDict\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    return (long) arguments.get("clientOid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WantAllowDict getWantAllowDict() {
    return (WantAllowDict) arguments.get("wantAllowDict");
  }

  /**
   * Keys are written only when present in the map; the id goes in with putLong so fromBundle can
   * read it back with getLong.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.putLong("clientOid", clientOid);
    }
    if (arguments.containsKey("wantAllowDict")) {
      WantAllowDict wantAllowDict = (WantAllowDict) arguments.get("wantAllowDict");
      // Parcelable wins when the type implements both; a null value also takes this branch and is
      // stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(WantAllowDict.class) || wantAllowDict == null) {
        __result.putParcelable("wantAllowDict", Parcelable.class.cast(wantAllowDict));
      } else if (Serializable.class.isAssignableFrom(WantAllowDict.class)) {
        __result.putSerializable("wantAllowDict", Serializable.class.cast(wantAllowDict));
      } else {
        throw new UnsupportedOperationException(WantAllowDict.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    if (arguments.containsKey("wantAllowDict")) {
      WantAllowDict wantAllowDict = (WantAllowDict) arguments.get("wantAllowDict");
      if (Parcelable.class.isAssignableFrom(WantAllowDict.class) || wantAllowDict == null) {
        // Same branch order as toBundle, so both outputs hold the dict in the same form under the
        // same key.
        __result.set("wantAllowDict", Parcelable.class.cast(wantAllowDict));
      } else if (Serializable.class.isAssignableFrom(WantAllowDict.class)) {
        __result.set("wantAllowDict", Serializable.class.cast(wantAllowDict));
      } else {
        throw new UnsupportedOperationException(WantAllowDict.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence before each value: clientOid by primitive value and the dict through
   * WantAllowDict.equals, so equality follows that class's own equals.
   */
  @Override
  @SuppressWarnings("deprecation")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WantCreationFragmentArgs that = (WantCreationFragmentArgs) object;
    if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
      return false;
    }
    if (getClientOid() != that.getClientOid()) {
      return false;
    }
    if (arguments.containsKey("wantAllowDict") != that.arguments.containsKey("wantAllowDict")) {
      return false;
    }
    if (getWantAllowDict() != null ? !getWantAllowDict().equals(that.getWantAllowDict()) : that.getWantAllowDict() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its halves, as Long.hashCode does; for clientOid
    // 5 the running result becomes 31 * 1 + 5 = 36 before the dict's hash is mixed in.
    result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
    result = 31 * result + (getWantAllowDict() != null ? getWantAllowDict().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WantCreationFragmentArgs{"
        + "clientOid=" + getClientOid()
        + ", wantAllowDict=" + getWantAllowDict()
        + "}";
  }

  /**
   * Mutable counterpart used to create or copy an instance; it keeps its own map, and each build
   * call hands a copy of it to a new instance, so the Builder can be changed and built again.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both required values are taken up front, so build from this constructor always yields both
     * keys; a null dict throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public Builder(long clientOid, @NonNull WantAllowDict wantAllowDict) {
      this.arguments.put("clientOid", clientOid);
      if (wantAllowDict == null) {
        throw new IllegalArgumentException("Argument \"wantAllowDict\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantAllowDict", wantAllowDict);
    }

    /**
     * Copies the map entries but not the values, so setters here leave original unchanged while
     * both share the same WantAllowDict object.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull WantCreationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WantCreationFragmentArgs build() {
      WantCreationFragmentArgs result = new WantCreationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    public Builder setWantAllowDict(@NonNull WantAllowDict wantAllowDict) {
      if (wantAllowDict == null) {
        throw new IllegalArgumentException("Argument \"wantAllowDict\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wantAllowDict", wantAllowDict);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WantAllowDict getWantAllowDict() {
      return (WantAllowDict) arguments.get("wantAllowDict");
    }
  }
}
