package app.major.studio.staff.hr;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stub.backend.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.stream.StreamSupport;

/** An improvement idea from the settings with a photo from the camera and one from the gallery; an empty text is refused. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WishesTest {

    @Test
    public void sendIdea() throws IOException {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("id:settingsFragment");
        assertTrue(host.waitForText("Есть идея как улучшить приложение?"));
        host.tap("Есть идея как улучшить приложение?");
        assertTrue(host.waitForText("Отправить"));
        host.tap("Отправить");
        HrHost.assertToast(host, "Введите текст");
        host.type("etWishes", "Добавить тёмную тему в календарь");
        host.tap("id:tvAddFile");
        host.tap("Сфотографировать");
        host.allow();
        File photo = new File(host.activity().getCacheDir(), "calendar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.photo(photo);
        // A picture from the gallery joins it.
        host.tap("id:tvAddFile");
        host.tap("Выбрать из галереи");
        host.pick(photo);
        host.tap("Отправить");
        host.waitFor(1500);
        HrHost.assertToast(host, "Ваше обращение успешно отправлено");
        assertTrue(host.texts().toString(), host.waitForText("Общие настройки"));
        // Both pictures go up in the background, under the idea the stand-in numbered.
        assertTrue(host.waitUntil(() -> StreamSupport.stream(AppHost.store().list("files").spliterator(), false)
                .filter(file -> "8001".equals(Store.str(file.getAsJsonObject(), "ownerOID"))).count() == 2));
    }
}
