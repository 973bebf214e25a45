package app.major.studio.staff.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The interest's stock cars, picked by model (single), gearbox (multiple) and price. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class InterestCarsTest {

    @Test
    public void filtersCars() {
        AppHost host = AddContactTest.openInterest();
        ClientHost.tapTab(host, "Авто");
        assertTrue(host.waitForText("Гамма Кросс 2.0 AT Комфорт, белый"));

        // A long press on a car: the car's options, and the favourite is told.
        host.hold("Гамма Кросс 2.0 AT Комфорт, белый");
        host.tap("Добавить в избранное");
        assertTrue(host.waitForToast("Авто добавлено в избранное"));

        host.tap("id:ivFilter");
        host.tap("КПП");
        host.tap("Механика");
        host.tap("id:btnSubmit");
        host.waitFor(500);
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Гамма Кросс 1.6 MT Стандарт, белый"));
        assertFalse(host.texts().contains("Гамма Кросс 2.0 AT Комфорт, белый"));

        host.tap("id:ivFilter");
        host.tap("id:tvReset");
        host.tap("id:ivFilter");
        host.tap("Цена базовая");
        host.type("etPriceTo", "3000000");
        assertTrue(host.waitForText("Максимум"));
        host.type("etPriceFrom", "2400000");
        host.type("etPriceTo", "2500000");
        host.tap("id:btnSubmit");
        host.waitFor(500);
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Гамма Кросс 2.0 AT Комфорт, белый"));
        assertFalse(host.texts().contains("Гамма Кросс 1.6 MT Стандарт, белый"));
        // Prices no car has: the tab says none is found.
        host.tap("id:ivFilter");
        host.tap("От 2 400 000 до 2 500 000");
        host.type("etPriceTo", "2600000");
        host.type("etPriceFrom", "2500000");
        host.tap("id:btnSubmit");
        host.waitFor(500);
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Автомобили не найдены"));

        host.tap("id:ivFilter");
        host.tap("id:tvReset");
        host.tap("id:ivFilter");
        host.tap("Модель");
        host.tap("Седан");
        host.waitFor(500);
        host.tap("id:btnSubmit");
        assertTrue(host.waitForText("Гамма Седан 1.6 MT, синий"));
        // The reset clears the model too: every model is listed again.
        host.tap("id:ivFilter");
        host.tap("id:tvReset");
        assertTrue(host.waitForText("Гамма Кросс 2.0 AT Комфорт, белый"));
    }

    /** A lower price longer than any car's is cut to the field's length and kept to the upper one, not a crash. */
    @Test
    public void cutsTooLongLowerPrice() {
        AppHost host = AddContactTest.openInterest();
        ClientHost.tapTab(host, "Авто");
        host.tap("id:ivFilter");
        host.tap("Цена базовая");
        host.type("etPriceFrom", "99999999999");
        assertEquals("2 790 000", ((TextView) host.findId("etPriceFrom")).getText().toString());
    }
}
