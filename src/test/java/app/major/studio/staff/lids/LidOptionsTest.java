/*
 * Walks a single task card's options menu in one test. The card asks for the price mode when it
 * first opens, and the edit menu then switches that mode. The test also opens the responsibles
 * list, reads the text of the share intent, and saves the subscription settings, which it checks
 * in the task record held by AppHost.store().
 */
package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A task card's options: the price mode of a ROP task asked once and switched, the responsibles,
 * sharing the task, and the subscription settings saved.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LidOptionsTest {

    @Test
    public void priceModeResponsiblesShareAndSubscription() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.tap("id:ivSearch");
        host.type("etSearch", "заявке");
        // The task is opened from a search result, so no group has to be chosen first.
        host.tap("Перезвонить по заявке с сайта");
        assertTrue(host.waitForText("Показывать цены со смещением?"));
        host.tap("Со смещением");
        // This lower-case text is the card's own label for the chosen mode, not the dialog's
        // button.
        assertTrue(host.waitForText("со смещением"));
        host.tap("id:ivEdit");
        host.tap("Показывать цены со смещением");
        assertTrue(host.waitForToast("Цены отображаются без смещения"));
        assertTrue(host.texts().contains("без смещения"));
        // The options stay open after the switch.
        host.tap("Ответственные");
        // Both responsibles arrive as one text with a line break between them, so the whole string
        // must match.
        assertTrue(host.waitForText("Иванов Иван\nПетрова Анна"));
        host.tap("Закрыть");

        host.tap("id:ivEdit");
        host.tap("Поделиться");
        // Sharing starts a chooser, and the intent that carries the task's text is the chooser's
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Задача 7000109: Перезвонить по заявке с сайта", shared.getStringExtra(Intent.EXTRA_TEXT));

        host.tap("id:ivEdit");
        host.tap("Настройки подписки");
        // Only the subscription and the e-mail switch are tapped, and message notices stay off, so
        // their list is saved empty.
        host.tap("Подписка на задачу");
        host.tap("Уведомления на e-mail");
        host.tap("Сохранить");
        assertTrue(host.waitForToast("Настройки подписки обновлены"));
        JsonObject task = AppHost.store().find("tasks", "OID", "8000109");
        // Each list is expected to hold just the signed-in user's id, 1001, which Gson prints as
        // [1001].
        assertEquals("[1001]", task.get("SubscriberOIDs").toString());
        assertEquals("[1001]", task.get("NotifyEmailOIDs").toString());
        assertEquals("[]", task.get("NotifyMessageOIDs").toString());
        // The card reloads subscribed: its bell shows.
        assertTrue(host.waitUntil(() -> host.findId("ivBell") != null));
    }
}
