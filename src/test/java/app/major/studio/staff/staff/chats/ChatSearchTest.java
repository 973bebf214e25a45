package app.major.studio.staff.staff.chats;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Chat messages found by text; a text found nowhere shows its message.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ChatSearchTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:chatsFragment");
        host.tap("id:ivSearch");
        host.type("etSearch", "договор");
        assertTrue(host.texts().toString(), host.waitForText("Договор лежит тут: https://portal.major.example/doc/15"));
        host.tap("Договор лежит тут: https://portal.major.example/doc/15");
        assertTrue(host.texts().toString(), host.waitForText("Понял, встречу."));
        host.tap("id:ivBack");
        host.tap("id:ivSearch");
        host.type("etSearch", "абракадабра");
        assertTrue(host.texts().toString(), host.waitForText("Ничего не найдено"));
    }
}
