package app.major.studio.staff.farm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.CodePicture;

import com.google.zxing.BarcodeFormat;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A shipment prefilled from an invoice's QR (an unknown one refused); a marked article's marking
 * code linked once (a second time refused) and unlinked when the row is removed, the claim's note shown; the
 * shipment's goods and mark read by the camera (a code not in the shipment refused), the shipment stopped
 * without the document its storage asks for, and sent with it.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class MovementMarksTest {

    private static final String MARK = "010460000008108021ABCDEFG1234567";

    @Test
    public void anInvoicesShipmentTakesEachMarkOnce() {
        AppHost host = FarmHost.open("Перемещения");
        host.step("camera " + CodePicture.of(invoice(59999), BarcodeFormat.QR_CODE));
        host.tap("id:tvScan");
        host.allow();
        assertTrue(host.waitForText("Накладная не найдена"));
        host.tap("OK");
        takeClaim1001(host);

        FarmHost.scan(host, "4600000081080");
        assertTrue(host.waitForText("Отсканируйте марку товара"));
        FarmHost.scan(host, MARK);
        assertTrue(host.waitForText("1/2"));
        assertTrue(host.waitForText("1.000 (1)"));
        FarmHost.scan(host, "4600000081080");
        FarmHost.scan(host, MARK);
        assertTrue(host.waitForToast("Марка не прошла проверку"));

        host.step("camera " + CodePicture.of(MARK, BarcodeFormat.DATA_MATRIX));
        FarmHost.removeRow(host, "Ивермектин 1%, 50 мл");
        assertTrue(host.waitUntil(() -> FarmHost.store().list("farmLinkedMarks").isEmpty()));
        // The row's count is reset with its mark.
        assertFalse(host.texts().contains("1.000 (1)"));
        host.tap("id:fabShowNoteDialog");
        assertTrue(host.waitForText("Собрать до 12:00, упаковать в термосумку"));
    }

    @Test
    public void aShipmentGoesWithTheDocumentItsStorageAsksFor() throws IOException {
        AppHost host = FarmHost.open("Перемещения");
        takeClaim1001(host);
        host.step("camera " + CodePicture.of("4600000099999", BarcodeFormat.CODE_128));
        host.tap("id:fabScan");
        host.waitFor(1500);
        assertTrue(host.texts().contains("Отсканируйте штрихкод товара"));
        host.step("camera " + CodePicture.of("4600000081080", BarcodeFormat.CODE_128));
        assertTrue(host.waitForText("Отсканируйте маркировочный код товара \"Ивермектин 1%, 50 мл\""));
        host.step("camera " + CodePicture.of(MARK, BarcodeFormat.DATA_MATRIX));
        assertTrue(host.waitForText("1/2"));
        host.tap("id:btnSubmit");
        host.tap("Да");
        assertTrue(host.waitForText("Документ"));
        ShadowDialog.getLatestDialog().cancel();
        assertTrue(host.waitForToast("Для продолжения необходимо прикрепить файлы"));

        host.tap("id:btnSubmit");
        host.tap("Да");
        FarmHost.attachPicture(host, "Накладная.png");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Перемещение отправлено"));
        assertTrue(FarmHost.store().list("farmSubmittedMoves").get(0).toString().contains(MARK));
    }

    /** A write-off has no receiving storage; a marked article's row removed from it unlinks its mark. */
    @Test
    public void aWriteOffsMarkIsUnlinkedWhenItsRowIsRemoved() {
        AppHost host = FarmHost.open("Перемещения");
        FarmHost.openDropdown(host, "dropdownType");
        FarmHost.pick(host, "Списание");
        FarmHost.openDropdown(host, "dropdownStorageFrom");
        FarmHost.pick(host, "Аптечный склад");
        host.tap("Отправить");
        host.tap("Порча");
        host.tap("Ок");
        assertTrue(host.waitForText("Отправитель: Аптечный склад"));
        host.waitFor(1500);
        FarmHost.scan(host, "4600000081080");
        assertTrue(host.waitForText("Отсканируйте марку товара"));
        FarmHost.scan(host, MARK);
        assertTrue(host.waitForText("1.000 (1)"));

        host.step("camera " + CodePicture.of(MARK, BarcodeFormat.DATA_MATRIX));
        FarmHost.removeRow(host, "Ивермектин 1%, 50 мл");
        host.allow();
        assertTrue(host.waitUntil(() -> FarmHost.store().list("farmLinkedMarks").isEmpty()));
        assertTrue(host.waitUntil(() -> !host.texts().contains("1.000 (1)")));
    }

    /** The shipment of claim 1001 prefilled from its invoice's QR and taken into work. */
    private static void takeClaim1001(AppHost host) {
        host.step("camera " + CodePicture.of(invoice(51001), BarcodeFormat.QR_CODE));
        host.tap("id:tvScan");
        host.allow();
        assertTrue(host.waitForText("Магазин «Фермерский» на Ленина, заявка №1001"));
        host.tap("Отправить");
        host.tap("Взять в работу");
        assertTrue(host.waitForText("0/2"));
    }

    private static String invoice(long receiver) {
        return "{\"ProviderOID\":7104,\"TypeID\":1,\"ReciverOID\":" + receiver + ",\"Date\":\"2026-12-16T09:00:00\"}";
    }
}
