/*
 * Creates sales orientations from a client's card through the want button. One test takes the
 * new-car retail branch, checks that a type is required, fills every list and then reads the
 * stored employee and department. The other fills the same lists, switches the type to used and
 * picks the model again. It then expects no employee, department or territory in the stored
 * record. A shared helper makes the picks in order and pauses after the model, territory and
 * department before tapping the next field.
 */
package app.major.studio.staff.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A retail sales orientation for a client: type, model family, territory, department, employee. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class OrientationTest {

    @Test
    public void createsRetailOrientation() {
        AppHost host = ClientCardTest.openCard("kuznetsova@mail.example", "Кузнецова Мария Игоревна");
        host.tap("id:fabAddClientWant");
        host.tap("Создать ориентировку");
        host.tap("Новые автомобили");
        host.tap("Розница");
        assertTrue(host.waitForText("Новые автомобили/Розница"));
        host.waitFor(500);
        // This submit comes before any type is chosen, so the type error must appear. The helper
        // runs only after that check.
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Выберите тип"));
        chooseNewCrossoverForPetrova(host);
        host.type("etWishes", "Нужен кроссовер до конца месяца");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Ориентировка успешно создана"));
        // Index 0 is read as the orientation just created. The IDs checked must be the ones behind
        // the employee and department chosen in the helper.
        JsonObject orientation = AppHost.store().list("orientations").get(0).getAsJsonObject();
        assertEquals("1002", orientation.get("EmployeeOID").getAsString());
        assertEquals("501", orientation.get("DepartOIDSet").getAsString());
        // After the save, the same client's card is back on screen.
        assertTrue(host.waitForText("Клиент #2"));
    }

    @Test
    public void usedTypeDropsEarlierTerritoryDepartmentAndEmployee() {
        AppHost host = ClientCardTest.openCard("kuznetsova@mail.example", "Кузнецова Мария Игоревна");
        host.tap("id:fabAddClientWant");
        host.tap("Создать ориентировку");
        host.tap("Автомобили с пробегом");
        host.waitFor(500);
        chooseNewCrossoverForPetrova(host);
        // The used type hides territory and department, and clears the employee shown.
        host.tap("id:etType");
        host.tap("С пробегом");
        // After the type switch, the brand and model are picked again and the form is submitted
        // without touching territory, department or employee.
        host.tap("id:etBrand");
        host.tap("Гамма");
        host.tap("Гамма Кросс");
        host.waitFor(1000);
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Ориентировка успешно создана"));
        JsonObject orientation = AppHost.store().list("orientations").get(0).getAsJsonObject();
        // All three fields must be absent from the stored JSON, not just hidden on screen.
        assertNull(orientation.toString(), orientation.get("EmployeeOID"));
        assertNull(orientation.toString(), orientation.get("DepartOIDSet"));
        assertNull(orientation.toString(), orientation.get("TerritoryOID"));
    }

    /** Type "Новые", Гамма Кросс, the Новорижское territory, new-car sales and Петрова Анна, each from its list. */
    private static void chooseNewCrossoverForPetrova(AppHost host) {
        host.tap("id:etType");
        host.tap("Новые");
        host.tap("id:etBrand");
        host.tap("Гамма");
        host.tap("Гамма Кросс");
        // Each pause lets the next dropdown's options appear before that field is tapped.
        host.waitFor(1000);
        host.tap("id:etTerritory");
        host.tap("Москва, Новорижское ш.");
        host.waitFor(1000);
        // The field is left non-clickable, but a text field stays long-clickable and so takes a finger's tap.
        host.tap("id:etDepartment");
        host.tap("Продажи новых авто");
        host.waitFor(1000);
        host.tap("id:clEmployee");
        host.tap("Петрова Анна");
    }
}
