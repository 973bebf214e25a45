/*
 * Opens this month's sales funnel from the workspace and checks its interest and delivery counts.
 * A second run on a phone set to English switches the month picker from the current month to the
 * one before. It then expects that month's lower interest count.
 */
package app.major.studio.staff.staff.employment;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * This month's sales funnel.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "ru-w400dp-h800dp")
public class SalesFunnelTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:workSpaceFragment");
        host.tap("Воронка продаж");
        assertTrue(host.texts().toString(), host.waitForText("120 интересов"));
        assertTrue(host.texts().contains("15 выдач"));
    }

    /** On a phone set to English the months are still listed, and last month's funnel can be picked. */
    @Test
    @Config(qualifiers = "en-w400dp-h800dp")
    public void lastMonthPickedOnEnglishPhone() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:workSpaceFragment");
        host.tap("Воронка продаж");
        assertTrue(host.texts().toString(), host.waitForText("120 интересов"));
        // The current month's label is tapped first, then last month's entry, both found by the
        // text month() builds.
        host.tap(month(YearMonth.now()));
        host.tap(month(YearMonth.now().minusMonths(1)));
        assertTrue(host.texts().toString(), host.waitForText("98 интересов"));
    }

    /**
     * Builds the month label in the Russian standalone form (pattern LLLL) with the year,
     * upper-cased, whatever the phone's locale. This is why the English-phone test can still find
     * the months by text.
     */
    private static String month(YearMonth month) {
        return month.format(DateTimeFormatter.ofPattern("LLLL yyyy", new Locale("ru", "RU"))).toUpperCase();
    }
}
