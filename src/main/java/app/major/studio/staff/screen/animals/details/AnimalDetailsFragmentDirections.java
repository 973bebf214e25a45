/*
 * Builds navigation requests that leave the animal details screen for five destinations: lid
 * details, a farm event, disease editing, disease creation and the workspace. Each static factory
 * takes a destination's required values and returns a request object. Callers can chain setters on
 * that object to add optional values before handing it to the navigation library. Every request
 * keeps its values in a private map keyed by argument name. getArguments copies that map into a
 * new Bundle, writing a fixed default for each optional value the caller left unset, and
 * getActionId names the navigation action to run.
 */
package app.major.studio.staff.screen.animals.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested request types, so callers never need an instance of the
 * outer class.
 */
public class AnimalDetailsFragmentDirections {
  /**
   * The private constructor blocks instantiation from outside, which keeps every request starting
   * at one of the static factories below.
   */
  private AnimalDetailsFragmentDirections() {
  }

  /**
   * Requires only lidOid. The two boolean flags on the returned object stay unset until their
   * setters are called, and getArguments then writes them as false.
   */
  @NonNull
  public static ActionAnimalTagDetailsToLidDetails actionAnimalTagDetailsToLidDetails(
      long lidOid) {
    return new ActionAnimalTagDetailsToLidDetails(lidOid);
  }

  /**
   * All four arguments are required. The constructor behind this rejects a null goodsOids or event
   * with IllegalArgumentException but stores bookmark as given, even when it is null.
   */
  @NonNull
  public static ActionAnimalTagDetailsToAnimalFarmEvent actionAnimalTagDetailsToAnimalFarmEvent(
      @NonNull FarmEventBookmark bookmark, @NonNull String goodsOids, boolean isManualEntered,
      @NonNull FarmEvent event) {
    return new ActionAnimalTagDetailsToAnimalFarmEvent(bookmark, goodsOids, isManualEntered, event);
  }

  /**
   * Both values are required, and neither has a setter default, so the bundle for disease editing
   * always carries exactly these two keys.
   */
  @NonNull
  public static ActionAnimalTagDetailsToAnimalEditDisease actionAnimalTagDetailsToAnimalEditDisease(
      @NonNull String goodsOids, long lidOid) {
    return new ActionAnimalTagDetailsToAnimalEditDisease(goodsOids, lidOid);
  }

  /**
   * medicalEvent may be null and is stored as a present key with a null value. TypeQueryOid is
   * optional and falls back to -1 when unset.
   */
  @NonNull
  public static ActionAnimalTagDetailsAnimalCreateDiseaseFragment actionAnimalTagDetailsAnimalCreateDiseaseFragment(
      @NonNull String goodsOid, boolean isManualEntered, @Nullable FarmEvent medicalEvent) {
    return new ActionAnimalTagDetailsAnimalCreateDiseaseFragment(goodsOid, isManualEntered, medicalEvent);
  }

  /**
   * Takes no arguments because the only value for this action, menuItemId, is optional and
   * defaults to -1.
   */
  @NonNull
  public static ActionAnimalDetailsToWorkSpace actionAnimalDetailsToWorkSpace() {
    return new ActionAnimalDetailsToWorkSpace();
  }

  @SuppressWarnings("unused")
  public static class ActionAnimalTagDetailsToLidDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value, shared by the setters, the getters, getArguments,
     * equals and hashCode. A key that is absent means "unset" and selects the default, which is
     * different from a key present with a default-looking value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Storing lidOid here guarantees that the key exists, so the unboxing casts in getLidOid and
     * getArguments never see a missing value.
     */
    private ActionAnimalTagDetailsToLidDetails(long lidOid) {
      arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionAnimalTagDetailsToLidDetails setLidOid(long lidOid) {
      arguments.put("lidOid", lidOid);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToLidDetails setCloseAppAfterButtonClick(
        boolean closeAppAfterButtonClick) {
      // Each setter overwrites any earlier value for its key and returns this, so calls can be
      // chained in any order before navigation.
      this.arguments.put("closeAppAfterButtonClick", closeAppAfterButtonClick);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToLidDetails setFromPush(boolean fromPush) {
      this.arguments.put("fromPush", fromPush);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Changes made through setters after one call show up
      // in the next call, but they do not alter a Bundle that was already returned.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("lidOid")) {
        long lidOid = (Long) arguments.get("lidOid");
        __outArguments.putLong("lidOid", lidOid);
      }
      // Optional flags are always written: the stored value when present, otherwise false. The
      // receiving side therefore finds closeAppAfterButtonClick and fromPush in the bundle whether
      // or not they were set.
      if (arguments.containsKey("closeAppAfterButtonClick")) {
        boolean closeAppAfterButtonClick = (Boolean) arguments.get("closeAppAfterButtonClick");
        __outArguments.putBoolean("closeAppAfterButtonClick", closeAppAfterButtonClick);
      } else {
        __outArguments.putBoolean("closeAppAfterButtonClick", false);
      }
      if (arguments.containsKey("fromPush")) {
        boolean fromPush = (Boolean) arguments.get("fromPush");
        __outArguments.putBoolean("fromPush", fromPush);
      } else {
        __outArguments.putBoolean("fromPush", false);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation library looks up this resource id in the navigation graph to pick the
      // destination. The bundle from getArguments goes with it.
      return R.id.action_animalTagDetails_to_LidDetails;
    }

    public long getLidOid() {
      return (Long) arguments.get("lidOid");
    }

    /**
     * Reports false when the key is absent, matching the default that getArguments writes, so the
     * getter and the bundle agree.
     */
    public boolean getCloseAppAfterButtonClick() {
      return arguments.containsKey("closeAppAfterButtonClick") && (Boolean) arguments.get("closeAppAfterButtonClick");
    }

    public boolean getFromPush() {
      return arguments.containsKey("fromPush") && (Boolean) arguments.get("fromPush");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;

      ActionAnimalTagDetailsToLidDetails that = (ActionAnimalTagDetailsToLidDetails) object;

      // Equality checks key presence before values. A request whose fromPush was set to false
      // explicitly is not equal to one where fromPush was never set, even though both produce
      // identical bundles.
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) return false;
      if (getLidOid() != that.getLidOid()) return false;
      if (arguments.containsKey("closeAppAfterButtonClick") != that.arguments.containsKey("closeAppAfterButtonClick")) return false;
      if (getCloseAppAfterButtonClick() != that.getCloseAppAfterButtonClick()) return false;
      if (arguments.containsKey("fromPush") != that.arguments.containsKey("fromPush")) return false;
      if (getFromPush() != that.getFromPush()) return false;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The long is folded into an int by XOR-ing its high and low halves. For lidOid 5 with both
      // flags false, result runs 36, then 1116, then 34596, and the final value is 1072476 plus
      // the action id.
      result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + (getCloseAppAfterButtonClick() ? 1 : 0);
      result = 31 * result + (getFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the effective values, defaults included, so an unset flag prints as false rather
      // than revealing that it was absent.
      return "ActionAnimalTagDetailsToLidDetails(actionId=" + getActionId() + "){"
          + "lidOid=" + getLidOid()
          + ", closeAppAfterButtonClick=" + getCloseAppAfterButtonClick()
          + ", fromPush=" + getFromPush()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionAnimalTagDetailsToAnimalFarmEvent implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * bookmark is stored before any check and is not null-checked. goodsOids and event are
     * validated, so a null in either throws before the caller ever gets a request.
     */
    private ActionAnimalTagDetailsToAnimalFarmEvent(@NonNull FarmEventBookmark bookmark,
        @NonNull String goodsOids, boolean isManualEntered, @NonNull FarmEvent event) {
      this.arguments.put("bookmark", bookmark);
      // Because the annotations are not enforced at runtime, this explicit check turns a null into
      // an immediate IllegalArgumentException that names the argument.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      this.arguments.put("isManualEntered", isManualEntered);
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalFarmEvent setGroupEvent(boolean groupEvent) {
      // groupEvent is one of three optional flags in this request, along with hideAddButton and
      // restoreBookmark. Each is absent until set and defaults to false in the bundle.
      this.arguments.put("groupEvent", groupEvent);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalFarmEvent setBookmark(@NonNull FarmEventBookmark bookmark) {
      this.arguments.put("bookmark", bookmark);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalFarmEvent setGoodsOids(@NonNull String goodsOids) {
      // The setter repeats the constructor's null check, so goodsOids can never be replaced with
      // null after construction.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalFarmEvent setIsManualEntered(boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalFarmEvent setHideAddButton(boolean hideAddButton) {
      this.arguments.put("hideAddButton", hideAddButton);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalFarmEvent setRestoreBookmark(boolean restoreBookmark) {
      this.arguments.put("restoreBookmark", restoreBookmark);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalFarmEvent setEvent(@NonNull FarmEvent event) {
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("event", event);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Every optional flag is written with false when unset, while the required keys below are
      // copied only if present. Because the constructor stores all required keys, those keys are
      // always present.
      if (arguments.containsKey("groupEvent")) {
        boolean groupEvent = (Boolean) arguments.get("groupEvent");
        __outArguments.putBoolean("groupEvent", groupEvent);
      } else {
        __outArguments.putBoolean("groupEvent", false);
      }
      if (arguments.containsKey("bookmark")) {
        FarmEventBookmark bookmark = (FarmEventBookmark) arguments.get("bookmark");
        // The branch is chosen by the declared class, not the runtime object. If FarmEventBookmark
        // implements Parcelable it goes in as a Parcelable. A null bookmark also takes this branch
        // and is stored as a null entry. Otherwise the code tries Serializable.
        if (Parcelable.class.isAssignableFrom(FarmEventBookmark.class) || bookmark == null) {
          __outArguments.putParcelable("bookmark", (Parcelable) Parcelable.class.cast(bookmark));
        } else if (Serializable.class.isAssignableFrom(FarmEventBookmark.class)) {
          __outArguments.putSerializable("bookmark", (Serializable) Serializable.class.cast(bookmark));
        } else {
          // Reached only when the bookmark type implements neither interface. The throw happens
          // when the bundle is built, not when the request is created.
          throw new UnsupportedOperationException(FarmEventBookmark.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("goodsOids")) {
        String goodsOids = (String) arguments.get("goodsOids");
        __outArguments.putString("goodsOids", goodsOids);
      }
      if (arguments.containsKey("isManualEntered")) {
        boolean isManualEntered = (Boolean) arguments.get("isManualEntered");
        __outArguments.putBoolean("isManualEntered", isManualEntered);
      }
      if (arguments.containsKey("hideAddButton")) {
        boolean hideAddButton = (Boolean) arguments.get("hideAddButton");
        __outArguments.putBoolean("hideAddButton", hideAddButton);
      } else {
        __outArguments.putBoolean("hideAddButton", false);
      }
      if (arguments.containsKey("restoreBookmark")) {
        boolean restoreBookmark = (Boolean) arguments.get("restoreBookmark");
        __outArguments.putBoolean("restoreBookmark", restoreBookmark);
      } else {
        __outArguments.putBoolean("restoreBookmark", false);
      }
      if (arguments.containsKey("event")) {
        FarmEvent event = (FarmEvent) arguments.get("event");
        // Uses the same dispatch as bookmark. The event can never be null here, because the
        // constructor and setEvent both reject null.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || event == null) {
          __outArguments.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __outArguments.putSerializable("event", (Serializable) Serializable.class.cast(event));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_animalTagDetails_to_animalFarmEvent;
    }

    public boolean getGroupEvent() {
      return arguments.containsKey("groupEvent") && (Boolean) arguments.get("groupEvent");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FarmEventBookmark getBookmark() {
      return (FarmEventBookmark) arguments.get("bookmark");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getGoodsOids() {
      return (String) arguments.get("goodsOids");
    }

    /**
     * Unboxes without a presence check. This works because the constructor always stores
     * isManualEntered and the setter takes a primitive, so the value can never be null.
     */
    public boolean getIsManualEntered() {
      return (Boolean) arguments.get("isManualEntered");
    }

    public boolean getHideAddButton() {
      return arguments.containsKey("hideAddButton") && (Boolean) arguments.get("hideAddButton");
    }

    /**
     * Defaults to false through the short-circuit when the key is missing, mirroring the value
     * getArguments writes.
     */
    public boolean getRestoreBookmark() {
      return arguments.containsKey("restoreBookmark") && (Boolean) arguments.get("restoreBookmark");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FarmEvent getEvent() {
      return (FarmEvent) arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;

      ActionAnimalTagDetailsToAnimalFarmEvent that = (ActionAnimalTagDetailsToAnimalFarmEvent) object;

      if (arguments.containsKey("groupEvent") != that.arguments.containsKey("groupEvent")) return false;
      if (getGroupEvent() != that.getGroupEvent()) return false;
      if (arguments.containsKey("bookmark") != that.arguments.containsKey("bookmark")) return false;
      // Compares object values null-safely, because bookmark may hold null, and relies on
      // FarmEventBookmark's own equals.
      if (getBookmark() != null ? !getBookmark().equals(that.getBookmark()) : that.getBookmark() != null) return false;
      if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) return false;
      if (getGoodsOids() != null ? !getGoodsOids().equals(that.getGoodsOids()) : that.getGoodsOids() != null) return false;
      if (arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) return false;
      if (getIsManualEntered() != that.getIsManualEntered()) return false;
      if (arguments.containsKey("hideAddButton") != that.arguments.containsKey("hideAddButton")) return false;
      if (getHideAddButton() != that.getHideAddButton()) return false;
      if (arguments.containsKey("restoreBookmark") != that.arguments.containsKey("restoreBookmark")) return false;
      if (getRestoreBookmark() != that.getRestoreBookmark()) return false;
      if (arguments.containsKey("event") != that.arguments.containsKey("event")) return false;
      if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) return false;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupEvent() ? 1 : 0);
      // A null object contributes 0. Object fields use their own hashCode, and boolean flags
      // contribute 1 or 0.
      result = 31 * result + (getBookmark() != null ? getBookmark().hashCode() : 0);
      result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
      result = 31 * result + (getIsManualEntered() ? 1 : 0);
      result = 31 * result + (getHideAddButton() ? 1 : 0);
      result = 31 * result + (getRestoreBookmark() ? 1 : 0);
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalTagDetailsToAnimalFarmEvent(actionId=" + getActionId() + "){"
          + "groupEvent=" + getGroupEvent()
          + ", bookmark=" + getBookmark()
          + ", goodsOids=" + getGoodsOids()
          + ", isManualEntered=" + getIsManualEntered()
          + ", hideAddButton=" + getHideAddButton()
          + ", restoreBookmark=" + getRestoreBookmark()
          + ", event=" + getEvent()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionAnimalTagDetailsToAnimalEditDisease implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always stored, and this request has no optional arguments, so getArguments has
     * no default branches.
     */
    private ActionAnimalTagDetailsToAnimalEditDisease(@NonNull String goodsOids, long lidOid) {
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      this.arguments.put("lidOid", lidOid);
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalEditDisease setGoodsOids(@NonNull String goodsOids) {
      // Keeps the same guarantee as the constructor, so getGoodsOids and the bundle never carry a
      // null string.
      if (goodsOids == null) {
        throw new IllegalArgumentException("Argument \"goodsOids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOids", goodsOids);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsToAnimalEditDisease setLidOid(long lidOid) {
      this.arguments.put("lidOid", lidOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("goodsOids")) {
        String goodsOids = (String) arguments.get("goodsOids");
        __outArguments.putString("goodsOids", goodsOids);
      }
      // Copied only when present, which the constructor guarantees. The bundle therefore always
      // holds the long lidOid.
      if (arguments.containsKey("lidOid")) {
        long lidOid = (Long) arguments.get("lidOid");
        __outArguments.putLong("lidOid", lidOid);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_animalTagDetails_to_animalEditDisease;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getGoodsOids() {
      return (String) arguments.get("goodsOids");
    }

    public long getLidOid() {
      return (Long) arguments.get("lidOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;

      ActionAnimalTagDetailsToAnimalEditDisease that = (ActionAnimalTagDetailsToAnimalEditDisease) object;

      if (arguments.containsKey("goodsOids") != that.arguments.containsKey("goodsOids")) return false;
      if (getGoodsOids() != null ? !getGoodsOids().equals(that.getGoodsOids()) : that.getGoodsOids() != null) return false;
      if (arguments.containsKey("lidOid") != that.arguments.containsKey("lidOid")) return false;
      if (getLidOid() != that.getLidOid()) return false;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGoodsOids() != null ? getGoodsOids().hashCode() : 0);
      result = 31 * result + (int) (getLidOid() ^ (getLidOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalTagDetailsToAnimalEditDisease(actionId=" + getActionId() + "){"
          + "goodsOids=" + getGoodsOids()
          + ", lidOid=" + getLidOid()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionAnimalTagDetailsAnimalCreateDiseaseFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * goodsOid is validated but medicalEvent is not. A null medicalEvent still creates the key, so
     * equals treats it as present.
     */
    private ActionAnimalTagDetailsAnimalCreateDiseaseFragment(@NonNull String goodsOid,
        boolean isManualEntered, @Nullable FarmEvent medicalEvent) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      this.arguments.put("isManualEntered", isManualEntered);
      this.arguments.put("medicalEvent", medicalEvent);
    }

    @NonNull
    public ActionAnimalTagDetailsAnimalCreateDiseaseFragment setGoodsOid(
        @NonNull String goodsOid) {
      if (goodsOid == null) {
        throw new IllegalArgumentException("Argument \"goodsOid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("goodsOid", goodsOid);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsAnimalCreateDiseaseFragment setIsManualEntered(
        boolean isManualEntered) {
      this.arguments.put("isManualEntered", isManualEntered);
      return this;
    }

    @NonNull
    public ActionAnimalTagDetailsAnimalCreateDiseaseFragment setMedicalEvent(
        @Nullable FarmEvent medicalEvent) {
      this.arguments.put("medicalEvent", medicalEvent);
      return this;
    }

    /**
     * Not set by the constructor, so the key stays absent until this is called. The argument name
     * keeps its leading capital, and the bundle key matches it exactly.
     */
    @NonNull
    public ActionAnimalTagDetailsAnimalCreateDiseaseFragment setTypeQueryOid(long TypeQueryOid) {
      this.arguments.put("TypeQueryOid", TypeQueryOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("goodsOid")) {
        String goodsOid = (String) arguments.get("goodsOid");
        __outArguments.putString("goodsOid", goodsOid);
      }
      if (arguments.containsKey("isManualEntered")) {
        boolean isManualEntered = (Boolean) arguments.get("isManualEntered");
        __outArguments.putBoolean("isManualEntered", isManualEntered);
      }
      if (arguments.containsKey("medicalEvent")) {
        FarmEvent medicalEvent = (FarmEvent) arguments.get("medicalEvent");
        // When medicalEvent is null, the null test sends it to putParcelable, so the bundle holds
        // a null entry under medicalEvent instead of omitting the key.
        if (Parcelable.class.isAssignableFrom(FarmEvent.class) || medicalEvent == null) {
          __outArguments.putParcelable("medicalEvent", (Parcelable) Parcelable.class.cast(medicalEvent));
        } else if (Serializable.class.isAssignableFrom(FarmEvent.class)) {
          __outArguments.putSerializable("medicalEvent", (Serializable) Serializable.class.cast(medicalEvent));
        } else {
          throw new UnsupportedOperationException(FarmEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset TypeQueryOid is written as -1L, which is the same value getTypeQueryOid reports
      // for a missing key.
      if (arguments.containsKey("TypeQueryOid")) {
        long TypeQueryOid = (Long) arguments.get("TypeQueryOid");
        __outArguments.putLong("TypeQueryOid", TypeQueryOid);
      } else {
        __outArguments.putLong("TypeQueryOid", -1L);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_animalTagDetails_animalCreateDiseaseFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getGoodsOid() {
      return (String) arguments.get("goodsOid");
    }

    public boolean getIsManualEntered() {
      return (Boolean) arguments.get("isManualEntered");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public FarmEvent getMedicalEvent() {
      return (FarmEvent) arguments.get("medicalEvent");
    }

    public long getTypeQueryOid() {
      // The ternary supplies -1L before any unboxing, so a missing key never reaches the Long
      // cast.
      return arguments.containsKey("TypeQueryOid") ? (Long) arguments.get("TypeQueryOid") : -1L;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;

      ActionAnimalTagDetailsAnimalCreateDiseaseFragment that = (ActionAnimalTagDetailsAnimalCreateDiseaseFragment) object;

      if (arguments.containsKey("goodsOid") != that.arguments.containsKey("goodsOid")) return false;
      if (getGoodsOid() != null ? !getGoodsOid().equals(that.getGoodsOid()) : that.getGoodsOid() != null) return false;
      if (arguments.containsKey("isManualEntered") != that.arguments.containsKey("isManualEntered")) return false;
      if (getIsManualEntered() != that.getIsManualEntered()) return false;
      if (arguments.containsKey("medicalEvent") != that.arguments.containsKey("medicalEvent")) return false;
      if (getMedicalEvent() != null ? !getMedicalEvent().equals(that.getMedicalEvent()) : that.getMedicalEvent() != null) return false;
      // Setting TypeQueryOid to -1 explicitly makes a request unequal to one that left it unset,
      // even though both bundles contain -1.
      if (arguments.containsKey("TypeQueryOid") != that.arguments.containsKey("TypeQueryOid")) return false;
      if (getTypeQueryOid() != that.getTypeQueryOid()) return false;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGoodsOid() != null ? getGoodsOid().hashCode() : 0);
      result = 31 * result + (getIsManualEntered() ? 1 : 0);
      result = 31 * result + (getMedicalEvent() != null ? getMedicalEvent().hashCode() : 0);
      // The default -1L folds to 0, because -1 XOR its shifted high half gives 0xFFFFFFFF00000000,
      // which casts to int 0.
      result = 31 * result + (int) (getTypeQueryOid() ^ (getTypeQueryOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalTagDetailsAnimalCreateDiseaseFragment(actionId=" + getActionId() + "){"
          + "goodsOid=" + getGoodsOid()
          + ", isManualEntered=" + getIsManualEntered()
          + ", medicalEvent=" + getMedicalEvent()
          + ", TypeQueryOid=" + getTypeQueryOid()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ActionAnimalDetailsToWorkSpace implements NavDirections {
    /**
     * Starts empty. menuItemId appears only after setMenuItemId, and until then the default
     * branches apply.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnimalDetailsToWorkSpace() {
    }

    @NonNull
    public ActionAnimalDetailsToWorkSpace setMenuItemId(int menuItemId) {
      // The int is boxed to Integer, which matches the Integer casts in getArguments and
      // getMenuItemId.
      this.arguments.put("menuItemId", menuItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("menuItemId")) {
        int menuItemId = (Integer) arguments.get("menuItemId");
        __outArguments.putInt("menuItemId", menuItemId);
      } else {
        // When unset, -1 is written so the receiving screen always finds an int under menuItemId.
        __outArguments.putInt("menuItemId", -1);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_animalDetails_to_workSpace;
    }

    public int getMenuItemId() {
      return arguments.containsKey("menuItemId") ? (Integer) arguments.get("menuItemId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;

      ActionAnimalDetailsToWorkSpace that = (ActionAnimalDetailsToWorkSpace) object;

      if (arguments.containsKey("menuItemId") != that.arguments.containsKey("menuItemId")) return false;
      if (getMenuItemId() != that.getMenuItemId()) return false;
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An unset menuItemId hashes as -1, so result becomes 30 and the final value is 930 plus the
      // action id.
      result = 31 * result + getMenuItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective menuItemId, so an unset value shows as -1.
      return "ActionAnimalDetailsToWorkSpace(actionId=" + getActionId() + "){"
          + "menuItemId=" + getMenuItemId()
          + "}";
    }
  }
}
