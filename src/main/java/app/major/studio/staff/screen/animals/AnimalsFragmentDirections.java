/*
 * Describes the navigation action from the reader screen to tag details. A factory method creates
 * the action with a required oid, and chained setters add two optional flags to a shared map.
 * getArguments turns that map into a Bundle when the navigation library performs the action. Flags
 * never set are written as false, so the destination always receives all three keys. equals,
 * hashCode and toString work on the resolved values plus the action id.
 */
package app.major.studio.staff.screen.animals;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class AnimalsFragmentDirections {
  private AnimalsFragmentDirections() {
  }

  @NonNull
  public static ActionAnimalsReaderToAnimalTagDetails actionAnimalsReaderToAnimalTagDetails(
      long oid) {
    return new ActionAnimalsReaderToAnimalTagDetails(oid);
  }

  public static class ActionAnimalsReaderToAnimalTagDetails implements NavDirections {
    /**
     * Raw map from argument name to boxed value; oid is always present because the only
     * constructor puts it.
     */
    private final HashMap arguments = new HashMap();

    private ActionAnimalsReaderToAnimalTagDetails(long oid) {
      this.arguments.put("oid", oid);
    }

    @NonNull
    public ActionAnimalsReaderToAnimalTagDetails setOid(long oid) {
      this.arguments.put("oid", oid);
      return this;
    }

    @NonNull
    public ActionAnimalsReaderToAnimalTagDetails setIsManuallyEnter(boolean isManuallyEnter) {
      this.arguments.put("isManuallyEnter", isManuallyEnter);
      return this;
    }

    @NonNull
    public ActionAnimalsReaderToAnimalTagDetails setBackToWorkSpace(boolean backToWorkSpace) {
      this.arguments.put("backToWorkSpace", backToWorkSpace);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("oid")) {
        long oid = (Long) arguments.get("oid");
        __result.putLong("oid", oid);
      }
      if (arguments.containsKey("isManuallyEnter")) {
        boolean isManuallyEnter = (Boolean) arguments.get("isManuallyEnter");
        __result.putBoolean("isManuallyEnter", isManuallyEnter);
      } else {
        // This default is written when the flag was never set, so readers of the Bundle can rely
        // on the key being there.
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
      // Ties these arguments to the action resource in the navigation graph; equals and hashCode
      // include this id.
      return R.id.action_animalsReader_to_animalTagDetails;
    }

    @SuppressWarnings("unchecked")
    public long getOid() {
      return (long) arguments.get("oid");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManuallyEnter() {
      // A missing key reads as false, matching the default written by getArguments.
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
      ActionAnimalsReaderToAnimalTagDetails that = (ActionAnimalsReaderToAnimalTagDetails) object;
      if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
        return false;
      }
      if (getOid() != that.getOid()) {
        return false;
      }
      // A flag left unset and a flag explicitly set to false compare as unequal, because key
      // presence is checked before the values.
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
      // Folds the 64-bit oid into an int by XOR with its upper half; for example, oid 0x100000005
      // gives (int) 0x100000004, which is 4.
      result = 31 * result + (int)(getOid() ^ (getOid() >>> 32));
      result = 31 * result + (getIsManuallyEnter() ? 1 : 0);
      result = 31 * result + (getBackToWorkSpace() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAnimalsReaderToAnimalTagDetails(actionId=" + getActionId() + "){"
          + "oid=" + getOid()
          + ", isManuallyEnter=" + getIsManuallyEnter()
          + ", backToWorkSpace=" + getBackToWorkSpace()
          + "}";
    }
  }
}
