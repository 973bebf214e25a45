/*
 * Builds the navigation action that leads from this diary screen to the add-note-comment screen.
 * The static factory returns a fresh action. The action keeps its optional oid in a map until
 * getArguments copies it into a Bundle, writing -1 when setOid was never called. equals checks
 * whether oid was set, its value and the action id. hashCode uses only the value and the id.
 */
package app.major.studio.staff.screen.diaries.diary_rop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.HashMap;

public class DiaryRopFragmentDirections {
    private DiaryRopFragmentDirections() {
    }

    public static ActionDiaryToAddNoteComment actionDiaryToAddNoteComment() {
        return new ActionDiaryToAddNoteComment();
    }

    public static class ActionDiaryToAddNoteComment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. setOid stores a Long by autoboxing, and
         * getArguments and getOid unbox it again.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiaryToAddNoteComment() {
        }

        @NonNull
        public ActionDiaryToAddNoteComment setOid(long oid) {
            this.arguments.put("oid", oid);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // A missing oid is written as -1 rather than left out, so the Bundle holds an oid
            // entry on both branches.
            if (this.arguments.containsKey("oid")) {
                long oid = (Long) this.arguments.get("oid");
                __outBundle.putLong("oid", oid);
            } else {
                __outBundle.putLong("oid", -1L);
            }
            return __outBundle;
        }

        public long getOid() {
            // Before setOid this returns the same -1 default as getArguments. equals, hashCode and
            // toString all call it.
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

            ActionDiaryToAddNoteComment that = (ActionDiaryToAddNoteComment) object;

            // Presence is compared first, so an action given setOid(-1) and one never given an oid
            // read the same through getOid but are still unequal.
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
            // Folds the 64-bit oid into an int by XOR of its high and low halves. For example, oid
            // 5 gives 31*1+5 = 36, and then 31*36 + actionId = 1116 + actionId.
            result = 31 * result + (int) (getOid() ^ (getOid() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiaryToAddNoteComment(actionId=" + getActionId() + "){"
                    + "oid=" + getOid()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_diary_to_add_note_comment;
        }
    }
}
