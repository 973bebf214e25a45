/*
 * Starts BarcodeScanActivity directly with the extras a movement passes. The tests feed it codes
 * through the scanner broadcast that the activity listens for. A code in the expected item's list
 * ends the activity with RESULT_OK and the code. A QR label is refused with a toast. An unknown
 * code opens a panel that can return the code flagged as an addition.
 */
package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ru.belmeno.barcodeScanner.BarcodeScanActivity;

/**
 * The scan screen a movement opens takes codes from the built-in scanner's broadcast and
 * matches them to the expected items.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class BarcodeScanTest {

    /**
     * There is one expected item, and its barCodeSetList holds two comma-separated codes; either
     * code counts as a match.
     */
    private static final String ITEMS = "{\"items\":[{\"barCodeSetList\":\"4601234567890,4601234567891\",\"isByWeight\":false}]}";

    @Test
    public void scannerCodeMatchesAnExpectedItem() {
        AppHost host = FilesHost.start();
        host.signIn("ivanov", "1234");
        Activity scan = openScan();
        assertEquals("Отсканируйте товар", ((TextView) scan.findViewById(R.id.tvMessage)).getText().toString());

        scanner(scan, "https://example.ru/qr", "LABEL-TYPE-QRCODE");
        assertEquals("Данный формат не является datamatrix", ShadowToast.getTextOfLatestToast());
        // After the refused QR code the activity stays open, so the second scan in this test still
        // reaches it.
        assertTrue(!scan.isFinishing());

        // 4601234567891 is the second code of the item's list, so the match is not limited to the
        // first entry.
        scanner(scan, "4601234567891", "LABEL-TYPE-EAN13");
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("4601234567891", shadowOf(scan).getResultIntent().getStringExtra("RESULT"));
    }

    @Test
    public void unknownCodeCanBeAdded() {
        AppHost host = FilesHost.start();
        host.signIn("ivanov", "1234");
        Activity scan = openScan();

        // 2000000000017 is in neither list, so the not-found panel with the add prompt appears
        // instead of the activity finishing.
        scanner(scan, "2000000000017", "LABEL-TYPE-EAN13");
        assertEquals(View.VISIBLE, scan.findViewById(R.id.clCodeNotFound).getVisibility());
        assertEquals("ШК 2000000000017 не найден\nДобавить его?", ((TextView) scan.findViewById(R.id.tvTitle)).getText().toString());
        scan.findViewById(R.id.tvAddGoods).performClick();
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("2000000000017", result.getStringExtra("RESULT"));
        // The add choice is offered because openScan sets IS_CAN_GET_POSITION_OUT_OF_MOVE to true,
        // and the result carries the matching flag back.
        assertTrue(result.getBooleanExtra("ADD_POSITION_OUT_OF_MOVE", false));
    }

    /** The scan screen as the movement's scan button starts it (the system runs the activity). */
    private static Activity openScan() {
        Intent intent = new Intent()
                .putExtra("MESSAGE", "Отсканируйте товар")
                .putExtra("ITEMS_FOR_SEARCH", ITEMS)
                .putExtra("BARCODE_FORMAT", 0)
                .putExtra("IS_CAN_GET_POSITION_OUT_OF_MOVE", true);
        // setup() takes the activity through create, start and resume, so it is on screen before
        // any code is broadcast.
        return Robolectric.buildActivity(BarcodeScanActivity.class, intent).setup().get();
    }

    /** The built-in scanner reads a code and broadcasts it, as Android rugged scanners do. */
    private static void scanner(Activity scan, String code, String type) {
        scan.sendBroadcast(new Intent("com.android.scanner.broadcast").putExtra("scandata", code).putExtra("barcode_type", type));
        // The main looper is drained so that the broadcast receiver has run before the caller
        // checks the screen or the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
