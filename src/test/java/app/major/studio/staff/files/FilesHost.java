package app.major.studio.staff.files;

import android.view.View;

import app.major.studio.staff.AppHost;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/** The files tests' start: a task card's files opened as a user does. */
final class FilesHost {

    private FilesHost() {
    }

    /** A new app start, "Задачи" and "Основное" first in the bottom bar. */
    static AppHost start() {
        // UserRepository's class start-up seeds the favourite file types once a process; the class outlives the
        // app between tests, so a new start seeds them as that start-up does.
        Runnable bottomBar = AppHost.bottomBar("Задачи", "Основное");
        return new AppHost(() -> {
            bottomBar.run();
            if (Hawk.get("FAVORITE_FILE_TYPES") == null) Hawk.put("FAVORITE_FILE_TYPES", new ArrayList<>());
        });
    }

    /** Signed in, with the "Файлы" tab of a task card open (the task list → its group → the task). */
    static AppHost openFiles(String group, String task) {
        AppHost host = start();
        host.signIn("ivanov", "1234");
        openFiles(host, group, task);
        return host;
    }

    static void openFiles(AppHost host, String group, String task) {
        host.tap(group);
        host.tap(task);
        host.waitForText("Взять в работу");
        host.waitFor(1000);
        host.tap("Файлы");
        // The host draws no frames, so the pager's page-change scroll is stepped here as frames would.
        View pager = host.findId("viewPager");
        for (int i = 0; i < 50; i++) {
            pager.computeScroll();
            host.waitFor(20);
        }
    }
}
