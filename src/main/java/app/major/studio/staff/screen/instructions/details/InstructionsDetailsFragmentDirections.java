/*
 * Describes the navigation from the details screen to its questions screen. The factory method
 * builds an action that carries a long questionOid and an int docNo in a map. The navigation
 * component then reads the values through getArguments and the destination through getActionId.
 * The details fragment passes its instruction id as questionOid.
 */
package app.major.studio.staff.screen.instructions.details;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class InstructionsDetailsFragmentDirections {
  private InstructionsDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionInstructionDetailsToInstructionsDetailsQuestions actionInstructionDetailsToInstructionsDetailsQuestions(
      long questionOid, int docNo) {
    return new ActionInstructionDetailsToInstructionsDetailsQuestions(questionOid, docNo);
  }

  /**
   * The setters change this action in place and return it for chaining.
   */
  public static class ActionInstructionDetailsToInstructionsDetailsQuestions implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInstructionDetailsToInstructionsDetailsQuestions(long questionOid, int docNo) {
      this.arguments.put("questionOid", questionOid);
      this.arguments.put("docNo", docNo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInstructionDetailsToInstructionsDetailsQuestions setQuestionOid(long questionOid) {
      this.arguments.put("questionOid", questionOid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInstructionDetailsToInstructionsDetailsQuestions setDocNo(int docNo) {
      this.arguments.put("docNo", docNo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each value is copied into a fresh Bundle with its own type: putLong for questionOid and
      // putInt for docNo. A value absent from the map is simply left out.
      Bundle __result = new Bundle();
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_instructionDetails_to_instructionsDetailsQuestions;
    }

    @SuppressWarnings("unchecked")
    public long getQuestionOid() {
      return (long) arguments.get("questionOid");
    }

    @SuppressWarnings("unchecked")
    public int getDocNo() {
      return (int) arguments.get("docNo");
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInstructionDetailsToInstructionsDetailsQuestions that = (ActionInstructionDetailsToInstructionsDetailsQuestions) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with questionOid 5 and docNo 2: 31 + 5 = 36, then 36 × 31 + 2 = 1118, then 1118 ×
      // 31 plus the action id.
      result = 31 * result + (int)(getQuestionOid() ^ (getQuestionOid() >>> 32));
      result = 31 * result + getDocNo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInstructionDetailsToInstructionsDetailsQuestions(actionId=" + getActionId() + "){"
          + "questionOid=" + getQuestionOid()
          + ", docNo=" + getDocNo()
          + "}";
    }
  }
}
