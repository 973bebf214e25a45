/*
 * Opens on the buy-out section, selects a car by tapping its row and moves it with a stage button;
 * the success toast and the row leaving the list confirm the move. The refusal asks for a note,
 * and the car not chosen stays listed.
 */
package app.major.studio.staff.cars;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** Chosen buy-out cars move to the next stage (one transition asks for a note) and leave the list. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class RedeemTest {

    @Test
    public void movesChosenCarsOn() {
        AppHost host = CarHost.signedIn("Выкуп авто");
        CarHost.check(host, "Кросс");
        host.tap("Кросс");
        host.tap("В оценку");
        host.waitFor(1500);
        assertEquals("Успешно", ShadowToast.getTextOfLatestToast());
        // The list is polled until the moved car's row is gone; a row still shown fails with the
        // screen's texts.
        if (!host.waitUntil(() -> host.findText("Кросс") == null)) throw new AssertionError("Moved cars still listed\n" + host.texts());

        host.tap("Седан");
        host.tap("Отказ");
        // The refusal goes through only with this note filled.
        host.type("etNote", "Клиент передумал");
        host.tap("Ок");
        if (!host.waitUntil(() -> host.findText("Седан") == null)) throw new AssertionError("Refused car still listed\n" + host.texts());
        CarHost.check(host, "Купе");
    }
}
