/*
 * Checks that tapping the barrier tile on the workspace brings the opened-barrier message within
 * CarHost.check's wait.
 */
package app.major.studio.staff.cars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

/** The security barrier opens from the workspace item. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class BarrierTest {

    @Test
    public void opensBarrier() {
        AppHost host = CarHost.signedIn("Основное");
        host.tap("Шлагбаум");
        CarHost.check(host, "Шлагбаум открыт");
    }
}
