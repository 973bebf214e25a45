/*
 * Holds the calls screen's three navigation arguments, clientOid, interestOid and recordNum, in an
 * untyped HashMap, and converts them between a Bundle, a SavedStateHandle and this object. Reading
 * from a Bundle or a SavedStateHandle fills each missing key with a default: -1L for the two ids
 * and an empty string for recordNum. A recordNum key that is present but null is rejected. The
 * Builder fills the same kind of map through setters and copies it into a new instance on build.
 * The id getters fall back to -1L when the map lacks the key.
 */
package app.major.studio.staff.screen.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The values are boxed Long for the ids and String for recordNum, and
   * the getters cast them back.
   */
  private final HashMap arguments = new HashMap();

  private CallsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallsFragmentArgs __result = new CallsFragmentArgs();
    // Set before reading, so the bundle can unparcel its values with this app's class loader.
    bundle.setClassLoader(CallsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("clientOid")) {
      long clientOid;
      clientOid = bundle.getLong("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      __result.arguments.put("clientOid", -1L);
    }
    if (bundle.containsKey("recordNum")) {
      String recordNum;
      recordNum = bundle.getString("recordNum");
      // A key that is present but null is refused, while a missing key becomes "".
      if (recordNum == null) {
        throw new IllegalArgumentException("Argument \"recordNum\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recordNum", recordNum);
    } else {
      __result.arguments.put("recordNum", "");
    }
    if (bundle.containsKey("interestOid")) {
      long interestOid;
      interestOid = bundle.getLong("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      __result.arguments.put("interestOid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CallsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallsFragmentArgs __result = new CallsFragmentArgs();
    if (savedStateHandle.contains("clientOid")) {
      long clientOid;
      // The value from the handle is unboxed to long here.
      clientOid = savedStateHandle.get("clientOid");
      __result.arguments.put("clientOid", clientOid);
    } else {
      __result.arguments.put("clientOid", -1L);
    }
    if (savedStateHandle.contains("recordNum")) {
      String recordNum;
      recordNum = savedStateHandle.get("recordNum");
      if (recordNum == null) {
        throw new IllegalArgumentException("Argument \"recordNum\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recordNum", recordNum);
    } else {
      __result.arguments.put("recordNum", "");
    }
    if (savedStateHandle.contains("interestOid")) {
      long interestOid;
      interestOid = savedStateHandle.get("interestOid");
      __result.arguments.put("interestOid", interestOid);
    } else {
      __result.arguments.put("interestOid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getClientOid() {
    // After fromBundle or fromSavedStateHandle the key is always present, so the -1L fallback
    // matters only for a Builder that never set it.
    return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecordNum() {
    // Returns the stored string, which is "" when the source bundle or handle lacked the key.
    return (String) arguments.get("recordNum");
  }

  @SuppressWarnings("unchecked")
  public long getInterestOid() {
    return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written, missing ones with their defaults, so fromBundle(toBundle()) gives the
    // same getter values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.putLong("clientOid", clientOid);
    } else {
      __result.putLong("clientOid", -1L);
    }
    if (arguments.containsKey("recordNum")) {
      String recordNum = (String) arguments.get("recordNum");
      __result.putString("recordNum", recordNum);
    } else {
      __result.putString("recordNum", "");
    }
    if (arguments.containsKey("interestOid")) {
      long interestOid = (long) arguments.get("interestOid");
      __result.putLong("interestOid", interestOid);
    } else {
      __result.putLong("interestOid", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same defaults as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("clientOid")) {
      long clientOid = (long) arguments.get("clientOid");
      __result.set("clientOid", clientOid);
    } else {
      __result.set("clientOid", -1L);
    }
    if (arguments.containsKey("recordNum")) {
      String recordNum = (String) arguments.get("recordNum");
      __result.set("recordNum", recordNum);
    } else {
      __result.set("recordNum", "");
    }
    if (arguments.containsKey("interestOid")) {
      long interestOid = (long) arguments.get("interestOid");
      __result.set("interestOid", interestOid);
    } else {
      __result.set("interestOid", -1L);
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
    CallsFragmentArgs that = (CallsFragmentArgs) object;
    // Presence is compared before value. An instance lacking clientOid therefore differs from one
    // holding -1L, even though both getters return -1L.
    if (arguments.containsKey("clientOid") != that.arguments.containsKey("clientOid")) {
      return false;
    }
    if (getClientOid() != that.getClientOid()) {
      return false;
    }
    if (arguments.containsKey("recordNum") != that.arguments.containsKey("recordNum")) {
      return false;
    }
    if (getRecordNum() != null ? !getRecordNum().equals(that.getRecordNum()) : that.getRecordNum() != null) {
      return false;
    }
    if (arguments.containsKey("interestOid") != that.arguments.containsKey("interestOid")) {
      return false;
    }
    if (getInterestOid() != that.getInterestOid()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XOR of its high and low halves. For the default -1L both
    // halves are all ones, so the fold is 0 and an unset id adds nothing after the multiply.
    result = 31 * result + (int) (getClientOid() ^ (getClientOid() >>> 32));
    result = 31 * result + (getRecordNum() != null ? getRecordNum().hashCode() : 0);
    result = 31 * result + (int) (getInterestOid() ^ (getInterestOid() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CallsFragmentArgs{"
        + "clientOid=" + getClientOid()
        + ", recordNum=" + getRecordNum()
        + ", interestOid=" + getInterestOid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CallsFragmentArgs original) {
      // Copies the entries, so setters on the Builder leave the source instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CallsFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not reach the
      // built instance.
      CallsFragmentArgs result = new CallsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setClientOid(long clientOid) {
      this.arguments.put("clientOid", clientOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRecordNum(@NonNull String recordNum) {
      // Applies the same null check as fromBundle, for callers that ignore @NonNull.
      if (recordNum == null) {
        throw new IllegalArgumentException("Argument \"recordNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordNum", recordNum);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInterestOid(long interestOid) {
      this.arguments.put("interestOid", interestOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getClientOid() {
      return arguments.containsKey("clientOid") ? (long) arguments.get("clientOid") : -1L;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecordNum() {
      return (String) arguments.get("recordNum");
    }

    @SuppressWarnings("unchecked")
    public long getInterestOid() {
      return arguments.containsKey("interestOid") ? (long) arguments.get("interestOid") : -1L;
    }
  }
}
