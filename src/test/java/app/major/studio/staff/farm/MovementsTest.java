package app.major.studio.staff.farm;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A movement started as an inventory of the inventory-type storage, opening the inventory's groups and
 * categories; a category counted by barcode (an unknown one refused), the results sent. A receipt of a shipment.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MovementsTest {

    @Test
    public void anInventoryIsCountedAndSent() {
        AppHost host = FarmHost.open("Перемещения");
        host.tap("Создание");
        FarmHost.pick(host, "Инвентаризация");
        // Only the storage kept by inventory is offered, and it is chosen.
        assertTrue(host.waitForText("Склад №2"));
        host.tap("Отправить");
        assertTrue(host.waitForText("Молочная продукция"));
        assertTrue(host.waitForText("Кисломолочные"));
        assertTrue(host.waitForText("Говядина"));

        host.tap("Молоко");
        assertTrue(host.waitForText("Информация по инвентаризации актуальна на"));
        host.tap("ОК");
        assertTrue(host.waitForText("Молоко 3,2% 1 л"));
        assertTrue(host.texts().toString(), host.texts().contains("Инвентаризация"));
        FarmHost.scan(host, "4600000099999");
        assertTrue(host.waitForText("Данный товар не найден в списке"));
        host.tap("OK");
        FarmHost.scan(host, "4600000081011");
        assertTrue(host.waitForText("1.000 (1)"));
        host.tap("id:btnSubmit");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Молоко 3,2% 1 л"));
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Инвентаризация успешно создана"));
        String sent = FarmHost.store().list("farmSubmittedMoves").get(0).toString();
        assertTrue(sent, sent.contains("\"IsInvertory\":true") && sent.contains("8101"));
    }

    /** A receipt lists what its shipment carries (not the sender's stock) and takes the shipment in once. */
    @Test
    public void aReceiptListsOnlyWhatWasShipped() {
        AppHost host = FarmHost.open("Перемещения");
        host.tap("Создание");
        FarmHost.pick(host, "Получение");
        FarmHost.openDropdown(host, "dropdownStorageTo");
        FarmHost.pick(host, "Склад №2, перемещение №3202");
        assertTrue(host.waitForText("Аптечный склад, перемещение №3202"));
        host.tap("Отправить");
        assertTrue(host.waitForText("Витамины АД3Е, 100 мл"));
        assertTrue(host.texts().contains("0/1"));
        FarmHost.scan(host, "4600000081103");
        host.tap("id:btnSubmit");
        host.tap("Да");
        assertTrue(host.waitForText("Перемещение отправлено"));
        assertTrue(FarmHost.store().find("farmShipments", "MoveOID", "42002").has("IsReceived"));
    }
}
