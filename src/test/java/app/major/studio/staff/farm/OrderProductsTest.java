/*
 * Drives the "Заказ препаратов" screen from start to finish. It lists one storage's bids and opens
 * a confirmed bid's rows. It then switches to a storage with no bids and creates a new bid with
 * one article. Finally it checks the bid record that FarmHost.store() holds under "farmClaims".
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
 * A storage's bids and their rows; a new bid for preparations, saved on the stand-in.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class OrderProductsTest {

    @Test
    public void bidsAreListedAndANewBidIsSaved() {
        AppHost host = FarmHost.open("Заказ препаратов");
        // The storage the screen opens with is searched without changing it, so both of its bids,
        // "Подтверждена" and "Новая", must show.
        host.tap("id:btnFind");
        assertTrue(host.waitForText("Подтверждена"));
        assertTrue(host.waitForText("Новая"));
        host.tap("Подтверждена");
        // A row's text holds the article name, then the ordered, approved and shipped amounts;
        // this confirmed bid has 10 ordered, 10 approved and 0 shipped.
        assertTrue(host.waitForText("Ивермектин 1%, 50 мл\nзаказано 10  одобрено 10 отгружено 0"));
        host.back();
        // A storage with no bids in these dates says so.
        host.tap("id:etStorage");
        host.tap("Магазин «Молочный» на Садовой");
        host.tap("id:btnFind");
        assertTrue(host.waitForText("Заявок за эти даты нет"));
        host.tap("Создать заявку");
        host.tap("Магазин «Фермерский» на Ленина");
        // Nothing chosen yet: nothing to go on with.
        assertFalse(host.findId("btnNext").isEnabled());
        host.tap("Ветпрепараты");
        host.tap("Противопаразитарные");
        host.tap("Ивермектин 1%, 50 мл");
        // The 5 typed here is stored as NeedValue 5.0, while OKValue and SendValue stay 0 for a
        // bid that has just been created.
        host.type("etCount", "5");
        host.tap("id:btnOk");
        host.tap("Далее");
        host.type("etNote", "Для телят");
        host.tap("Подтвердить");
        assertTrue(host.waitForText("Заявка №1003 создана"));
        // The stored bid is looked up by the number the success message shows, so the two checks
        // below read the record this run created.
        JsonObject bid = FarmHost.store().find("farmClaims", "ID", "1003");
        assertEquals("[{\"ArticleOid\":8108,\"ArticleName\":\"Ивермектин 1%, 50 мл\",\"NeedValue\":5.0,\"OKValue\":0,\"SendValue\":0,\"IsByWeight\":false}]",
                bid.get("Rows").toString());
        assertEquals("Для телят", bid.get("Note").getAsString());
    }
}
