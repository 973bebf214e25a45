package app.major.studio.staff.staff.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.models.ChatDetailsItem;
import app.major.studio.models.ChatMessage;
import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.screen.chats.details.ChatMessagesAdapter;
import app.major.studio.staff.staff.StaffHost;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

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

    /** A message found on the chat's third page: newer pages come below it as the list is scrolled down, none twice. */
    @Test
    public void laterPageScrolledDownAndUp() {
        String found = "Иван, зимняя резина для клиента Кузнецова пришла на склад.";
        String newest = "Договор лежит тут: https://portal.major.example/doc/15";
        AppHost host = StaffHost.signedIn();
        host.tap("id:chatsFragment");
        host.tap("id:ivSearch");
        host.type("etSearch", "резина");
        host.tap(found);
        assertTrue(host.texts().toString(), host.waitForText("Спасибо, сегодня позвоню ему."));
        // Down to the chat's newest message, the newer pages coming below the one found, which stays at the top;
        // then back up to it.
        for (int i = 0; i < 20 && host.findText(newest) == null; i++) host.swipe("up", "id:rvMessages");
        assertTrue(host.texts().toString(), host.waitForText(newest));
        ChatMessagesAdapter adapter = (ChatMessagesAdapter) ((RecyclerView) host.findId("rvMessages")).getAdapter();
        assertEquals(found, ((ChatMessage) adapter.getItems().get(0)).getMessage());
        for (int i = 0; i < 20 && host.findText(found) == null; i++) host.swipe("down", "id:rvMessages");
        assertTrue(host.texts().toString(), host.waitForText(found));
        // The chat's 42 messages, each once, the oldest at the top.
        List<String> dates = new ArrayList<>();
        for (ChatDetailsItem item : adapter.getItems()) {
            if (item instanceof ChatMessage) dates.add(((ChatMessage) item).getDate());
        }
        assertEquals(new ArrayList<>(new TreeSet<>(dates)), dates);
        assertEquals(42, dates.size());
    }
}
