/*
 * Carries the two navigation arguments of the questions screen, questionOid as a long and docNo as
 * an int, in a raw HashMap keyed by argument name. fromBundle and fromSavedStateHandle read both
 * keys and throw IllegalArgumentException if either is missing. Builder, toBundle and
 * toSavedStateHandle write the values back under the same keys. The getters cast and unbox the
 * stored values, so each instance must hold both keys.
 */
package app.major.studio.staff.screen.instructions.details.questions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InstructionsDetailsQuestionsFragmentArgs implements NavArgs {
  /**
   * Holds a boxed Long under "questionOid" and a boxed Integer under "docNo". The map is raw, so
   * the casts in the getters are what give the values their types.
   */
  private final HashMap arguments = new HashMap();

  private InstructionsDetailsQuestionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InstructionsDetailsQuestionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InstructionsDetailsQuestionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InstructionsDetailsQuestionsFragmentArgs __result = new InstructionsDetailsQuestionsFragmentArgs();
    bundle.setClassLoader(InstructionsDetailsQuestionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("questionOid")) {
      long questionOid;
      // getLong is reached only after containsKey, so its default of 0 never takes the place of a
      // missing value.
      questionOid = bundle.getLong("questionOid");
      __result.arguments.put("questionOid", questionOid);
    } else {
      throw new IllegalArgumentException("Required argument \"questionOid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("docNo")) {
      int docNo;
      // As with questionOid, the default of getInt is never used because the key was checked
      // first.
      docNo = bundle.getInt("docNo");
      __result.arguments.put("docNo", docNo);
    } else {
      throw new IllegalArgumentException("Required argument \"docNo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InstructionsDetailsQuestionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InstructionsDetailsQuestionsFragmentArgs __result = new InstructionsDetailsQuestionsFragmentArgs();
    if (savedStateHandle.contains("questionOid")) {
      long questionOid;
      // The stored object is unboxed into a long here, so a null or a value of another boxed type
      // throws at this line rather than later.
      questionOid = savedStateHandle.get("questionOid");
      __result.arguments.put("questionOid", questionOid);
    } else {
      throw new IllegalArgumentException("Required argument \"questionOid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("docNo")) {
      int docNo;
      // A stored value that is not an Integer throws at this unboxing step.
      docNo = savedStateHandle.get("docNo");
      __result.arguments.put("docNo", docNo);
    } else {
      throw new IllegalArgumentException("Required argument \"docNo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getQuestionOid() {
    // The cast unboxes a Long, and would throw NullPointerException with no entry. Instances built
    // through fromBundle, fromSavedStateHandle or Builder always hold both keys.
    return (long) arguments.get("questionOid");
  }

  @SuppressWarnings("unchecked")
  public int getDocNo() {
    return (int) arguments.get("docNo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, and since every instance holds both, both are always
    // written.
    if (arguments.containsKey("questionOid")) {
      long questionOid = (long) arguments.get("questionOid");
      __result.putLong("questionOid", questionOid);
    }
    if (arguments.containsKey("docNo")) {
      int docNo = (int) arguments.get("docNo");
      __result.putInt("docNo", docNo);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("questionOid")) {
      long questionOid = (long) arguments.get("questionOid");
      __result.set("questionOid", questionOid);
    }
    if (arguments.containsKey("docNo")) {
      int docNo = (int) arguments.get("docNo");
      __result.set("docNo", docNo);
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
    InstructionsDetailsQuestionsFragmentArgs that = (InstructionsDetailsQuestionsFragmentArgs) object;
    // Presence of each key is compared first, then its value through the getter.
    if (arguments.containsKey("questionOid") != that.arguments.containsKey("questionOid")) {
      return false;
    }
    if (getQuestionOid() != that.getQuestionOid()) {
      return false;
    }
    if (arguments.containsKey("docNo") != that.arguments.containsKey("docNo")) {
      return false;
    }
    if (getDocNo() != that.getDocNo()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves. For questionOid 5 and
    // docNo 2 the result is 31*1+5 = 36, then 31*36+2 = 1118.
    result = 31 * result + (int)(getQuestionOid() ^ (getQuestionOid() >>> 32));
    result = 31 * result + getDocNo();
    return result;
  }

  @Override
  public String toString() {
    return "InstructionsDetailsQuestionsFragmentArgs{"
        + "questionOid=" + getQuestionOid()
        + ", docNo=" + getDocNo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required here, so a builder always starts with a complete set.
     */
    public Builder(long questionOid, int docNo) {
      this.arguments.put("questionOid", questionOid);
      this.arguments.put("docNo", docNo);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InstructionsDetailsQuestionsFragmentArgs original) {
      // Copies the entries, so later setter calls on this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public InstructionsDetailsQuestionsFragmentArgs build() {
      // The private constructor copies the map, so changing the builder afterwards does not alter
      // an object that was already built.
      InstructionsDetailsQuestionsFragmentArgs result = new InstructionsDetailsQuestionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setQuestionOid(long questionOid) {
      this.arguments.put("questionOid", questionOid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDocNo(int docNo) {
      this.arguments.put("docNo", docNo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getQuestionOid() {
      return (long) arguments.get("questionOid");
    }

    @SuppressWarnings("unchecked")
    public int getDocNo() {
      return (int) arguments.get("docNo");
    }
  }
}
