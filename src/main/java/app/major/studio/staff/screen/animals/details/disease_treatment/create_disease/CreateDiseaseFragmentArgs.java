/*
 * Holds the navigation arguments of a screen in one map keyed by argument name, and converts them
 * to and from a Bundle or a SavedStateHandle. goodsOid, isManualEntered and medicalEvent are
 * required, so either reader throws IllegalArgumentException when one is missing; goodsOid must
 * also be non-null. TypeQueryOid is optional and falls back to -1. Builder collects values in its
 * own map, and build copies them into a new instance whose getters cast the map entries. equals,
 * hashCode and toString read through the getters.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.major.studio.models.animals.FarmEvent;

import java.io.Serializable;
import java.util.HashMap;

public class CreateDiseaseFragmentArgs implements NavArgs {
  /**
   * Shared by every getter and converter; keys are the exact argument names, including the
   * capitalised TypeQueryOid, and values are stored boxed.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two readers, which fill the map themselves key by key.
   */
  private CreateDiseaseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CreateDiseaseFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map rather than sharing it, so later Builder setters do not change an
    // instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateDiseaseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateDiseaseFragmentArgs __result = new CreateDiseaseFragmentArgs();
    // Setting the class loader lets the Bundle resolve FarmEvent when it reads the medicalEvent
    // object back.
    bundle.setClassLoader(CreateDiseaseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("goodsOid")) {
      String goodsOid;
      goodsOid = bundle.getString("goodsOid");
      // getString also returns null when the key exists but holds null, so the key being present
      // is not enough for this non-null argument.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("goodsOid", goodsOid);
    } else {
      throw new IllegalArgumentException("Required argument \"goodsOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isManualEntered")) {
      boolean isManualEntered;
      // The key must be present even though getBoolean would otherwise default to false.
      isManualEntered = bundle.getBoolean("isManualEntered");
      __result.arguments.put("isManualEntered", isManualEntered);
    } else {
      throw new IllegalArgumentException("Required argument \"isManualEntered\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("medicalEvent")) {
      FarmEvent medicalEvent;
      // The check looks at the class, not the value, so a medicalEvent stored as null passes and
      // is kept as null.
      if (Parcelable.class.isAssignableFrom(FarmEvent.class) || Serializable.class.isAssignableFrom(FarmEvent.class)) {
        medicalEvent = (FarmEvent) bundle.get("medicalEvent");
      } else {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("medicalEvent", medicalEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"medicalEvent\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("TypeQueryOid")) {
      long TypeQueryOid;
      TypeQueryOid = bundle.getLong("TypeQueryOid");
      __result.arguments.put("TypeQueryOid", TypeQueryOid);
    } else {
      // Example: a Bundle with no TypeQueryOid key yields a map holding -1L, so getTypeQueryOid
      // returns -1 and toBundle writes -1 back.
      __result.arguments.put("TypeQueryOid", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateDiseaseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateDiseaseFragmentArgs __result = new CreateDiseaseFragmentArgs();
    if (savedStateHandle.contains("goodsOid")) {
      String goodsOid;
      // The rules are the same as in fromBundle, but the handle returns plain objects that are
      // cast directly, without a class loader step.
      goodsOid = (String) savedStateHandle.get("goodsOid");
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("goodsOid", goodsOid);
    } else {
      throw new IllegalArgumentException("Required argument \"goodsOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isManualEntered")) {
      boolean isManualEntered;
      // The cast unboxes the value, so the stored value must be a Boolean.
      isManualEntered = (boolean) savedStateHandle.get("isManualEntered");
      __result.arguments.put("isManualEntered", isManualEntered);
    } else {
      throw new IllegalArgumentException("Required argument \"isManualEntered\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("medicalEvent")) {
      FarmEvent medicalEvent;
      // Unlike fromBundle, this branch makes no Parcelable or Serializable check; the value is
      // only cast and may be null.
      medicalEvent = (FarmEvent) savedStateHandle.get("medicalEvent");
      __result.arguments.put("medicalEvent", medicalEvent);
    } else {
      throw new IllegalArgumentException("Required argument \"medicalEvent\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("TypeQueryOid")) {
      long TypeQueryOid;
      TypeQueryOid = (long) savedStateHandle.get("TypeQueryOid");
      __result.arguments.put("TypeQueryOid", TypeQueryOid);
    } else {
      __result.arguments.put("TypeQueryOid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGoodsOid() {
    return (String) arguments.get("goodsOid");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsManualEntered() {
    return (boolean) arguments.get("isManualEntered");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FarmEvent getMedicalEvent() {
    return (FarmEvent) arguments.get("medicalEvent");
  }

  @SuppressWarnings("unchecked")
  public long getTypeQueryOid() {
    // Returns -1 when the key is absent, which is the case for instances built from a Builder on
    // which setTypeQueryOid was never called.
    return arguments.containsKey("TypeQueryOid") ? (long) arguments.get("TypeQueryOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys missing from the map are skipped, except TypeQueryOid, which is always written, as -1
    // when absent, so fromBundle on the result finds it present.
    if (arguments.containsKey("goodsOid")) {
      String goodsOid = (String) arguments.get("goodsOid");
      __result.putString("goodsOid", goodsOid);
    }
    if (arguments.containsKey("isManualEntered")) {
      boolean isManualEntered = (boolean) arguments.get("isManualEntered");
      __result.putBoolean("isManualEntered", isManualEntered);
    }
    if (arguments.containsKey("medicalEvent")) {
      FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
      // A null medicalEvent also takes this branch, so the key is still written with a null value
      // and fromBundle later reads it back as null.
      if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
        __result.putParcelable("medicalEvent", Parcelable.class.cast(medicalEvent));
      } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
        __result.putSerializable("medicalEvent", Serializable.class.cast(medicalEvent));
      } else {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("TypeQueryOid")) {
      long TypeQueryOid = (long) arguments.get("TypeQueryOid");
      __result.putLong("TypeQueryOid", TypeQueryOid);
    } else {
      __result.putLong("TypeQueryOid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, producing a handle that fromSavedStateHandle can read back under the same
    // rules.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("goodsOid")) {
      String goodsOid = (String) arguments.get("goodsOid");
      __result.set("goodsOid", goodsOid);
    }
    if (arguments.containsKey("isManualEntered")) {
      boolean isManualEntered = (boolean) arguments.get("isManualEntered");
      __result.set("isManualEntered", isManualEntered);
    }
    if (arguments.containsKey("medicalEvent")) {
      FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
      if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
        __result.set("medicalEvent", Parcelable.class.cast(medicalEvent));
      } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
        __result.set("medicalEvent", Serializable.class.cast(medicalEvent));
      } else {
        throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("TypeQueryOid")) {
      long TypeQueryOid = (long) arguments.get("TypeQueryOid");
      __result.set("TypeQueryOid", TypeQueryOid);
    } else {
      __result.set("TypeQueryOid", -1L);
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
    CreateDiseaseFragmentArgs that = (CreateDiseaseFragmentArgs) object;
    // Key presence is compared before values, so for TypeQueryOid an absent key and an explicit -1
    // compare unequal, even though both getters return -1.
    if (arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) {
      return false;
    }
    if (getGoodsOid() != null ? !getGoodsOid().equals(that.getGoodsOid()) : that.getGoodsOid() != null) {
      return false;
    }
    if (arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) {
      return false;
    }
    if (getIsManualEntered() != that.getIsManualEntered()) {
      return false;
    }
    if (arguments.containsKey("medicalEvent") != that.arguments.containsKey("medicalEvent")) {
      return false;
    }
    if (getMedicalEvent() != null ? !getMedicalEvent().equals(that.getMedicalEvent()) : that.getMedicalEvent() != null) {
      return false;
    }
    if (arguments.containsKey("TypeQueryOid") != that.arguments.containsKey("TypeQueryOid")) {
      return false;
    }
    if (getTypeQueryOid() != that.getTypeQueryOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getGoodsOid() != null ? getGoodsOid().hashCode() : 0);
    // The boolean adds 1 or 0 to the running hash.
    result = 31 * result + (getIsManualEntered() ? 1 : 0);
    result = 31 * result + (getMedicalEvent() != null ? getMedicalEvent().hashCode() : 0);
    // Folds the 64-bit long into an int by XORing its high and low halves; for -1 both halves are
    // all ones, so the fold gives 0.
    result = 31 * result + (int)(getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CreateDiseaseFragmentArgs{"
        + "goodsOid=" + getGoodsOid()
        + ", isManualEntered=" + getIsManualEntered()
        + ", medicalEvent=" + getMedicalEvent()
        + ", TypeQueryOid=" + getTypeQueryOid()
        + "}";
  }

  /**
   * Starts either from an existing instance or from the three required values; TypeQueryOid is
   * stored only when setTypeQueryOid is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateDiseaseFragmentArgs original) {
      // Copies the map, so edits made on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String goodsOid, boolean isManualEntered,
        FarmEvent medicalEvent) {
      // The check is repeated at run time because @NonNull is only an annotation and does not stop
      // a null caller.
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      this.arguments.put("isManualEntered", isManualEntered);
      // Nothing here rejects a null medicalEvent; it is stored as given.
      this.arguments.put("medicalEvent", medicalEvent);
    }

    @NonNull
    public CreateDiseaseFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map, so one Builder can produce
      // several independent args objects.
      CreateDiseaseFragmentArgs result = new CreateDiseaseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGoodsOid(@NonNull String goodsOid) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMedicalEvent(FarmEvent medicalEvent) {
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTypeQueryOid(long TypeQueryOid) {
      this.arguments.put("TypeQueryOid", TypeQueryOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGoodsOid() {
      return (String) arguments.get("goodsOid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManualEntered() {
      return (boolean) arguments.get("isManualEntered");
    }

    @SuppressWarnings("unchecked")
    public FarmEvent getMedicalEvent() {
      return (FarmEvent) arguments.get("medicalEvent");
    }

    @SuppressWarnings("unchecked")
    public long getTypeQueryOid() {
      // Uses the same -1 fallback as the getter on the built args, so both agree before
      // setTypeQueryOid is called.
      return arguments.containsKey("TypeQueryOid") ? (long) arguments.get("TypeQueryOid") : -1L;
    }
  }
}
