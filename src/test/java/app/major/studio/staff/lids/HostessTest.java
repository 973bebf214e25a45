/*
 * Drives the hostess flow end to end through AppHost: a department with no staff shows an empty
 * message, the sales department lists its people, one is chosen and confirmed, and the task this
 * creates is then found by search in the task list.
 */
package app.major.studio.staff.lids;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The hostess hands a walk-in client to chosen salespeople.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class HostessTest {

    @Test
    public void handsClientToChosenSalespeople() {
        AppHost host = LeadHost.start(AppHost.bottomBar("Основное", "Задачи"));
        host.signIn("ivanov", "1234");
        // The result is not checked here; the call only waits for the entry to appear so that the
        // next tap finds it.
        host.waitForText("Хостес");
        host.tap("Хостес");
        assertTrue(host.waitForText("Отдел продаж"));
        host.tap("Бухгалтерия");
        assertTrue(host.waitForText("Не найдено сотрудников"));
        // Back leaves the empty department and returns to the department list, so the sales entry
        // can be tapped.
        host.activity().onBackPressed();
        host.tap("Отдел продаж");
        assertTrue(host.waitForText("Иванов Иван"));
        assertTrue(host.texts().contains("Сидоров Олег"));
        host.tap("Иванов Иван");
        // The select button counts the people chosen, so a single tap makes it read one.
        assertTrue(host.texts().contains("Выбрать (1)"));
        host.tap("id:tvBtnSelect");
        // The fixed wait lets the task be created and its toast appear before texts() is read.
        host.waitFor(1000);
        assertTrue(host.texts().contains("[toast] Задача успешно создалась"));
        // The new task is Ivanov's.
        host.tap("id:lidsFragment");
        host.waitForText("Показать все задачи");
        host.tap("Продажи");
        host.tap("id:ivSearch");
        // The search word is part of the new task's caption, so the created task is the match
        // expected.
        host.type("etSearch", "салоне");
        host.waitFor(500);
        assertTrue(host.texts().contains("Клиент в салоне"));
    }
}
