/*
 * Submits the bill form three times: empty, with an unknown order and with a known one. The
 * answers come as toasts or a dialog; the unknown order's dialog is closed with "Нет" so the form
 * stays for the next try.
 */
package app.major.studio.staff.cars;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** A payment bill for a clinic order; an empty number and an unknown order are refused. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class BillTest {

    @Test
    public void issuesBill() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Счёт на оплату");
        CarHost.check(host, "Выставить");
        host.tap("id:btnSubmit");
        // Submitted empty, the form stops at the document number and says so in a toast.
        assertEquals("Номер документа не указан", ShadowToast.getTextOfLatestToast());

        fill(host, "К-99999");
        CarHost.check(host, "Заказ К-99999 не найден");
        host.tap("Нет");

        fill(host, "К-10021");
        host.waitFor(1500);
        assertEquals("Счёт по заказу К-10021 выставлен", ShadowToast.getTextOfLatestToast());
    }

    /**
     * All four fields are filled the same each time, so only the document number changes the
     * answer.
     */
    private static void fill(AppHost host, String docNo) {
        host.type("etDocument", docNo);
        host.type("etPhone", "9123456789");
        host.type("etEmail", "petrov@mail.ru");
        host.type("etSum", "4500");
        host.tap("id:btnSubmit");
    }
}
