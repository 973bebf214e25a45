package app.major.studio.staff.screen.photo_tasks;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped flag that tells the photo tasks list to reload after a task was completed.
 */
public class PhotoTasksViewModel extends ViewModel {
    private boolean needUpdate = false;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
