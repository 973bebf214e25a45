package app.major.studio.staff.cars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** SRV-2: a fine's QR code is recognised; an unreadable code is refused; a new fine is registered. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class FinesTest {

    @Test
    public void recognisesAndRegistersFine() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Распознавание штрафа");
        // Dexter asks through its own activity when it has one to start.
        Intent permission = shadowOf(host.activity()).getNextStartedActivity();
        if (permission != null) {
            Robolectric.buildActivity(Class.forName(permission.getComponent().getClassName()).asSubclass(Activity.class), permission).setup();
        }
        CarHost.check(host, "Отсканируйте QR-код постановления");

        scan(host, "ST00012|Name=УФК по г. Москве|Sum=50000");
        host.waitFor(1500);
        assertEquals("Постановление не распознано", ShadowToast.getTextOfLatestToast());

        scan(host, "ST00012|Name=УФК по г. Москве|Sum=50000|UIN=18810177250301000099|LastName=Орлова");
        CarHost.check(host, "Орлова");
        host.tap("Создать и закрыть");
        host.waitFor(1500);
        CarHost.check(host, "Распознавание штрафа");
    }

    /** The camera decoder's part: hands the decoded text to the callback the screen registered. */
    private static void scan(AppHost host, String text) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) host.findId("barcodeScannerView")).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        host.waitFor(500);
    }
}
