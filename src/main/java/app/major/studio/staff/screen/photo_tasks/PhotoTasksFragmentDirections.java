/*
 * Builds the navigation request that moves from the photo task list to one task's details,
 * carrying the task id as its only argument. The static factory wraps the id in an action object,
 * and the navigation controller then reads its action id and asks getArguments for a Bundle
 * holding the id under the key taskOid. The details screen's argument class reads that same key
 * back with fromBundle. Equality and hashing cover both the id and the action id, so two requests
 * for the same task compare equal.
 */
package app.major.studio.staff.screen.photo_tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class PhotoTasksFragmentDirections {
  private PhotoTasksFragmentDirections() {
  }

  @NonNull
  public static ActionPhotoTasksToPhotoTaskDetails actionPhotoTasksToPhotoTaskDetails(
      long taskOid) {
    return new ActionPhotoTasksToPhotoTaskDetails(taskOid);
  }

  public static class ActionPhotoTasksToPhotoTaskDetails implements NavDirections {
    /**
     * Untyped map keyed by argument name; the long is boxed on put and unboxed by the cast on
     * read. The constructor stores taskOid, and nothing removes it, so every read finds a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionPhotoTasksToPhotoTaskDetails(long taskOid) {
      this.arguments.put("taskOid", taskOid);
    }

    @NonNull
    public ActionPhotoTasksToPhotoTaskDetails setTaskOid(long taskOid) {
      this.arguments.put("taskOid", taskOid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskOid")) {
        long taskOid = (long) arguments.get("taskOid");
        __result.putLong("taskOid", taskOid);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_photoTasks_to_photoTaskDetails;
    }

    @SuppressWarnings("unchecked")
    public long getTaskOid() {
      return (long) arguments.get("taskOid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhotoTasksToPhotoTaskDetails that = (ActionPhotoTasksToPhotoTaskDetails) object;
      // Both sides always hold the key, since every instance stores it on construction, so the id
      // comparison below does the real work.
      if (arguments.containsKey("taskOid") != that.arguments.containsKey("taskOid")) {
        return false;
      }
      if (getTaskOid() != that.getTaskOid()) {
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
      // Folds the 64-bit id into an int the way Long.hashCode does. For id 5 the high word is 0,
      // so this term is 5 and result becomes 31*1+5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getTaskOid() ^ (getTaskOid() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoTasksToPhotoTaskDetails(actionId=" + getActionId() + "){"
          + "taskOid=" + getTaskOid()
          + "}";
    }
  }
}
