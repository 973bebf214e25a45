package app.major.studio.staff.farm;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * FARM-16 a write-off created with its reason, FARM-18 goods scanned into it: a code that is not known is refused,
 * a known one the storage holds none of is added uncounted, a count typed for another, a comment added (an empty one refused), and the movement is sent.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MovementScanTest {

    @Test
    public void aWriteOffTakesKnownCodesOnly() {
        AppHost host = FarmHost.open("Перемещения");
        FarmHost.openDropdown(host, "dropdownType");
        FarmHost.pick(host, "Списание");
        assertTrue(host.waitForText("Склад №1"));
        host.tap("Отправить");
        host.tap("Порча");
        host.tap("Ок");
        assertTrue(host.waitForText("Отправитель: Склад №1"));
        assertTrue(host.waitForText("0/2"));

        FarmHost.scan(host, "4600000099999");
        assertTrue(host.waitForText("Товар со штрихкодом 4600000099999 не найден"));
        host.tap("OK");
        // Milk is known, but Склад №1 holds none: its row comes with nothing to count.
        FarmHost.scan(host, "4600000081011");
        assertTrue(host.waitForText("Молоко 3,2% 1 л"));
        assertTrue(host.texts().contains("0/3"));
        host.tap("Пшеница озимая");
        host.type("etCount", "250");
        host.tap("id:btnOk");
        assertTrue(host.waitForText("1/3"));
        host.tap("id:fabNote");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Введите примечание"));
        host.type("etText", "Мешки порваны");
        host.tap("id:btnSubmit");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Отправить перемещение?"));
        host.tap("Да");
        assertTrue(host.waitForText("Перемещение отправлено"));
        String sent = FarmHost.store().list("farmSubmittedMoves").get(0).toString();
        assertTrue(sent, sent.contains("8106") && !sent.contains("8101") && sent.contains("250") && sent.contains("Мешки порваны"));
    }

    @Test
    public void aWrittenOffObjectIsFoundByItsBarcode() {
        AppHost host = FarmHost.open("Перемещения");
        FarmHost.openDropdown(host, "dropdownType");
        FarmHost.pick(host, "Списание");
        FarmHost.openDropdown(host, "dropdownStorageFrom");
        FarmHost.pick(host, "Склад №2");
        host.tap("Отправить");
        host.tap("Порча");
        host.tap("Ок");
        for (String barcode : new String[]{"2300000009999", "2300000001245"}) {
            host.tap("Холодильная витрина");
            host.type("etCount", "1");
            host.tap("id:btnOk");
            host.tap("id:ivScan");
            FarmHost.answerCamera(host, "RESULT", barcode);
        }
        // The first code is no object's; the second one is.
        assertTrue(host.waitForToast("информация по шк не найдена"));
        assertTrue(host.waitForText("Холодильная витрина «Арктика-1200»"));
        host.tap("id:btnOk");
        assertTrue(host.waitForText("1/3"));
        host.tap("id:btnSubmit");
        host.tap("Да");
        assertTrue(host.waitForText("Перемещение отправлено"));
        assertTrue(FarmHost.store().list("farmSubmittedMoves").get(0).toString().contains("\"TangiblesOID\":9501"));
    }
}
