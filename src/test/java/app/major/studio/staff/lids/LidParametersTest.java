/*
 * Edits the parameters of one task card and checks the values that reach the task record in
 * AppHost.store(). The first test fills text, number, yes/no, list, table-row and person
 * parameters and saves. The second test empties a required number and expects the save to be
 * refused. Both tests read results through value, which looks up a parameter by its code in the
 * first parameter category of task 8000103, so they depend on that record's layout.
 */
package app.major.studio.staff.lids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stub.backend.Store;

/**
 * A task's parameters edited in its card and saved: text, number, yes/no, an answer from a list, a row
 * of a dynamic table and of a list, and a person, checked in what the stand-in stored; a required one left empty.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LidParametersTest {

    @Test
    public void editsParametersAndSaves() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.tap("Продажи");
        host.tap("Подготовить КП для ООО «Вектор»");
        assertTrue(host.waitForText("Анкета клиента"));
        host.tap("id:ivEdit");
        host.tap("Редактировать");
        host.waitFor(500);
        // LeadHost.field finds the EditText by the hint of its TextInputLayout, because the card
        // gives these fields ids of their own.
        LeadHost.field(host, "Комментарий").setText("Расчёт на четыре автомобиля");
        LeadHost.field(host, "Количество автомобилей").setText("4");
        host.tap("Нужен лизинг");
        // This tap opens a popup menu, and LeadHost.pick chooses from the latest popup shown.
        host.tap("Безналичный расчёт");
        LeadHost.pick("Лизинг");
        host.tap("Kia Rio");
        // The price column appears once a model row is open, which shows that the dynamic table
        // has loaded.
        assertTrue(host.waitForText("Цена, руб."));
        // The Model value stored later is the one tapped second, so this tap decides the result.
        host.tap("Hyundai Creta");
        host.waitFor(1000);
        host.tap("Белый");
        host.tap("Чёрный");
        host.waitFor(1000);
        // The current person is tapped to open the choice, and a different person is picked next.
        host.tap("Иванов Иван");
        host.tap("Смирнова Ольга Викторовна");
        host.waitFor(1000);
        host.tap("id:fabSaveParameters");
        assertTrue(host.waitForToast("Изменения сохранены"));
        // Text and list parameters are compared by ValueView, and number and yes/no parameters by
        // Value.
        assertEquals("Расчёт на четыре автомобиля", value("ClientComment", "ValueView"));
        assertEquals("4", value("CarsCount", "Value"));
        // A yes/no set to yes is stored as "1".
        assertEquals("1", value("NeedLeasing", "Value"));
        assertEquals("Лизинг", value("PaymentForm", "ValueView"));
        assertEquals("Hyundai Creta", value("Model", "ValueView"));
        assertEquals("Чёрный", value("Color", "ValueView"));
        // ValueView keeps a shorter form of the name than the list row showed.
        assertEquals("Смирнова Ольга", value("Manager", "ValueView"));
        // The place, left as it was, keeps its address.
        assertEquals("Москва, Красная площадь, 1", value("Address", "ValueView"));
        // The card reloads with the stored values.
        assertTrue(host.waitForText("Hyundai Creta"));
    }

    @Test
    public void requiredParameterLeftEmpty() {
        AppHost host = LeadHost.signedIn("ivanov", "1234");
        host.tap("Продажи");
        host.tap("Подготовить КП для ООО «Вектор»");
        assertTrue(host.waitForText("Анкета клиента"));
        host.tap("id:ivEdit");
        host.tap("Редактировать");
        host.waitFor(500);
        // An empty string is used rather than a null, so the field exists but has no value.
        LeadHost.field(host, "Количество автомобилей").setText("");
        host.tap("id:fabSaveParameters");
        assertTrue(host.waitForText("Заполните поле «Количество автомобилей»"));
        // Value 3 is the figure before the edit, so the refused save left the record unchanged.
        assertEquals("3", value("CarsCount", "Value"));
    }

    private static String value(String code, String field) {
        JsonObject task = AppHost.store().find("tasks", "OID", "8000103");
        // Only category 0 is searched, so a code found in any other category returns null.
        for (JsonElement e : task.getAsJsonArray("Parameters").get(0).getAsJsonObject().getAsJsonArray("CategoryParams")) {
            // The first parameter whose Code matches is returned; a later duplicate would never be
            // read.
            if (Store.str(e.getAsJsonObject(), "Code").equals(code)) return Store.str(e.getAsJsonObject(), field);
        }
        return null;
    }
}
