/*
 * Opens a sales task's files tab, where files are grouped under month headings. The test narrows
 * the list by a search word and by document type. It then opens a document, which is downloaded
 * into the app's external files folder and handed to a viewer through ACTION_VIEW. Other tests
 * cover a file the user has no rights to and a task that has no files.
 */
package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** A task's files by month, search, type filter, and a document downloaded from the stand-in and opened. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FilesBrowseTest {

    @Test
    public void browseSearchAndOpen() throws Exception {
        AppHost host = FilesHost.openFiles("Продажи", "Звонок клиенту Смирнову");
        assertTrue(host.texts().toString(), host.waitForText("Ноябрь 2026"));
        assertTrue(host.texts().contains("Октябрь 2026"));
        assertTrue(host.texts().contains("Передний бампер.png"));

        // The search narrows the list to names containing the word, so "Салон.png" stays and
        // "Договор.txt" goes.
        host.type("etSearch", "Салон");
        host.waitFor(300);
        assertTrue(host.texts().contains("Салон.png"));
        assertTrue(!host.texts().contains("Договор.txt"));
        // The search is cleared first so that the type filter below works on the full list.
        host.tap("id:ivClearSearch");
        host.waitFor(300);
        host.tap("Все типы");
        host.tap("Документ");
        assertTrue(host.texts().contains("Акт осмотра.txt"));
        assertTrue(!host.texts().contains("Салон.png"));

        host.tap("Договор.txt");
        assertTrue(host.waitUntil(() -> shadowOf(host.activity()).peekNextStartedActivity() != null));
        Intent view = shadowOf(host.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The saved file's name is the file's name with "8100002" in front of it, in a "files"
        // folder.
        assertTrue(view.getData().toString(), view.getData().getPath().endsWith("/files/8100002Договор.txt"));
        File downloaded = new File(host.activity().getExternalFilesDir(null), "files/8100002Договор.txt");
        // The downloaded copy must hold the document's text, not only exist under that name.
        assertTrue(Files.readString(downloaded.toPath()).startsWith("Договор № 17"));
    }

    @Test
    public void fileWithoutReadAccess() {
        AppHost host = FilesHost.openFiles("Продажи", "Звонок клиенту Смирнову");
        host.waitForText("Служебная записка.txt");
        host.texts();
        host.tap("Служебная записка.txt");
        // The refusal may show as a toast or as plain text on screen, and either one passes.
        assertTrue(host.texts().toString(), host.texts().contains("[toast] У вас недостаточно прав доступа для загрузки файла")
                || host.texts().contains("У вас недостаточно прав доступа для загрузки файла"));
    }

    @Test
    public void taskWithoutFiles() {
        AppHost host = FilesHost.openFiles("Сервис", "Согласовать ремонт подвески");
        // This task has no files at all, so the tab shows its empty message.
        assertTrue(host.texts().toString(), host.waitForText("Файлы отсутствуют"));
    }
}
