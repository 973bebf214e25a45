/*
 * Builds the navigation action from the instruction list to the instruction details screen,
 * carrying a single long instructionOid argument. The value sits in a map until the navigation
 * component asks for it through getArguments. equals and hashCode compare on that argument and the
 * action id.
 */
package app.major.studio.staff.screen.instructions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class InstructionsFragmentDirections {
  private InstructionsFragmentDirections() {
  }

  @NonNull
  public static ActionInstructionsToInstructionDetails actionInstructionsToInstructionDetails(
      long instructionOid) {
    return new ActionInstructionsToInstructionDetails(instructionOid);
  }

  public static class ActionInstructionsToInstructionDetails implements NavDirections {
    /**
     * Holds the argument under the key "instructionOid". getArguments copies it into a Bundle
     * under the same key.
     */
    private final HashMap arguments = new HashMap();

    private ActionInstructionsToInstructionDetails(long instructionOid) {
      this.arguments.put("instructionOid", instructionOid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInstructionsToInstructionDetails setInstructionOid(long instructionOid) {
      this.arguments.put("instructionOid", instructionOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle only gets the value if the key is present. Both constructor and setter always
      // put it.
      if (arguments.containsKey("instructionOid")) {
        long instructionOid = (Long) arguments.get("instructionOid");
        __result.putLong("instructionOid", instructionOid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_instructions_to_instructionDetails;
    }

    @SuppressWarnings("unchecked")
    public long getInstructionOid() {
      return (long) arguments.get("instructionOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInstructionsToInstructionDetails that = (ActionInstructionsToInstructionDetails) object;
      // Two actions are equal when they agree on whether the key is present, on the OID and on the
      // action id.
      if (arguments.containsKey("instructionOid") != that.arguments.containsKey("instructionOid")) {
        return false;
      }
      if (getInstructionOid() != that.getInstructionOid()) {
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
      // Folds the 64-bit OID into an int by XOR of its halves. For OID 5 this gives 5 and result
      // 31 + 5 = 36, and the next line gives 31 × 36 plus the action id.
      result = 31 * result + (int)(getInstructionOid() ^ (getInstructionOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInstructionsToInstructionDetails(actionId=" + getActionId() + "){"
          + "instructionOid=" + getInstructionOid()
          + "}";
    }
  }
}
