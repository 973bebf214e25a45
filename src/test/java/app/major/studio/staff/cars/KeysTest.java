package app.major.studio.staff.cars;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.CodePicture;

/** The keys I hold, and accepting a key by typed and by scanned VIN (known and unknown VINs). */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class KeysTest {

    @Test
    public void listsAndAcceptsKeys() throws Exception {
        AppHost host = CarHost.signedIn("Мои ключи");
        CarHost.check(host, "XTA21700080200002");

        // A key already in my list.
        host.tap("id:fabAddKey");
        host.tap("id:tvEnterVin");
        host.type("etVin", "XTA21700080200002");
        host.tap("Ок");
        assertEquals("Ключ уже был добавлен ранее", ShadowToast.getTextOfLatestToast());

        // A VIN that finds nothing.
        host.tap("id:fabAddKey");
        host.tap("id:tvEnterVin");
        host.type("etVin", "ZZZZZ99999");
        host.tap("Ок");
        CarHost.check(host, "VIN не найден ZZZZZ99999");
        host.tap("OK");

        // A scanned code: the camera sees the key tag's code.
        host.step("camera " + CodePicture.of("#MjVin*XW8ZZZ61ZRG100001", BarcodeFormat.QR_CODE));
        host.tap("id:fabAddKey");
        host.tap("id:tvScan");
        host.allow();
        CarHost.check(host, "Петрова Анна");
        // The holder's card opens.
        host.tap("id:viewEmployeeClickHandler");
        CarHost.check(host, "Петрова Анна Сергеевна");
        host.back();
        host.tap("Принять ключи");
        host.waitFor(1500);
        CarHost.check(host, "XW8ZZZ61ZRG100001");
    }

    /** A key of mine with no car is listed, its car's places showing dashes, beside the others. */
    @Test
    public void listsAKeyWithNoCar() {
        AppHost host = CarHost.signedIn("Мои ключи");
        CarHost.check(host, "XTA21700080200002");
        AppHost.store().list("keys").add(JsonParser.parseString(
                "{\"Employee\":{\"EmployeeOID\":1001,\"Name\":\"Иванов Иван\"},\"Date\":\"2025-03-05T09:00:00\"}"));
        host.swipe("down", "id:rvKeys");
        CarHost.check(host, "05.03.2025");
        CarHost.check(host, "XTA21700080200002");
    }
}
