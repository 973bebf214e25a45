/*
 * Walks the department search from the workspace down three levels: territory, then brand, then
 * business. Each level's choice is awaited before it is tapped. The final list must hold an
 * employee of that department and leave out one who belongs elsewhere.
 */
package app.major.studio.staff.staff.employees;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Staff found by territory, brand and business.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DeptSearchTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:workSpaceFragment");
        host.tap("Поиск по подразделению");
        assertTrue(host.texts().toString(), host.waitForText("Москва, Новорижское ш."));
        host.tap("Москва, Новорижское ш.");
        assertTrue(host.texts().toString(), host.waitForText("Альфа Авто"));
        host.tap("Альфа Авто");
        assertTrue(host.texts().toString(), host.waitForText("Продажи"));
        host.tap("Продажи");
        assertTrue(host.texts().toString(), host.waitForText("Орлов Сергей Андреевич"));
        // The missing employee shows that the last choice filters the list instead of listing
        // everyone.
        assertFalse(host.texts().contains("Смирнова Ольга Викторовна"));
    }
}
