package app.major.studio.staff.files;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The barcode widget asks to sign in, then shows the user's barcode after sign-in. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class BarcodeWidgetTest {

    @Test
    public void widgetFollowsSignIn() {
        AppHost host = FilesHost.start();
        // The user places the widget on the home screen before signing in.
        host.placeWidget();
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().contains("[widget] Авторизуйтесь в приложении")));

        host.signIn("ivanov", "1234");
        assertTrue(host.texts().toString(), host.waitUntil(() -> host.texts().contains("[widget] (picture)")));
        assertFalse(host.texts().contains("[widget] Авторизуйтесь в приложении"));
    }
}
