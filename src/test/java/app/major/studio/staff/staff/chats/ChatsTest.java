package app.major.studio.staff.staff.chats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * My chats, a chat with a colleague (sent message stored and shown), pin and unpin, a contact card opening its client.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ChatsTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:chatsFragment");
        assertTrue(host.texts().toString(), host.waitForText("Орлов Сергей"));
        host.tap("Орлов Сергей");
        assertTrue(host.texts().toString(), host.waitForText("Понял, встречу."));
        host.type("etMessage", "Буду через 10 минут");
        host.tap("id:ivSend");
        assertTrue(host.waitUntil(() -> ((EditText) host.findId("etMessage")).length() == 0));
        assertTrue(host.texts().toString(), host.waitForText("Буду через 10 минут"));
        assertTrue(AppHost.store().list("chatMessages").toString().contains("\"To\":4,\"Message\":\"Буду через 10 минут\""));
        host.tap("id:ivBack");
        assertTrue(host.texts().toString(), host.waitForText("Закрепить"));
        // The row's buttons lie under it until a swipe slides it aside.
        host.swipe("left", "Орлов Сергей");
        host.tap("Закрепить");
        assertTrue(host.texts().toString(), host.waitForText("Открепить"));
        host.swipe("left", "Орлов Сергей");
        host.tap("Открепить");
        host.waitFor(1500);
        assertFalse(host.texts().toString(), host.texts().contains("Открепить"));
        // A colleague's contact card opens the client it shows.
        host.tap("Смирнова Ольга");
        assertTrue(host.texts().toString(), host.waitForText("Соколов Павел"));
        host.tap("Открыть");
        assertTrue(host.texts().toString(), host.waitForText("Соколов Павел Андреевич"));
    }
}
