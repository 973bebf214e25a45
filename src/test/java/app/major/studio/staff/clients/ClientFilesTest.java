/*
 * Opens a client's card and checks the files entry in the ⋮ menu and its count, then opens the
 * file list and expects both files under their month headers.
 */
package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The client card's menu shows the files count and opens the client's file list. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientFilesTest {

    @Test
    public void opensClientFiles() {
        AppHost host = ClientCardTest.openCard("smirnov@mail.example", "Смирнов Алексей Петрович");
        host.tap("id:ivBtnMore");
        assertTrue(host.waitForText("Файлы"));
        // The count shown in the menu is expected to be 2, the same number of files the list shows
        // below.
        assertTrue(host.texts().contains("2"));
        host.tap("Файлы");
        assertTrue(host.waitForText("Паспорт клиента.txt"));
        assertTrue(host.texts().containsAll(java.util.List.of("Февраль 2025", "Январь 2025", "Водительское удостоверение.txt")));
    }
}
