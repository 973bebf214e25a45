package app.major.studio.staff.cars;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** A stock car found by part of its VIN (one hit opens its card, several are listed), an unknown VIN finds none; its diagnostics filters, body chips and a part's sheet. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WarehouseTest {

    @Test
    public void findsCarsByVin() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Поиск авто");
        host.type("etVin", "ZZZZZ");
        host.tap("id:btnSubmit");
        CarHost.check(host, "Автомобили не найдены");
        host.back();

        host.type("etVin", "XW8ZZZ61ZRG1000");
        host.tap("id:btnSubmit");
        CarHost.check(host, "Новые автомобили");
        host.back();

        host.type("etVin", "80200002");
        host.tap("id:btnSubmit");
        CarHost.check(host, "XTA21700080200002");
        // A used car is marked so beside its run, owners and year.
        CarHost.check(host, "С пробегом");
        CarHost.check(host, "Диаг-ка");
        // Every answer of the diagnostics is listed, remarks and repairs too.
        host.tap("Диаг-ка");
        CarHost.check(host, "2.1. Амортизаторы");
        // Справка is the legend of the answers' icons.
        host.tap("Справка");
        CarHost.check(host, "Неприменимо");
        host.back();
        // The filters stand side by side, the body parts' chips name their state.
        assertTrue(host.texts().toString(), host.texts().contains("Требуется"));
        host.tap("Кузов");
        // The body's filters are chips as wide as their titles, so the last one is laid out as the page opens.
        CarHost.check(host, "Была замена");
        CarHost.check(host, "Деталь имеет дефект");
        CarHost.check(host, "Был окрас");
        // A part's sheet names its defect and its note.
        host.tap("Капот");
        CarHost.check(host, "Дефект");
        CarHost.check(host, "Примечание");
    }
}
