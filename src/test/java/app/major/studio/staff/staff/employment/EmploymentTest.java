/*
 * Opens the employment screen from the workspace, picks a different status and waits until the
 * status label shows it.
 */
package app.major.studio.staff.staff.employment;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Another employment status becomes the current one.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class EmploymentTest {

    @Test
    public void run() {
        AppHost host = StaffHost.signedIn();
        host.tap("id:workSpaceFragment");
        host.tap("Занятость");
        assertTrue(host.texts().toString(), host.waitForText("Выездная встреча"));
        host.waitFor(1000);
        host.tap("Совещание");
        // contentEquals compares the label's CharSequence as it is, so a styled text that is not a
        // String still matches.
        assertTrue(host.waitUntil(() -> "Совещание".contentEquals(((TextView) host.findId("tvStatus")).getText())));
    }
}
