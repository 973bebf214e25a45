/*
 * Opens a client's card, chooses the appraiser call in the ⋮ menu, confirms the question dialog
 * and expects the success toast.
 */
package app.major.studio.staff.clients;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Calling an appraiser from the client card's menu. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ClientValuerTest {

    @Test
    public void callsAppraiser() {
        AppHost host = ClientCardTest.openCard("kuznetsova@mail.example", "Кузнецова Мария Игоревна");
        host.tap("id:ivBtnMore");
        host.tap("Вызов оценщика");
        assertTrue(host.waitForText("Вы уверены?"));
        // The success toast is awaited only after this confirmation.
        host.tap("Да");
        assertTrue(host.waitForToast("Оценщик успешно вызван"));
    }
}
