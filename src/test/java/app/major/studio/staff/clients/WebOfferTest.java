/*
 * Runs one Robolectric test through the app. An interest is opened and a stock car is made a
 * favourite through its long-press menu. The car is then turned into a web offer, and the discount
 * is checked against the price. The offer's link is shared and the offer list is read. The
 * discount helper types a value, fires the Done editor action and pauses, so each check that
 * follows sees the screen's response to that value. Every step waits on texts or toasts through
 * AppHost before moving on.
 */
package app.major.studio.staff.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A stock car of the interest marked favourite, then offered on the web, shared and listed. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WebOfferTest {

    @Test
    public void createsAndSharesWebOffer() {
        AppHost host = AddContactTest.openInterest();
        ClientHost.tapTab(host, "Авто");
        assertTrue(host.waitForText("Гамма Кросс 2.0 AT Комфорт, белый"));
        host.hold("Гамма Кросс 2.0 AT Комфорт, белый");
        host.tap("Добавить в избранное");
        assertTrue(host.waitForToast("Авто добавлено в избранное"));

        host.hold("Гамма Кросс 2.0 AT Комфорт, белый");
        host.tap("Создать Веб-КП");
        // 2 450 000,00 is the car's price as the offer screen shows it, and each discount below is
        // judged against it.
        assertTrue(host.waitForText("2 450 000,00"));
        // 3000000 is more than the price, so the screen refuses it with a toast.
        discount(host, "3000000");
        assertTrue(host.waitForToast("Скидка не должна превышать цену"));
        // A 50000 discount takes 2 450 000,00 down to 2 400 000,00.
        discount(host, "50000");
        assertTrue(host.waitForText("2 400 000,00"));
        host.type("etActions", "Зимние шины в подарок");
        host.tap("id:btnSubmit");
        assertTrue(host.waitForToast("Веб-КП создано"));
        assertTrue(host.waitForText("https://kp.dealer.example/9703"));
        host.tap("https://kp.dealer.example/9703");
        // Tapping the link starts a chooser intent for sharing, which Robolectric's shadow
        // activity records instead of showing.
        Intent chooser = shadowOf(host.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The stored discount is read back as text, so the typed 50000 appears as the double's
        // form 50000.0.
        assertEquals("50000.0", AppHost.store().find("webOffers", "WebKPOID", "9703").get("Discount").getAsString());
        // The interest's list names it as the seeded offers read, brand and model apart.
        host.back();
        host.tap("id:ivBtnMore");
        host.tap("Список Веб-КП");
        // Polls until exactly two shown texts equal the brand-and-model text, and prints every
        // shown text if that never happens.
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().stream().filter("Гамма Кросс"::equals).count() == 2));
        // The back arrow stands above the list.
        assertTrue(host.findId("ivBack").getBottom() <= host.findId("rvOffers").getTop());
    }

    /** Types the discount and confirms it with the keyboard's Done key. */
    private static void discount(AppHost host, String value) {
        host.type("etStock", value);
        ((EditText) host.findId("etStock")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The 300 ms pause lets the screen handle Done before the caller checks a toast or the
        // price.
        host.waitFor(300);
    }
}
