/*
 * Runs one Robolectric test through the lost-sales section that FarmHost opens. A market,
 * category, group and article are chosen by tapping their texts, and a count is typed into a
 * dialog. The report is then confirmed with a note. The saved record is read back from the backend
 * store to check its storage, its article quantities and its notes.
 */
package app.major.studio.staff.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Lost sales recorded for the chosen market, from the workspace menu.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LostSalesTest {

    @Test
    public void lostSalesAreRecordedForTheChosenMarket() {
        AppHost host = FarmHost.open("Упущенные продажи");
        host.tap("Магазин «Молочный» на Садовой");
        host.tap("Молочная продукция");
        host.tap("Молоко");
        // A zero count adds nothing, so there is nothing to confirm yet.
        host.tap("Молоко 3,2% 1 л");
        host.type("etCount", "0");
        host.tap("id:btnOk");
        // The short wait lets the dialog close before the button's enabled state is read.
        host.waitFor(300);
        assertFalse(host.findId("btnNext").isEnabled());

        host.tap("Молоко 3,2% 1 л");
        host.type("etCount", "3");
        host.tap("id:btnOk");
        assertTrue(host.waitForText("3.0 шт"));
        host.tap("Далее");
        host.type("etNote", "Спрашивали утром");
        host.tap("id:btnConfirm");
        assertTrue(host.waitForText("Отчёты"));
        JsonObject saved = FarmHost.store().list("lostSales").get(0).getAsJsonObject();
        assertEquals(7002, saved.get("StorageOID").getAsInt());
        // The typed 3 is kept as the double 3.0 against article 8101, matching the "3.0 шт" shown
        // on screen.
        assertEquals("[{\"OID\":8101,\"Quantity\":3.0}]", saved.get("Articles").toString());
        assertEquals("Спрашивали утром", saved.get("Notes").getAsString());
    }
}
