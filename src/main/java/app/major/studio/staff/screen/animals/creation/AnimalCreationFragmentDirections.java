/*
 * Builds the navigation request from the creation screen to animal details. The factory requires
 * an animal oid, and two optional flags are added through chained setters that store values in a
 * shared argument map. getArguments turns that map into a Bundle, writing false for any flag never
 * set. equals, hashCode and toString all read the same map through the getters and include the
 * action id.
 */
package app.major.studio.staff.screen.animals.creation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class AnimalCreationFragmentDirections {
  private AnimalCreationFragmentDirections() {
  }

  @NonNull
  public static ActionAnimalCreationToAnimalDetails actionAnimalCreationToAnimalDetails(
      long oid) {
    return new ActionAnimalCreationToAnimalDetails(oid);
  }

  @SuppressWarnings("unchecked")
  public static class ActionAnimalCreationToAnimalDetails implements NavDirections {
    /**
     * Keyed by argument name. The constructor always puts "oid", and a flag key exists only after
     * its setter has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnimalCreationToAnimalDetails(long oid) {
      this.arguments.put("oid", oid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalCreationToAnimalDetails setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalCreationToAnimalDetails setIsManuallyEnter(boolean isManuallyEnter) {
      this.arguments.put("isManuallyEnter", isManuallyEnter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAnimalCreationToAnimalDetails setBackToWorkSpace(boolean backToWorkSpace) {
      this.arguments.put("backToWorkSpace", backToWorkSpace);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oid")) {
        // Always present, because the constructor stores it.
        long oid = (Long) arguments.get("oid");
        __result.putLong("oid", oid);
      }
      if (arguments.containsKey("isManuallyEnter")) {
        boolean isManuallyEnter = (Boolean) arguments.get("isManuallyEnter");
        __result.putBoolean("isManuallyEnter", isManuallyEnter);
      } else {
        // An unset flag still reaches the Bundle as false, so the receiving screen always finds
        // both keys.
        __result.putBoolean("isManuallyEnter", false);
      }
      if (arguments.containsKey("backToWorkSpace")) {
        boolean backToWorkSpace = (Boolean) arguments.get("backToWorkSpace");
        __result.putBoolean("backToWorkSpace", backToWorkSpace);
      } else {
        __result.putBoolean("backToWorkSpace", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_animalCreation_to_animalDetails;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      // Unboxes the stored Long, which the constructor guarantees is there.
      return (long) arguments.get("oid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManuallyEnter() {
      // Like getArguments(), this getter returns false when the flag was never set. equals,
      // hashCode and toString call these getters too.
      return arguments.containsKey("isManuallyEnter") && (boolean) arguments.get("isManuallyEnter");
    }

    @SuppressWarnings("unchecked")
    public boolean getBackToWorkSpace() {
      return arguments.containsKey("backToWorkSpace") && (boolean) arguments.get("backToWorkSpace");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnimalCreationToAnimalDetails that = (ActionAnimalCreationToAnimalDetails) object;
      if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
        return false;
      }
      if (getOid() != that.getOid()) {
        return false;
      }
      if (arguments.containsKey("isManuallyEnter") != that.arguments.containsKey("isManuallyEnter")) {
        return false;
      }
      if (getIsManuallyEnter() != that.getIsManuallyEnter()) {
        return false;
      }
      if (arguments.containsKey("backToWorkSpace") != that.arguments.containsKey("backToWorkSpace")) {
        return false;
      }
      if (getBackToWorkSpace() != that.getBackToWorkSpace()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit oid into an int by XORing its high and low halves; for oid 5 the term is
      // 5.
      result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
      result = 31 * result + (getIsManuallyEnter() ? 1 : 0);
      result = 31 * result + (getBackToWorkSpace() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalCreationToAnimalDetails(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + ", isManuallyEnter=" + getIsManuallyEnter()
          + ", backToWorkSpace=" + getBackToWorkSpace()
          + "}";
    }
  }
}
