package app.major.studio.staff.farm;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * FARM-16 a movement started as an inventory of the inventory-type storage, opening FARM-19's groups and
 * categories.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MovementsTest {

    @Test
    public void anInventoryStartsWithTheStoragesCategories() {
        AppHost host = FarmHost.open("Перемещения");
        host.tap("Создание");
        FarmHost.pick(host, "Инвентаризация");
        // Only the storage kept by inventory is offered, and it is chosen.
        assertTrue(host.waitForText("Склад №2"));
        host.tap("Отправить");
        assertTrue(host.waitForText("Молочная продукция"));
        assertTrue(host.waitForText("Кисломолочные"));
        assertTrue(host.waitForText("Говядина"));
    }
}
