/*
 * Builds the two navigation actions that leave the trainee diary screen. One goes to the add-note
 * screen and carries an isEdit flag and a note oid; the other goes to the add-note-comment screen
 * and carries only an oid. Each action keeps its set arguments in its own map and turns them into
 * a Bundle in getArguments. Any argument never set is filled in as false or -1, so the destination
 * gets every key. equals compares which arguments were set, their values and the action id, while
 * hashCode uses only the values and the id.
 */
package app.major.studio.staff.screen.diaries.diary_trainee;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class DiaryTraineeFragmentDirections {
    private DiaryTraineeFragmentDirections() {
    }

    /**
     * Each call returns a new action, so setters called on it do not affect other callers.
     */
    public static ActionDiaryTraineeToAddNote actionDiaryTraineeToAddNote() {
        return new ActionDiaryTraineeToAddNote();
    }

    public static ActionDiaryTraineeToAddNoteComment actionDiaryTraineeToAddNoteComment() {
        return new ActionDiaryTraineeToAddNoteComment();
    }

    public static class ActionDiaryTraineeToAddNote implements NavDirections {
        /**
         * Holds only arguments that were set explicitly; isEdit is stored as a boxed Boolean and
         * oid as a boxed Long.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiaryTraineeToAddNote() {
        }

        /**
         * Setters return this so calls can chain, as in setIsEdit(true).setOid(id).
         */
        @NonNull
        public ActionDiaryTraineeToAddNote setIsEdit(boolean isEdit) {
            this.arguments.put("isEdit", isEdit);
            return this;
        }

        @NonNull
        public ActionDiaryTraineeToAddNote setOid(long oid) {
            this.arguments.put("oid", oid);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // A missing isEdit is written as false, so the destination reads false unless
            // setIsEdit was called.
            if (this.arguments.containsKey("isEdit")) {
                boolean isEdit = (Boolean) this.arguments.get("isEdit");
                __outBundle.putBoolean("isEdit", isEdit);
            } else {
                __outBundle.putBoolean("isEdit", false);
            }
            if (this.arguments.containsKey("oid")) {
                long oid = (Long) this.arguments.get("oid");
                __outBundle.putLong("oid", oid);
            } else {
                // The oid default is -1, the same as in the comment action.
                __outBundle.putLong("oid", -1L);
            }
            return __outBundle;
        }

        public boolean getIsEdit() {
            // Before setIsEdit this returns the false default, as getOid returns -1 before setOid.
            // equals, hashCode and toString call both getters.
            return arguments.containsKey("isEdit") && (boolean) this.arguments.get("isEdit");
        }

        public long getOid() {
            return arguments.containsKey("oid") ? (long) this.arguments.get("oid") : -1L;
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionDiaryTraineeToAddNote that = (ActionDiaryTraineeToAddNote) object;

            // Presence counts, so setIsEdit(false) and an unset isEdit read the same through
            // getIsEdit but make the actions unequal.
            if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
                return false;
            }
            if (getIsEdit() != that.getIsEdit()) {
                return false;
            }
            if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
                return false;
            }
            if (getOid() != that.getOid()) {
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
            // True adds 1 and false adds 0. For example, isEdit true with oid 7 gives 31+1 = 32,
            // then 31*32+7 = 999, then 30969 + actionId.
            result = 31 * result + (getIsEdit() ? 1 : 0);
            result = 31 * result + (int) (getOid() ^ (getOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiaryTraineeToAddNote(actionId=" + getActionId() + "){"
                    + "isEdit=" + getIsEdit()
                    + ", oid=" + getOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_diaryTrainee_to_add_note;
        }
    }

    /**
     * Same pattern as the add-note action, with only the oid argument and its -1 default.
     */
    public static class ActionDiaryTraineeToAddNoteComment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionDiaryTraineeToAddNoteComment() {
        }

        @NonNull
        public ActionDiaryTraineeToAddNoteComment setOid(long oid) {
            this.arguments.put("oid", oid);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("oid")) {
                long oid = (Long) this.arguments.get("oid");
                __outBundle.putLong("oid", oid);
            } else {
                __outBundle.putLong("oid", -1L);
            }
            return __outBundle;
        }

        public long getOid() {
            // Returns -1 if setOid was not called, as with the add-note action.
            return arguments.containsKey("oid") ? (long) this.arguments.get("oid") : -1L;
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionDiaryTraineeToAddNoteComment that = (ActionDiaryTraineeToAddNoteComment) object;

            // As in the add-note action, an unset oid and setOid(-1) give unequal actions even
            // though getOid is the same.
            if (arguments.containsKey("oid") != that.arguments.containsKey("oid")) {
                return false;
            }
            if (getOid() != that.getOid()) {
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
            // For the -1 default, -1 ^ (-1 >>> 32) leaves only the high 32 bits set, so the int
            // cast gives 0. The result is then 31*31 + actionId = 961 + actionId.
            result = 31 * result + (int) (getOid() ^ (getOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiaryTraineeToAddNoteComment(actionId=" + getActionId() + "){"
                    + "oid=" + getOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_diaryTrainee_to_add_note_comment;
        }
    }
}
