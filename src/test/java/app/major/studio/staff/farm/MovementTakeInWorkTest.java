package app.major.studio.staff.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A claim's shipment that another employee has in work is taken over, and the goods scan opens;
 * the shipment given up again.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MovementTakeInWorkTest {

    @Test
    public void aClaimInWorkOfAnotherIsTakenOver() {
        AppHost host = FarmHost.open("Перемещения");
        host.tap("Создание");
        FarmHost.pick(host, "Отправка");
        FarmHost.openDropdown(host, "dropdownStorageFrom");
        FarmHost.pick(host, "Аптечный склад");
        FarmHost.openDropdown(host, "dropdownStorageTo");
        FarmHost.pick(host, "Магазин «Фермерский» на Ленина, заявка №1002");
        host.tap("Отправить");
        assertTrue(host.waitForText("Окситоцин, 10 мл"));
        assertTrue(host.waitForText("Отправка взята в работу 15.01.2026 сотрудником Сидорова Анна из отдела Ветслужба"));
        host.tap("Перевести в работу на себя");
        // The scan screen's counter.
        assertTrue(host.waitForText("0/1"));
        assertEquals("Иванов Иван", FarmHost.store().find("farmClaims", "OID", "51002").getAsJsonObject("Claim").get("UserName").getAsString());
        // Given up again, the claim is free.
        host.tap("id:fabCancelShipment");
        assertTrue(host.waitUntil(() -> !FarmHost.store().find("farmClaims", "OID", "51002").get("IsShipmentOnMe").getAsBoolean()));
        assertTrue(host.waitForText("Перевести в работу на себя"));
    }
}
