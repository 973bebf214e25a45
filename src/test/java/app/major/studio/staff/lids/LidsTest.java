/*
 * Exercises the task list after sign-in: browsing by group, status filter and subscription,
 * searching by text and by number, signing several tasks of one group together, and a user who is
 * refused the page. The signedIn helper waits for the group overview before the tests act. The
 * enter helper triggers the search action on the field directly and then waits for the result.
 */
package app.major.studio.staff.lids;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The task list and its page-access gate, from sign-in on.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LidsTest {

    @Test
    public void browsesByGroupStatusAndSubscription() {
        // The signed-in user has access to the page, unlike the user in refusedPageShowsTheError.
        AppHost host = signedIn();
        // More than 8 tasks: the group overview comes first.
        assertTrue(host.texts().containsAll(java.util.List.of("Продажи", "Сервис", "Трейд-ин", "Показать все задачи")));
        host.tap("Продажи");
        host.waitFor(500);
        assertTrue(host.texts().contains("Тест-драйв Hyundai Creta"));
        assertTrue(host.texts().contains("Звонок клиенту Смирнову"));
        assertFalse(host.texts().contains("Запись на ТО-2"));
        // The status filter keeps only tasks in that status, so one sales task stays and another
        // drops out.
        host.tap("В работе");
        host.waitFor(500);
        assertTrue(host.texts().contains("Тест-драйв Hyundai Creta"));
        assertFalse(host.texts().contains("Звонок клиенту Смирнову"));
        // The device's back key: RootActivity hands it to the screen first.
        host.activity().onBackPressed();
        host.waitFor(500);
        // Back returned to the group overview, where this entry lists the tasks of every group.
        host.tap("Показать все задачи");
        // The bell switches the list to subscribed tasks only.
        host.tap("id:ivBell");
        host.waitFor(500);
        // Subscribed only, including a task of another person.
        assertTrue(host.texts().contains("Проверка юридической чистоты"));
        assertFalse(host.texts().contains("Тест-драйв Hyundai Creta"));
    }

    @Test
    public void findsByTextAndNumber() {
        AppHost host = signedIn();
        host.tap("id:ivSearch");
        // Pressing search with nothing typed gives a toast instead of running a search.
        enter(host);
        assertTrue(host.texts().contains("[toast] Введите поисковый запрос"));
        // The empty field closed when it lost focus.
        host.tap("id:ivSearch");
        // The lower-case query still matches a caption written in mixed case.
        host.type("etSearch", "creta");
        host.waitFor(500);
        assertTrue(host.texts().contains("Тест-драйв Hyundai Creta"));
        assertFalse(host.texts().contains("Запись на ТО-2"));
        // A query made only of digits is searched as a task number; this one matches no task, so
        // the not-found text appears.
        host.type("etSearch", "7009999");
        enter(host);
        assertTrue(host.texts().toString().contains("Увы, мы не смогли найти задачу с таким номером"));
    }

    @Test
    public void signsSeveralTasksOfAGroup() {
        AppHost host = signedIn();
        host.tap("Сервис");
        host.waitFor(500);
        // The edit icon puts the list into selection mode, with a checkbox on each row.
        host.tap("id:ivEdit");
        RecyclerView list = (RecyclerView) host.findId("rvLids");
        // getChildCount counts only the rows attached to the RecyclerView, and rows whose box is
        // hidden are skipped, so the label counter reflects only the rows that can be signed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View box = list.getChildAt(i).findViewById(app.major.studio.staff.R.id.cbPacket);
            if (box.isShown()) box.performClick();
        }
        assertTrue(host.texts().contains("Подписать[2/4]"));
        host.tap("id:btnSelectTask");
        // The first wait covers the signing request and its toast, and the second covers the list
        // reload.
        host.waitFor(1500);
        List<String> shown = host.texts();
        assertTrue(shown.toString(), shown.contains("[toast] Успешно"));
        host.waitFor(1500);
        host.tap("id:ivSearch");
        host.type("etSearch", "ТО-2");
        host.waitFor(500);
        // The signed task is now "В работе".
        assertTrue(host.texts().containsAll(java.util.List.of("Запись на ТО-2", "В работе")));
        // No search result is left in the first status, so both matching rows moved on.
        assertFalse(host.texts().contains("Новая"));
    }

    @Test
    public void refusedPageShowsTheError() {
        // This user's page access is refused, so the error replaces the group overview.
        AppHost host = LeadHost.signedIn("sidorov", "5678");
        assertTrue(host.texts().toString().contains("Нет доступа к разделу"));
        assertFalse(host.texts().contains("Продажи"));
    }

    private static AppHost signedIn() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        // The result is ignored here; the call only makes each test start on the loaded overview.
        host.waitForText("Показать все задачи");
        return host;
    }

    private static void enter(AppHost host) {
        ((EditText) host.findId("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.waitFor(1500);
    }
}
