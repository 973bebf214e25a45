package app.major.studio.staff.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods and their marking codes scanned into today's batch with the hardware reader, saved with a reason
 * for the shortfall.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FarmBatchTest {

    @Test
    public void scannedMarksAreSavedIntoTheBatch() {
        AppHost host = FarmHost.open("Пачка ЗНАК");
        assertTrue(host.waitForText("Партия №502 — творог"));
        host.tap("Партия №501 — молоко");
        assertTrue(host.waitForText("Молоко 3,2% и кефир"));

        FarmHost.scan(host, "4600000099999");
        assertEquals("Данный товар не найден в партии", ShadowToast.getTextOfLatestToast());

        FarmHost.scan(host, "4600000081028");
        host.type("etCount", "2");
        host.tap("id:btnOk");
        FarmHost.scan(host, "4600000081011");
        FarmHost.scan(host, "010460000008101121ABCDEFG1234567");
        assertTrue(host.waitForText("1.0 шт - 010460000008101121ABCDEFG1234567"));
        // The dialog alone reads the next mark, and the next goods code opens one dialog.
        int toasts = ShadowToast.shownToastCount();
        FarmHost.scan(host, "010460000008101121HIJKLMN7654321");
        assertEquals(toasts, ShadowToast.shownToastCount());
        host.tap("Завершить");
        FarmHost.scan(host, "4600000081011");
        assertEquals(1, java.util.Collections.frequency(host.texts(), "Камера"));
        host.tap("Отмена");
        host.tap("id:btnSave");
        host.tap("Да");
        // Less than planned: the stand-in asks for the reason.
        assertTrue(host.waitForText("OK"));
        host.type("etReason", "Недовложение молока");
        host.tap("id:btnOk");
        assertTrue(host.waitForText("Партия №502 — творог"));
        assertEquals("[{\"Value\":1.0,\"HsMarkOID_Code\":\"010460000008101121ABCDEFG1234567\"},"
                        + "{\"Value\":1.0,\"HsMarkOID_Code\":\"010460000008101121HIJKLMN7654321\"}]",
                FarmHost.store().find("farmBatches", "OID", "61001").getAsJsonArray("Rows").get(0).getAsJsonObject().get("Values").toString());
        // No receiver of the batch screen is left to read a scan after it.
        FarmHost.scan(host, "010460000008101121ABCDEFG1234567");
        assertTrue(host.waitForText("Партия №502 — творог"));
    }
}
