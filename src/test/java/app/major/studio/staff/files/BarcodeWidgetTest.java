package app.major.studio.staff.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.AppHost;
import app.major.studio.staff.AppRunner;
import app.major.studio.staff.R;
import app.major.studio.staff.widgets.BarcodeWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** DEV-1: the barcode widget asks to sign in, then shows the user's barcode after sign-in. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class BarcodeWidgetTest {

    @Test
    public void widgetFollowsSignIn() {
        AppHost host = FilesHost.start();
        // The user places the widget on the home screen before signing in.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(host.activity()));
        int id = widgets.createWidget(BarcodeWidgetProvider.class, R.layout.widget_barcode);
        assertTrue(host.waitUntil(() -> "Авторизуйтесь в приложении".equals(error(widgets, id).getText().toString())));

        host.signIn("ivanov", "1234");
        assertTrue(host.waitUntil(() -> widgets.getViewFor(id).findViewById(R.id.ivBarCode).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, error(widgets, id).getVisibility());
    }

    private static TextView error(ShadowAppWidgetManager widgets, int id) {
        return widgets.getViewFor(id).findViewById(R.id.tvError);
    }
}
