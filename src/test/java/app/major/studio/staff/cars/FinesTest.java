/*
 * Gives the camera a generated QR picture before fine recognition opens, so the scanner sees it
 * once camera permission is granted.
 */
package app.major.studio.staff.cars;

import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.CodePicture;

/** A fine's QR code is recognised; an unreadable code is refused; a new fine is registered. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FinesTest {

    @Test
    public void recognisesAndRegistersFine() {
        AppHost host = CarHost.signedIn("Основное");
        // This payload has no UIN or payer surname, so the scanner refuses it and keeps scanning.
        host.step("camera " + CodePicture.of("ST00012|Name=УФК по г. Москве|Sum=50000", BarcodeFormat.QR_CODE));
        host.tap("Распознавание штрафа");
        host.allow();
        CarHost.check(host, "Отсканируйте QR-код постановления");
        assertTrue(host.waitForToast("Постановление не распознано"));

        // The picture is changed while the scanner stays open; the full code is read and the
        // payer's surname is shown.
        host.step("camera " + CodePicture.of("ST00012|Name=УФК по г. Москве|Sum=50000|UIN=18810177250301000099|LastName=Орлова",
                BarcodeFormat.QR_CODE));
        CarHost.check(host, "Орлова");
        host.tap("Создать и закрыть");
        host.waitFor(1500);
        // Creating closes the form and returns to the workspace, where the recognition tile is
        // shown again.
        CarHost.check(host, "Распознавание штрафа");
    }
}
