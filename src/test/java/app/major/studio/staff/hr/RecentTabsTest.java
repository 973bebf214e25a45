/*
 * Opens a task card from the tasks and a demo animal card from the workspace, so both are recorded
 * as recent tabs. On the tasks screen, a downward swipe on the toolbar pulls down the tabs sheet,
 * and each tab is reopened from it. The animal tab is then removed through its row's remove icon.
 * Finally all tabs are closed, and the test checks both the sheet's empty text and that
 * UserRepository holds no recent tabs.
 */
package app.major.studio.staff.hr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A task card and an animal card opened; the recent-tabs sheet pulled down over the tasks reopens each, removes
 * one and closes all.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class RecentTabsTest {

    @Test
    public void reopenRemoveAndClose() {
        AppHost host = new AppHost(AppHost.bottomBar("Задачи", "Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Трейд-ин");
        host.tap("Оценка автомобиля клиента");
        // The card's ID line shows it has loaded, so the tab exists before going back.
        assertTrue(host.texts().toString(), host.waitForText("ID 7000107"));
        host.back();
        host.tap("id:workSpaceFragment");
        host.tap("Разработчику");
        host.tap("Демо: карточка животного");
        assertTrue(host.texts().toString(), host.waitForText("2001 Буренка"));
        host.back();
        host.tap("id:lidsFragment");

        host.swipe("down", "id:toolbar");
        assertTrue(host.texts().toString(), host.waitForText("Вкладки"));
        // The reopened animal card must show its own content, the breed, not only the title the
        // sheet already lists.
        tab(host, "2001 Буренка").performClick();
        assertTrue(host.texts().toString(), host.waitForText("Айрширская"));
        host.back();
        host.swipe("down", "id:toolbar");
        tab(host, "Оценка автомобиля клиента").performClick();
        assertTrue(host.texts().toString(), host.waitForText("ID 7000107"));
        host.back();

        host.swipe("down", "id:toolbar");
        tab(host, "2001 Буренка").findViewById(R.id.ivRemove).performClick();
        // Gives the removal a moment before the sheet's texts are read.
        host.waitFor(300);
        assertFalse(host.texts().toString(), host.texts().contains("2001 Буренка"));
        host.tap("Закрыть все вкладки");
        assertTrue(host.texts().toString(), host.waitForText("Нет открытых вкладок"));
        assertTrue(UserRepository.getRecentTabs().isEmpty());
    }

    /** The sheet's row of the tab with this title. */
    private static View tab(AppHost host, String title) {
        // Matches only rows the list has laid out as children, comparing the title view's text
        // exactly through contentEquals. A tab without a laid-out row fails as missing.
        RecyclerView tabs = (RecyclerView) host.findId("rvTabs");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView text = tabs.getChildAt(i).findViewById(R.id.tvTitle);
            if (title.contentEquals(text.getText())) return tabs.getChildAt(i);
        }
        throw new AssertionError("No tab " + title + "\n" + host.texts());
    }
}
