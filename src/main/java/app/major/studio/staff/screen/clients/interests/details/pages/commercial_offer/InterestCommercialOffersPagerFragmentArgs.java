/*
 * Holds two long navigation arguments, interestOid and clientOid, in a map keyed by name, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * require both keys and throw IllegalArgumentException when either one is missing. Builder either
 * copies an existing instance or takes both values, and build copies its map into a new instance,
 * so every instance reachable from outside holds both values.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.commercial_offer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InterestCommercialOffersPagerFragmentArgs implements NavArgs {
  /**
   * Values are boxed Long. The map has no public setter, so its contents are fixed once a factory
   * method or Builder.build returns.
   */
  private final HashMap arguments = new HashMap();

  private InterestCommercialOffersPagerFragmentArgs() {
  }

  private InterestCommercialOffersPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static InterestCommercialOffersPagerFragmentArgs fromBundle(Bundle bundle) {
    InterestCommercialOffersPagerFragmentArgs __result = new InterestCommercialOffersPagerFragmentArgs();
    bundle.setClassLoader(InterestCommercialOffersPagerFragmentArgs.class.getClassLoader());
    // Presence is checked with containsKey because getLong returns 0 for a missing key, which
    // could not be told apart from a real id of 0.
    if (bundle.containsKey("interestOid")) {
      long interestOid;
      interestOid = bundle.getLong("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("clientOid")) {
      long clientOid;
      clientOid = bundle.getLong("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static InterestCommercialOffersPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InterestCommercialOffersPagerFragmentArgs __result = new InterestCommercialOffersPagerFragmentArgs();
    if (savedStateHandle.contains("interestOid")) {
      long interestOid;
      // get returns the stored object and it is unboxed into a long here, so a key that is present
      // with a null value would throw a NullPointerException.
      interestOid = savedStateHandle.get("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      throw new IllegalArgumentException("Required argument \"interestOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("clientOid")) {
      long clientOid;
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      throw new IllegalArgumentException("Required argument \"clientOid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getInterestOid() {
    return (long) arguments.get("interestOid");
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    return (long) arguments.get("clientOid");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because of the containsKey checks, a key absent from the map is left out of the bundle
    // rather than written as 0.
    if (arguments.containsKey("interestOid")) {
      long interestOid = (long) arguments.get("interestOid");
      __result.putLong("interestOid", interestOid);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.putLong("clientOid", clientOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle, so calling fromSavedStateHandle on the result yields an
    // equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("interestOid")) {
      long interestOid = (long) arguments.get("interestOid");
      __result.set("interestOid", interestOid);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.set("clientOid", clientOid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InterestCommercialOffersPagerFragmentArgs that = (InterestCommercialOffersPagerFragmentArgs) object;
    // Both sides must have the same keys present, and then the unboxed values are compared; for
    // example, ids 5 and 7 against 5 and 8 fail at the clientOid comparison.
    if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
      return false;
    }
    if (getInterestOid() != that.getInterestOid()) {
      return false;
    }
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
    // Each long is folded to an int by XORing its high and low 32-bit halves before the
    // 31-multiplier combine. For example, interestOid 1 and clientOid 2 give 31*(31*1+1)+2 = 994.
    result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
    result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "InterestCommercialOffersPagerFragmentArgs{"
        + "interestOid=" + getInterestOid()
        + ", clientOid=" + getClientOid()
        + "}";
  }

  /**
   * Builder works on its own map, and build copies that map through putAll, so calling setters
   * after build leaves an already built instance unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so the setters never change the original.
     */
    public Builder(InterestCommercialOffersPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long interestOid, long clientOid) {
      this.arguments.put("interestOid", interestOid);
      this.arguments.put("clientOid", clientOid);
    }

    @NonNull
    public InterestCommercialOffersPagerFragmentArgs build() {
      InterestCommercialOffersPagerFragmentArgs result = new InterestCommercialOffersPagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @NonNull
    public Builder setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return (long) arguments.get("interestOid");
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return (long) arguments.get("clientOid");
    }
  }
}
