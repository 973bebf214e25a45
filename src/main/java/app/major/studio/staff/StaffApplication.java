package app.major.studio.staff;

import android.app.Application;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.screen.checklist.ChecklistRepository;

import com.orhanobut.hawk.Hawk;

/**
 * The application (named in the manifest): sets up the Hawk storage and preferences that UserRepository
 * reads and the checklist drafts, and gives ApiMain the context its client is built with.
 */
public class StaffApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        UserRepository.init(this);
        ApiMain.init(this);
        ChecklistRepository.init(this);
    }
}
