/*
 * Builds the navigation action from the yard reader screen to its results screen, carrying a
 * required array of tags. The action keeps the array in a map and turns it into a Bundle under the
 * key "tags" when navigation asks for it. Equality and hashing use the array's contents plus the
 * action id.
 */
package app.major.studio.staff.screen.animals.yard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

import java.util.Arrays;
import java.util.HashMap;

public class AnimalsYardFragmentDirections {

    private AnimalsYardFragmentDirections() {
    }

    @NonNull
    public static ActionAnimalsYardToAnimalsYardResults actionAnimalsYardToAnimalsYardResults(@NonNull String[] tags) {
        return new ActionAnimalsYardToAnimalsYardResults(tags);
    }

    public static class ActionAnimalsYardToAnimalsYardResults implements NavDirections {

        /**
         * Raw map from argument name to value. Only the key "tags" is ever stored, and always with
         * a non-null String[].
         */
        private final HashMap arguments = new HashMap();

        private ActionAnimalsYardToAnimalsYardResults(@NonNull String[] tags) {
            // The non-null annotation is not enforced at run time, so this check throws before a
            // null could be stored.
            if (tags == null) {
                throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
            }

            arguments.put("tags", tags);
        }

        @NonNull
        public ActionAnimalsYardToAnimalsYardResults setTags(@NonNull String[] tags) {
            if (tags == null) {
                throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
            }

            arguments.put("tags", tags);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();

            // The constructor always stores the key, so every bundle built here carries "tags".
            if (arguments.containsKey("tags")) {
                String[] tags = (String[]) arguments.get("tags");
                __outBundle.putStringArray("tags", tags);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_animalsYard_to_animalsYardResults;
        }

        @NonNull
        public String[] getTags() {
            return (String[]) arguments.get("tags");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }

            if (object != null && getClass() == object.getClass()) {
                ActionAnimalsYardToAnimalsYardResults that = (ActionAnimalsYardToAnimalsYardResults) object;

                // Both sides always hold the key, so this check does not fail for instances built
                // through this class. Equality then rests on the array contents: two actions
                // holding separate arrays {"A1", "B2"} are equal.
                if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
                    return false;
                }

                if (!Arrays.equals(getTags(), that.getTags())) {
                    return false;
                }

                if (getActionId() != that.getActionId()) {
                    return false;
                }

                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode hashes by contents, so actions that are equal under equals also get
            // equal hashes.
            result = 31 * result + Arrays.hashCode(getTags());
            result = 31 * result + getActionId();

            return result;
        }

        @Override
        public String toString() {
            return "ActionAnimalsYardToAnimalsYardResults(actionId=" + getActionId() + "){" +
                    "tags=" + getTags() +
                    "}";
        }

    }

}
