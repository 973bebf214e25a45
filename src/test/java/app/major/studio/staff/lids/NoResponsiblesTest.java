/*
 * Checks the workspace list of tasks that have no responsible person. The list shows unassigned
 * tasks and leaves out an assigned one. Typing in the search field narrows it as the user types. A
 * number that matches nothing, submitted with the keyboard's search action, shows the not-found
 * message.
 */
package app.major.studio.staff.lids;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Tasks with no responsible person, from the workspace.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class NoResponsiblesTest {

    @Test
    public void listsAndFindsOrphanTasks() {
        // LeadHost.start only sets the bottom bar to the main and tasks sections, so the sign-in
        // follows as its own step.
        AppHost host = LeadHost.start(AppHost.bottomBar("Основное", "Задачи"));
        host.signIn("ivanov", "1234");
        host.waitForText("Задачи без ответственных");
        host.tap("Задачи без ответственных");
        assertTrue(host.waitForText("Клиент без ответственного: звонок"));
        assertTrue(host.texts().contains("Неназначенная запись на сервис"));
        assertFalse(host.texts().contains("Запись на ТО-2"));
        host.tap("id:ivSearch");
        host.type("etSearch", "Rapid");
        // The typed filter is given half a second before the list is read.
        host.waitFor(500);
        assertFalse(host.texts().contains("Клиент без ответственного: звонок"));
        assertTrue(host.texts().contains("Неназначенная запись на сервис"));
        host.type("etSearch", "7009999");
        ((EditText) host.findId("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The number goes through the editor's search action rather than typing alone, and the
        // longer wait leaves time for the lookup before the message is checked.
        host.waitFor(1500);
        assertTrue(host.texts().toString().contains("Увы, мы не смогли найти задачу с таким номером"));
    }
}
