package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.push.LidButtonClickService;
import app.major.studio.staff.push.MyFirebaseMessagingService;
import app.major.studio.staff.push.PushClickErrorDialogActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.util.List;

import stub.backend.Store;

/**
 * Pushes (PUSH-1..6): a message handed to the app's messaging service, its notification, where a tap
 * leads, a notification action that moves a task on, its error screen, the permanent task counter, and the
 * device's push token registered with the server.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class PushTest {

    private static final String CARD_PUSH = "{\"path\":\"task/card\",\"oid\":8000104,\"action\":[{\"code\":\"task/card\","
            + "\"name\":\"Взять в работу\",\"params\":{\"oid\":8000104,\"TransitionOID\":401}}]}";

    @Test
    public void showsPushAndOpensItsScreen() {
        LeadHost.signedIn("ivanov", "1234");
        push("Новая задача", "Запись на ТО-2", "{\"path\":\"task/active\",\"oid\":8000104}");
        Notification shown = notification("Новая задача");
        assertEquals("Запись на ТО-2", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RootActivity.class.getName(), opens.getComponent().getClassName());
        // A path this version doesn't know opens the error screen with its message.
        push("Опрос", "Пройдите опрос", "{\"path\":\"poll/start\",\"oid\":5}");
        Intent error = shadowOf(notification("Опрос").contentIntent).getSavedIntent();
        PushClickErrorDialogActivity screen = Robolectric.buildActivity(PushClickErrorDialogActivity.class, error).setup().get();
        assertEquals("Путь poll/start не поддерживается в данной версии приложения",
                ((TextView) screen.findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void actionMovesTaskOnWithoutOpeningTheApp() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        push("Задача", "Запись на ТО-2", CARD_PUSH);
        press(notification("Задача"));
        host.waitFor(1500);
        assertEquals("Выполнено", ShadowToast.getTextOfLatestToast());
        assertTrue(manager().getActiveNotifications().length == 0 || notificationOrNull("Задача") == null);
        // Pressed again, the transition no longer fits: the error screen tells why.
        push("Задача", "Запись на ТО-2", CARD_PUSH);
        press(notification("Задача"));
        host.waitFor(1500);
        Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushClickErrorDialogActivity.class.getName(), error.getComponent().getClassName());
        PushClickErrorDialogActivity screen = Robolectric.buildActivity(PushClickErrorDialogActivity.class, error).setup().get();
        assertEquals("Переход недоступен для задачи 7000104", ((TextView) screen.findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void permanentNotificationCountsTasks() {
        AppHost host = LeadHost.start(() -> UserRepository.setSettingsLidsNotification(true));
        host.signIn("ivanov", "1234");
        host.waitForText("Показать все задачи");
        Notification ongoing = shadowOf(manager()).getAllNotifications().get(0);
        android.view.View view = ongoing.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("10 лидов", ((TextView) view.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void registersDeviceAndOpensTaskCardFromPush() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        // Firebase hands the signed-in app a new token.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-7001");
        assertTrue(host.waitUntil(() -> AppHost.store().find("pushTokens", "Token", "fcm-token-7001") != null));
        JsonObject device = AppHost.store().find("pushTokens", "Token", "fcm-token-7001");
        assertEquals("ivanov", Store.str(device, "login"));
        assertEquals("1.0.324 (474)", Store.str(device, "AppVersion"));
        assertEquals("Android", Store.str(device, "EnvType"));
        // A push of a task card, tapped: the system starts the app with the card on top.
        push("Задача", "Запись на ТО-2", "{\"path\":\"task/card\",\"oid\":8000104}");
        Intent opens = shadowOf(notification("Задача").contentIntent).getSavedIntent();
        host.controller = Robolectric.buildActivity(RootActivity.class, opens).setup();
        assertTrue(host.waitForText("ID 7000104"));
        assertTrue(host.waitForText("Запись на ТО-2"));
    }

    private static void push(String title, String body, String extra) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("staff@fcm").addData("title", title)
                .addData("body", body).addData("extra", extra).build());
    }

    private static void press(Notification notification) {
        Intent intent = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildService(LidButtonClickService.class, intent).create().startCommand(0, 1);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification notificationOrNull(String title) {
        for (Notification n : shadowOf(manager()).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
        }
        return null;
    }

    private static Notification notification(String title) {
        Notification n = notificationOrNull(title);
        if (n == null) throw new AssertionError("No notification " + title + ": " + texts());
        return n;
    }

    private static List<String> texts() {
        List<String> texts = new java.util.ArrayList<>();
        for (Notification n : shadowOf(manager()).getAllNotifications()) {
            texts.add(n.extras.getString(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return texts;
    }
}
