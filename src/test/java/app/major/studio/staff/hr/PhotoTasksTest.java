package app.major.studio.staff.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A photo task from its chat message, sent as done; my photo tasks, one without photos yet. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class PhotoTasksTest {

    @Test
    public void completeFromChat() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Чат", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("id:chatsFragment");
        host.tap("Смирнова Ольга");
        host.tap("id:clPhotoTask");
        assertTrue(host.texts().toString(), host.waitForText("Автомобиль спереди.png"));
        assertTrue(host.texts().contains("Смирнова Ольга Викторовна"));
        assertTrue(host.texts().contains("Выдача автомобиля после ремонта"));
        host.tap("id:btnSubmit");
        HrHost.assertToast(host, "Выполнено");
        assertTrue(AppHost.store().find("photoTasks", "OID", "9101").get("IsTaskDone").getAsBoolean());
    }

    @Test
    public void myTasks() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        // No screen of this version leads to the list: it is opened as its destination.
        Navigation.findNavController(host.activity(), R.id.fragmentNavHost).navigate(R.id.photoTasksFragment);
        assertTrue(host.texts().toString(), host.waitForText("Фото пробега"));
        assertFalse(host.texts().contains("Фото витрины"));
        host.tap("Фото пробега");
        assertTrue(host.texts().toString(), host.waitForText("Оценка автомобиля клиента"));
        assertTrue(host.findText("Добавьте фото кнопкой внизу") != null && host.findId("btnSubmit") == null);
        host.tap("id:ivBack");
        host.tap("Фото автомобиля перед выдачей");
        host.tap("id:btnSubmit");
        HrHost.assertToast(host, "Выполнено");
        assertTrue(host.texts().toString(), host.waitForText("Выполнено"));
    }

    /** A file the user may not read is left out of the gallery, which opens on the file tapped. */
    @Test
    public void galleryOpensTappedFile() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Чат", "Настройки"));
        AppHost.store().find("files", "OID", "8100101").addProperty("IsReadAccess", false);
        JsonObject side = AppHost.store().find("files", "OID", "8100102").deepCopy();
        side.addProperty("OID", 8100103);
        side.addProperty("FileName", "Автомобиль сбоку.png");
        AppHost.store().list("files").add(side);
        host.signIn("ivanov", "1234");
        host.tap("id:chatsFragment");
        host.tap("Смирнова Ольга");
        host.tap("id:clPhotoTask");
        assertTrue(host.texts().toString(), host.waitForText("Автомобиль сбоку.png"));
        host.tap("Автомобиль сзади.png");
        HrHost.assertToast(host, "Некоторые файлы нельзя открыть, т.к. у вас недостаточно прав");
        // The gallery holds the back and the side: the back is its first page.
        assertEquals(0, ((ViewPager) host.findId("vpFullscreenImage")).getCurrentItem());
    }
}
