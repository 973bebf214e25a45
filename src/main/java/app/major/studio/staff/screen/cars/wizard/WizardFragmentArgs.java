/*
 * Carries a navigation destination's arguments: a required typeOid, four optional long ids that
 * default to -1, and an optional ActionsIssuanceResponse that defaults to null. All values live in
 * one untyped map keyed by argument name. fromBundle and fromSavedStateHandle fill that map from
 * stored state, Builder fills it from code, and toBundle and toSavedStateHandle write it back out.
 * The getters read the map and fall back to the defaults for absent keys. equals compares key
 * presence as well as the getter values, while hashCode and toString use only the getters.
 */
package app.major.studio.staff.screen.cars.wizard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.api.response.ActionsIssuanceResponse;

import java.io.Serializable;
import java.util.HashMap;

public class WizardFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed Long values plus one ActionsIssuanceResponse or null, so each getter must
   * cast. The key strings must match exactly across every method here.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from fromBundle, fromSavedStateHandle or
   * Builder.build.
   */
  private WizardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WizardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WizardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WizardFragmentArgs __result = new WizardFragmentArgs();
    // The bundle needs this class loader to rebuild the actionIssuance object it may hold.
    bundle.setClassLoader(WizardFragmentArgs.class.getClassLoader());
    // typeOid is the only required key. Without it the method throws, so every instance made here
    // holds it.
    if (bundle.containsKey("typeOid")) {
      long typeOid;
      typeOid = bundle.getLong("typeOid");
      __result.arguments.put("typeOid", typeOid);
    } else {
      throw new IllegalArgumentException("Required argument \"typeOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("interestOid")) {
      long interestOid;
      interestOid = bundle.getLong("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      // The default is stored as a real entry, not left absent. This matters to equals: args read
      // from a bundle without clientOid hold clientOid=-1, while a Builder(5L).build() has no such
      // key, so the two are unequal although both getters return -1.
      __result.arguments.put("interestOid", -1L);
    }
    if (bundle.containsKey("clientOid")) {
      long clientOid;
      clientOid = bundle.getLong("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      __result.arguments.put("clientOid", -1L);
    }
    if (bundle.containsKey("carOid")) {
      long carOid;
      carOid = bundle.getLong("carOid");
      __result.arguments.put("carOid", carOid);
    } else {
      __result.arguments.put("carOid", -1L);
    }
    if (bundle.containsKey("mainStaticClientOid")) {
      long mainStaticClientOid;
      mainStaticClientOid = bundle.getLong("mainStaticClientOid");
      __result.arguments.put("mainStaticClientOid", mainStaticClientOid);
    } else {
      __result.arguments.put("mainStaticClientOid", -1L);
    }
    if (bundle.containsKey("actionIssuance")) {
      ActionsIssuanceResponse actionIssuance;
      // The test is on the declared class, not on the stored value, so its result is the same on
      // every call. A class that implements neither interface fails here even when a value is
      // present.
      if (Parcelable.class.isAssignableFrom(ActionsIssuanceResponse.class) || Serializable.class.isAssignableFrom(ActionsIssuanceResponse.class)) {
        actionIssuance = (ActionsIssuanceResponse) bundle.get("actionIssuance");
      } else {
        throw new UnsupportedOperationException(ActionsIssuanceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("actionIssuance", actionIssuance);
    } else {
      // An absent response is stored as an explicit null entry, so the key is still present for
      // equals.
      __result.arguments.put("actionIssuance", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WizardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WizardFragmentArgs __result = new WizardFragmentArgs();
    if (savedStateHandle.contains("typeOid")) {
      long typeOid;
      // The handle returns a boxed value. If the key exists but maps to null, unboxing it into
      // long throws NullPointerException.
      typeOid = savedStateHandle.get("typeOid");
      __result.arguments.put("typeOid", typeOid);
    } else {
      throw new IllegalArgumentException("Required argument \"typeOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("interestOid")) {
      long interestOid;
      interestOid = savedStateHandle.get("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      __result.arguments.put("interestOid", -1L);
    }
    if (savedStateHandle.contains("clientOid")) {
      long clientOid;
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      __result.arguments.put("clientOid", -1L);
    }
    if (savedStateHandle.contains("carOid")) {
      long carOid;
      carOid = savedStateHandle.get("carOid");
      __result.arguments.put("carOid", carOid);
    } else {
      __result.arguments.put("carOid", -1L);
    }
    if (savedStateHandle.contains("mainStaticClientOid")) {
      long mainStaticClientOid;
      mainStaticClientOid = savedStateHandle.get("mainStaticClientOid");
      __result.arguments.put("mainStaticClientOid", mainStaticClientOid);
    } else {
      __result.arguments.put("mainStaticClientOid", -1L);
    }
    if (savedStateHandle.contains("actionIssuance")) {
      ActionsIssuanceResponse actionIssuance;
      // Unlike fromBundle, there is no Parcelable or Serializable check on this path; the value is
      // read as stored.
      actionIssuance = savedStateHandle.get("actionIssuance");
      __result.arguments.put("actionIssuance", actionIssuance);
    } else {
      __result.arguments.put("actionIssuance", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTypeOid() {
    // No default is applied here. Every construction path stores typeOid (the Builder copy
    // constructor copies it from an existing instance), so the unboxing has a value.
    return (long) arguments.get("typeOid");
  }

  @SuppressWarnings("unchecked")
  public long getInterestOid() {
    // Args from fromBundle or fromSavedStateHandle always hold this key. Args from a Builder whose
    // setter was never called do not, and this then returns the -1 default.
    return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    // -1 marks an id that was never given.
    return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  public long getCarOid() {
    return arguments.containsKey("carOid") ? (long) arguments.get("carOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  public long getMainStaticClientOid() {
    return arguments.containsKey("mainStaticClientOid") ? (long) arguments.get("mainStaticClientOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ActionsIssuanceResponse getActionIssuance() {
    // Returns null both when the key is absent and when null was stored.
    return (ActionsIssuanceResponse) arguments.get("actionIssuance");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // typeOid has no else branch because every instance holds it.
    if (arguments.containsKey("typeOid")) {
      long typeOid = (long) arguments.get("typeOid");
      __result.putLong("typeOid", typeOid);
    }
    if (arguments.containsKey("interestOid")) {
      long interestOid = (long) arguments.get("interestOid");
      __result.putLong("interestOid", interestOid);
    } else {
      // An absent id is written as -1, so the bundle always carries every optional key and
      // fromBundle reads back the same values.
      __result.putLong("interestOid", -1L);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.putLong("clientOid", clientOid);
    } else {
      __result.putLong("clientOid", -1L);
    }
    if (arguments.containsKey("carOid")) {
      long carOid = (long) arguments.get("carOid");
      __result.putLong("carOid", carOid);
    } else {
      __result.putLong("carOid", -1L);
    }
    if (arguments.containsKey("mainStaticClientOid")) {
      long mainStaticClientOid = (long) arguments.get("mainStaticClientOid");
      __result.putLong("mainStaticClientOid", mainStaticClientOid);
    } else {
      __result.putLong("mainStaticClientOid", -1L);
    }
    if (arguments.containsKey("actionIssuance")) {
      ActionsIssuanceResponse actionIssuance = (ActionsIssuanceResponse) arguments.get("actionIssuance");
      // A null value takes the Parcelable branch, because casting null succeeds and putParcelable
      // then stores null. If the class implemented both interfaces, Parcelable would be preferred.
      if (Parcelable.class.isAssignableFrom(ActionsIssuanceResponse.class) || actionIssuance == null) {
        __result.putParcelable("actionIssuance", (Parcelable) Parcelable.class.cast(actionIssuance));
      } else if (Serializable.class.isAssignableFrom(ActionsIssuanceResponse.class)) {
        __result.putSerializable("actionIssuance", (Serializable) Serializable.class.cast(actionIssuance));
      } else {
        throw new UnsupportedOperationException(ActionsIssuanceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null, so the key still exists in the bundle and fromBundle stores null
      // for it.
      __result.putSerializable("actionIssuance", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same rules as toBundle, but stores the boxed values in a new SavedStateHandle
    // instead of a Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("typeOid")) {
      long typeOid = (long) arguments.get("typeOid");
      __result.set("typeOid", typeOid);
    }
    if (arguments.containsKey("interestOid")) {
      long interestOid = (long) arguments.get("interestOid");
      __result.set("interestOid", interestOid);
    } else {
      __result.set("interestOid", -1L);
    }
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.set("clientOid", clientOid);
    } else {
      __result.set("clientOid", -1L);
    }
    if (arguments.containsKey("carOid")) {
      long carOid = (long) arguments.get("carOid");
      __result.set("carOid", carOid);
    } else {
      __result.set("carOid", -1L);
    }
    if (arguments.containsKey("mainStaticClientOid")) {
      long mainStaticClientOid = (long) arguments.get("mainStaticClientOid");
      __result.set("mainStaticClientOid", mainStaticClientOid);
    } else {
      __result.set("mainStaticClientOid", -1L);
    }
    if (arguments.containsKey("actionIssuance")) {
      ActionsIssuanceResponse actionIssuance = (ActionsIssuanceResponse) arguments.get("actionIssuance");
      if (Parcelable.class.isAssignableFrom(ActionsIssuanceResponse.class) || actionIssuance == null) {
        __result.set("actionIssuance", (Parcelable) Parcelable.class.cast(actionIssuance));
      } else if (Serializable.class.isAssignableFrom(ActionsIssuanceResponse.class)) {
        __result.set("actionIssuance", (Serializable) Serializable.class.cast(actionIssuance));
      } else {
        throw new UnsupportedOperationException(ActionsIssuanceResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("actionIssuance", null);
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
    WizardFragmentArgs that = (WizardFragmentArgs) object;
    // Each argument is checked twice: first that both sides hold the key or both lack it, then
    // that the getter values match. An explicit -1 and an absent key therefore compare as unequal.
    if (arguments.containsKey("typeOid") != that.arguments.containsKey("typeOid")) {
      return false;
    }
    if (getTypeOid() != that.getTypeOid()) {
      return false;
    }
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
    if (arguments.containsKey("carOid") != that.arguments.containsKey("carOid")) {
      return false;
    }
    if (getCarOid() != that.getCarOid()) {
      return false;
    }
    if (arguments.containsKey("mainStaticClientOid") != that.arguments.containsKey("mainStaticClientOid")) {
      return false;
    }
    if (getMainStaticClientOid() != that.getMainStaticClientOid()) {
      return false;
    }
    if (arguments.containsKey("actionIssuance") != that.arguments.containsKey("actionIssuance")) {
      return false;
    }
    // Null-safe comparison using ActionsIssuanceResponse.equals. Two nulls count as equal.
    if (getActionIssuance() != null ? !getActionIssuance().equals(that.getActionIssuance()) : that.getActionIssuance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XORing its high 32 bits into its low 32 bits. For -1:
    // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, whose low int is 0, so a
    // default id adds 0 before the next multiply by 31. Key presence is ignored here, which still
    // keeps equal objects at equal hashes.
    result = 31 * result + (int)(getTypeOid() ^ (getTypeOid() >>> 32));
    result = 31 * result + (int)(getInterestOid() ^ (getInterestOid() >>> 32));
    result = 31 * result + (int)(getClientOid() ^ (getClientOid() >>> 32));
    result = 31 * result + (int)(getCarOid() ^ (getCarOid() >>> 32));
    result = 31 * result + (int)(getMainStaticClientOid() ^ (getMainStaticClientOid() >>> 32));
    result = 31 * result + (getActionIssuance() != null ? getActionIssuance().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints getter values, so absent optional keys show as -1 or null.
    return "WizardFragmentArgs{"
        + "typeOid=" + getTypeOid()
        + ", interestOid=" + getInterestOid()
        + ", clientOid=" + getClientOid()
        + ", carOid=" + getCarOid()
        + ", mainStaticClientOid=" + getMainStaticClientOid()
        + ", actionIssuance=" + getActionIssuance()
        + "}";
  }

  /**
   * Mutable builder whose setters return this so calls can be chained. It holds its own map,
   * separate from any built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WizardFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only typeOid is set here. The other keys stay absent until their setters run, and the
     * matching getters below return their defaults until then.
     */
    public Builder(long typeOid) {
      this.arguments.put("typeOid", typeOid);
    }

    @NonNull
    public WizardFragmentArgs build() {
      // The new instance copies the map, so the builder can be changed and built again without
      // affecting instances already built.
      WizardFragmentArgs result = new WizardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTypeOid(long typeOid) {
      this.arguments.put("typeOid", typeOid);
      return this;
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

    @NonNull
    public Builder setCarOid(long carOid) {
      this.arguments.put("carOid", carOid);
      return this;
    }

    @NonNull
    public Builder setMainStaticClientOid(long mainStaticClientOid) {
      this.arguments.put("mainStaticClientOid", mainStaticClientOid);
      return this;
    }

    @NonNull
    public Builder setActionIssuance(@Nullable ActionsIssuanceResponse actionIssuance) {
      // Setting null stores the key with a null value. The getter then returns null as if the
      // setter had never run, but equals sees the key as present.
      this.arguments.put("actionIssuance", actionIssuance);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTypeOid() {
      // These getters follow the same default rules as the outer class's getters, reading this
      // builder's own map.
      return (long) arguments.get("typeOid");
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getCarOid() {
      return arguments.containsKey("carOid") ? (long) arguments.get("carOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    public long getMainStaticClientOid() {
      return arguments.containsKey("mainStaticClientOid") ? (long) arguments.get("mainStaticClientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ActionsIssuanceResponse getActionIssuance() {
      return (ActionsIssuanceResponse) arguments.get("actionIssuance");
    }
  }
}
