/*
 * Filters the employee directory by a name that matches nobody and expects the empty-result text
 * in place of the list.
 */
package app.major.studio.staff.staff.employees;

import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.staff.StaffHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A name that finds nobody shows its text.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class EmployeesNotFoundTest {

    @Test
    public void nameThatFindsNobody() {
        AppHost host = StaffHost.signedIn();
        // The directory must have loaded before the filter opens; this wait's result is not
        // asserted.
        host.waitForText("Орлов Сергей Андреевич");
        host.tap("id:ivFilter");
        host.type("etName", "Несуществующий");
        host.tap("id:flContinue");
        assertTrue(host.texts().toString(), host.waitForText("Сотрудники не найдены"));
    }
}
