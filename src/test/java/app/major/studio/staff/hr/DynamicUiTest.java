package app.major.studio.staff.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A server-made list (FormTable) from the workspace; a row's action is sent and the list reloads; a row's card
 * is edited, a field chosen from a list, and saved (an empty name refused); back from the list then leaves the forms.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DynamicUiTest {

    @Test
    public void formTable() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Справочник складов");
        assertTrue(host.texts().toString(), host.waitForText("Склад №1, Новорижское ш."));
        host.tap("Склад №1, Новорижское ш.");
        HrHost.pick("Отметить проверку");
        assertTrue(host.texts().toString(), host.waitForText("Склад №1, Новорижское ш. — проверен"));
        HrHost.assertToast(host, "Готово");

        host.tap("Склад №2, Каширское ш.");
        HrHost.pick("Открыть карточку");
        assertTrue(host.texts().toString(), host.waitForText("Смирнова Ольга"));
        host.type("etText", "");
        host.tap("Сохранить");
        assertTrue(host.texts().toString(), host.waitForText("Заполните название"));
        host.tap("OK");
        host.type("etText", "Склад №2 (запчасти)");
        // The "Ответственный" field's list icon opens the employees to choose from.
        ((RecyclerView) host.findId("rvFields")).getChildAt(2).findViewById(R.id.tvIcon).performClick();
        host.tap("Кузнецов Алексей");
        assertTrue(host.texts().toString(), host.waitForText("Кузнецов Алексей"));
        host.tap("Сохранить");
        HrHost.assertToast(host, "Готово");
        assertTrue(host.texts().toString(), host.waitForText("Склад №2 (запчасти), Каширское ш."));
        assertEquals("1006", AppHost.store().find("stores", "value", "9002").get("responsible").getAsString());
        // Back from the list the save went to leaves the forms: no old card, choose list or list again.
        host.back();
        host.waitFor(500);
        assertEquals(R.id.workSpaceFragment, Navigation.findNavController(host.activity(), R.id.fragmentNavHost).getCurrentDestination().getId());
    }

    @Test
    public void chooseListShowsEachEmployeesPhoto() {
        AppHost host = new AppHost(AppHost.bottomBar("Основное", "Настройки"));
        host.signIn("ivanov", "1234");
        host.tap("Справочник складов");
        host.tap("Склад №2, Каширское ш.");
        HrHost.pick("Открыть карточку");
        assertTrue(host.texts().toString(), host.waitForText("Смирнова Ольга"));
        ((RecyclerView) host.findId("rvFields")).getChildAt(2).findViewById(R.id.tvIcon).performClick();
        assertTrue(host.texts().toString(), host.waitForText("Кузнецов Алексей"));
        // The first row's employee has a photo on the stand-in: it shows, not the placeholder.
        assertTrue(host.waitUntil(() -> ((ImageView) host.findId("ivIcon")).getDrawable() instanceof BitmapDrawable));
    }
}
