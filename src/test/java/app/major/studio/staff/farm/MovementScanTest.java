package app.major.studio.staff.farm;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.CodePicture;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A write-off created with its reason, goods scanned into it: a code that is not known is refused,
 * a known one the storage holds none of is added uncounted, a count typed for another, a comment added (an empty one
 * refused), and the movement is sent; a written-off object's inventory label read by the camera (a code that is
 * no label refused).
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
        assertTrue(host.texts().toString(), host.waitForText("Комментарий"));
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
        host.tap("Холодильная витрина");
        host.type("etCount", "1");
        host.tap("id:btnOk");
        host.step("camera " + CodePicture.of("2300000001245", BarcodeFormat.CODE_128));
        host.tap("id:ivScan");
        host.allow();
        // A code that is no inventory label; then a label that is no object's; then the object's.
        assertTrue(host.waitForToast("ШК 2300000001245 не найден"));
        host.step("camera " + CodePicture.of("#MJINV*2300000009999", BarcodeFormat.CODE_128));
        assertTrue(host.waitForToast("информация по шк не найдена"));
        host.tap("Холодильная витрина");
        host.type("etCount", "1");
        host.tap("id:btnOk");
        host.step("camera " + CodePicture.of("#MJINV*2300000001245", BarcodeFormat.CODE_128));
        host.tap("id:ivScan");
        assertTrue(host.waitForText("Холодильная витрина «Арктика-1200»"));
        host.tap("id:btnOk");
        assertTrue(host.waitForText("1/3"));
        host.tap("id:btnSubmit");
        host.tap("Да");
        assertTrue(host.waitForText("Перемещение отправлено"));
        assertTrue(FarmHost.store().list("farmSubmittedMoves").get(0).toString().contains("\"TangiblesOID\":9501"));
    }
}
