/*
 * Opens an interest card through AddContactTest.openInterest and checks that the web offer list in
 * the ⋮ menu shows an offer title together with a name from the fixture data.
 */
package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The interest card's menu lists the interest's web commercial offers. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class InterestOffersTest {

    @Test
    public void listsWebOffers() {
        AppHost host = AddContactTest.openInterest();
        host.tap("id:ivBtnMore");
        host.tap("Список Веб-КП");
        assertTrue(host.waitForText("Гамма Кросс Престиж"));
        assertTrue(host.texts().contains("Иванов Иван"));
    }
}
