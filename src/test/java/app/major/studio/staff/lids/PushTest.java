package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import stub.backend.Store;

/**
 * Pushes: a message the push service delivers, its notification, where a tap leads, a notification
 * action that moves a task on, its error screen and report, the permanent notification, and the device's push
 * token registered with the server.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class PushTest {

    private static final String CARD_PUSH = "{\"title\":\"Задача\",\"body\":\"Запись на ТО-2\",\"badge\":\"10\",\"extra\":{\"path\":\"task/card\","
            + "\"oid\":8000104,\"action\":[{\"code\":\"task/card\",\"name\":\"Взять в работу\",\"params\":{\"oid\":8000104,\"TransitionOID\":401}}]}}";

    @Test
    public void showsPushAndOpensItsScreen() {
        AppHost host = LeadHost.signedIn("petrova", "qwerty");
        host.push("{\"title\":\"Заболевание\",\"body\":\"1002 Буренка\",\"badge\":\"3\",\"extra\":{\"path\":\"farm/zoo_illness\",\"oid\":8000901}}");
        assertTrue(host.texts().toString(), host.texts().contains("[notification] Заболевание — 1002 Буренка"));
        // The disease screen opens from the task's OID alone.
        host.tapNotification("Заболевание");
        assertTrue(host.texts().toString(), host.waitForText("Пододерматит"));
        // A path this version doesn't know opens the error screen with its message.
        host.push("{\"title\":\"Опрос\",\"body\":\"Пройдите опрос\",\"extra\":{\"path\":\"poll/start\",\"oid\":5}}");
        host.tapNotification("Опрос");
        assertNotNull(host.findText("Путь poll/start не поддерживается в данной версии приложения"));
    }

    @Test
    public void actionMovesTaskOnAndRefusalIsReported() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.push(CARD_PUSH);
        host.tapNotification("Задача | Взять в работу");
        assertTrue(host.waitForToast("Выполнено"));
        assertEquals("302", Store.str(AppHost.store().find("tasks", "OID", "8000104"), "StatusOID"));
        assertFalse(host.texts().toString().contains("Задача — Запись на ТО-2"));
        // Pressed again, the transition no longer fits: the error screen tells why and sends a report.
        host.push(CARD_PUSH);
        host.tapNotification("Задача | Взять в работу");
        assertTrue(host.texts().toString(), host.waitForText("Переход недоступен для задачи 7000104"));
        host.tap("Отправить в техподдержку");
        host.type("etComment", "Не берётся в работу");
        host.tap("Отправить");
        assertTrue(host.waitUntil(() -> AppHost.store().find("bugReports", "Notes", "Не берётся в работу") != null));
    }

    @Test
    public void actionOfTheOlderOfTwoTasksMovesItsOwnTask() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.push(CARD_PUSH);
        // A second task's push with the same action.
        host.push(CARD_PUSH.replace("\"Задача\"", "\"Звонок\"").replace("8000104", "8000101"));
        host.tapNotification("Задача | Взять в работу");
        assertTrue(host.waitForToast("Выполнено"));
        assertEquals("302", Store.str(AppHost.store().find("tasks", "OID", "8000104"), "StatusOID"));
        assertEquals("301", Store.str(AppHost.store().find("tasks", "OID", "8000101"), "StatusOID"));
    }

    @Test
    public void permanentNotificationShowsCountAndEmployment() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        host.tap("Общие настройки");
        host.tap("id:switchEmploymentNotification");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().toString().contains("[notification] 10 лидов — На рабочем месте")));
        // Its tap opens the employment screen; another employment and a push's count show in it.
        host.tapNotification("10 лидов");
        host.tap("Обед");
        host.push(CARD_PUSH.replace("\"10\"", "\"12\""));
        assertTrue(host.texts().toString(), host.texts().contains("[notification] 12 лидов — Обед, 0 минут"));
    }

    @Test
    public void registersDeviceUntilSignOut() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        JsonObject device = AppHost.store().find("pushTokens", "Token", PushService.token());
        assertEquals("ivanov", Store.str(device, "login"));
        assertEquals("1.0.324 (474)", Store.str(device, "AppVersion"));
        assertEquals("Android", Store.str(device, "EnvType"));
        String token = PushService.token();
        host.tap("id:settingsFragment");
        host.tap("Выйти");
        assertTrue(host.waitUntil(() -> AppHost.store().find("pushTokens", "Token", token) == null && PushService.token() == null));
    }
}
