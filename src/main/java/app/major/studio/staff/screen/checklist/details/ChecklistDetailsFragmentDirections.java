package app.major.studio.staff.screen.checklist.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.major.studio.staff.R;

/**
 * Navigation actions from a checklist's details screen.
 */
public class ChecklistDetailsFragmentDirections {
    private ChecklistDetailsFragmentDirections() {
    }

    /**
     * Opens the answers of one filled-in checklist; its oid goes under "oid".
     */
    public static NavDirections actionChecklistDetailsToChecklistAnswers(Long oid) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_checklistDetails_to_checklistAnswers;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                Bundle bundle = new Bundle();
                bundle.putLong("oid", oid);
                return bundle;
            }
        };
    }
}
