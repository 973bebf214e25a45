package app.major.studio.staff.staff.employees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.widget.ImageView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.PhoneBook;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The employee directory, its filter, an employee card and schedule.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class EmployeesTest {

    @Test
    public void directoryFilterCardAndSchedule() {
        AppHost host = StaffHost.signedIn();
        assertTrue(host.texts().toString(), host.waitForText("Орлов Сергей Андреевич"));
        assertTrue(host.waitForText("Смирнова Ольга Викторовна"));

        host.tap("id:ivFilter");
        host.type("etAutoNum", "м456");
        host.tap("id:flContinue");
        host.waitFor(1500);
        assertTrue(host.texts().toString(), host.waitForText("Смирнова Ольга Викторовна"));
        assertFalse(host.texts().contains("Орлов Сергей Андреевич"));

        host.tap("Смирнова Ольга Викторовна");
        assertTrue(host.texts().toString(), host.waitForText("+7 (916) 222-33-44"));
        assertTrue(host.texts().contains("В отпуске"));
        assertTrue(host.texts().contains("В контакты"));

        // The e-mail row hands the phone's mail app a letter to her address.
        host.tap("1005@major.example");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().contains("[intent] android.intent.action.SENDTO mailto:1005@major.example")));

        // The photo comes from the stand-in.
        assertTrue(host.waitUntil(() -> ((ImageView) host.findId("ivAvatar")).getDrawable() instanceof BitmapDrawable));

        // "В контакты", the contacts permission allowed: the phone's contacts app saves her with her phone,
        // with no "," since she has no extension.
        host.tap("В контакты");
        host.allow();
        assertTrue(host.waitUntil(() -> PhoneBook.ROWS.stream().anyMatch(row -> "Ольга Смирнова".equals(row.getAsString(StructuredName.DISPLAY_NAME)))));
        assertTrue(PhoneBook.ROWS.stream().anyMatch(row -> "+79162223344".equals(row.getAsString(Phone.NUMBER))));

        host.tap("id:llSchedule");
        assertTrue(host.texts().toString(), host.waitForText("График работы"));
        // Back from the schedule, the card shows once.
        host.back();
        assertTrue(host.waitForText("+7 (916) 222-33-44"));
        assertEquals(1, Collections.frequency(host.texts(), "+7 (916) 222-33-44"));
    }

    /** A car number shorter than a full plate is shown as it is, and the list stays. */
    @Test
    public void shortCarNumber() {
        AppHost host = StaffHost.signedIn();
        assertTrue(host.waitForText("Орлов Сергей Андреевич"));
        AppHost.store().find("employees", "OID", "1004").getAsJsonArray("Car").get(0).getAsJsonObject().addProperty("RegNo", "т12");
        host.swipe("down", "id:srlContent");
        assertTrue(host.texts().toString(), host.waitForText("Т12"));
        assertTrue(host.texts().contains("Смирнова Ольга Викторовна"));
    }
}
