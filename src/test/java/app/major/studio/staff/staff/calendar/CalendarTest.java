package app.major.studio.staff.staff.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.EditText;
import android.widget.ImageView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Today's contacts, the month grid and a contact's task menu (its client in the wizard).
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CalendarTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:calendarFragment");
        assertTrue(host.texts().toString(), host.waitForText("Соколов Павел Андреевич"));
        assertTrue(host.texts().containsAll(java.util.List.of("Уточнить комплектацию", "Skoda Octavia")));
        // The contact opens its interest's card, among whose contacts it is.
        host.tap("Соколов Павел Андреевич");
        assertTrue(host.waitForText("Контакты"));
        assertTrue(host.texts().toString(), host.waitForText("Уточнить комплектацию"));
        host.back();
        host.tap("id:ivAdd");
        assertTrue(host.texts().toString(), host.waitForText("Позвонить клиенту"));
        assertTrue(host.texts().contains("Назначить визит"));
        // An action starts its task type's wizard.
        host.tap("Позвонить клиенту");
        assertTrue(host.texts().toString(), host.waitForText("Звонок клиенту"));
        assertEquals("Соколов Павел Андреевич", ((EditText) host.findHint("Клиент")).getText().toString());
        host.back();
        host.tap("id:calendarFragment");
        host.tap("id:tvBtnMonth");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.findId("calendarView") != null));
        // Today's contacts are counted in a badge under its day.
        assertTrue(host.waitUntil(() -> IntStream.rangeClosed(1, 42).mapToObj(n -> host.findId("dayIcon#" + n))
                .anyMatch(v -> v instanceof ImageView icon && icon.getDrawable() != null && v.getGlobalVisibleRect(new Rect()))));
    }

    /** A contact's row shows when its next contact is due (today at 11:00), not the day it was made. */
    @Test
    public void nextContactDate() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:calendarFragment");
        assertTrue(host.texts().toString(), host.waitForText("Соколов Павел Андреевич"));
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 11);
        next.set(Calendar.MINUTE, 0);
        String due = new SimpleDateFormat("dd MMM 'в' HH:mm", Locale.getDefault()).format(next.getTime());
        assertTrue(host.texts().toString(), host.texts().contains(due));
    }
}
