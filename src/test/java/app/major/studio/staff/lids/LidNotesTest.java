package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stub.backend.Store;

/**
 * A task's comments: read in the comments tab, which marks them read, a new one written, and a comment's
 * jump to the task it points at.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LidNotesTest {

    @Test
    public void readsAndWritesComments() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.tap("Продажи");
        host.tap("Тест-драйв Hyundai Creta");
        assertTrue(host.waitForText("ID 7000102"));
        host.tap("Примеч.");
        // The host draws no frames, so the pager's page-change scroll is stepped here as frames would.
        View pager = host.findId("viewPager");
        for (int i = 0; i < 50; i++) {
            pager.computeScroll();
            host.waitFor(20);
        }
        assertTrue(host.waitForText("Клиент подтвердил тест-драйв на субботу"));
        assertTrue(host.texts().contains("Петрова Анна"));
        // Each day's comments have their date over them, the earliest day's too.
        host.swipe("down", "id:rvMessages");
        host.swipe("down", "id:rvMessages");
        assertTrue(host.texts().toString(), host.texts().contains("04.03.2025"));
        host.swipe("up", "id:rvMessages");
        host.swipe("up", "id:rvMessages");
        host.type("etMessage", "Клиент перенёс тест-драйв на воскресенье");
        host.tap("id:ivSend");
        // Sent: the field empties and the comment joins the list.
        assertTrue(host.waitUntil(() -> ((TextView) host.findId("etMessage")).getText().length() == 0));
        assertTrue(host.waitForText("Клиент перенёс тест-драйв на воскресенье"));
        JsonArray notes = AppHost.store().find("tasks", "OID", "8000102").getAsJsonArray("Notes");
        JsonObject added = notes.get(notes.size() - 1).getAsJsonObject();
        assertEquals("Клиент перенёс тест-драйв на воскресенье", Store.str(added, "Message"));
        assertEquals("1001", Store.str(added, "EmployeeOID"));
        // Opening the tab marked the others' comments read.
        assertTrue(notes.get(0).getAsJsonObject().getAsJsonArray("ReadBy").toString().contains("1001"));
        // A comment that points at another task opens its card.
        host.tap("ОТКРЫТЬ ЗАДАЧУ");
        assertTrue(host.waitForText("ID 7000101"));
    }
}
