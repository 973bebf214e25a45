package app.major.studio.staff.clients;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.AppHost;

import org.robolectric.Robolectric;

/** Host steps the client tests need beyond AppHost: switching a tab, a permission screen. */
final class ClientHost {

    private ClientHost() {
    }

    /** Taps a tab and lets its pager finish the slide (the host draws no frames to animate it). */
    static void tapTab(AppHost host, String title) {
        host.tap(title);
        host.waitFor(500);
        for (View root : host.windows()) settle(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the activity the app asked the system to start last (Dexter's permission screen), as a device does. */
    static void runStartedActivity(AppHost host) {
        Intent intent = shadowOf(host.activity()).getNextStartedActivity();
        if (intent != null && intent.getComponent() != null) {
            try {
                Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        host.waitFor(500);
    }

    private static void settle(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) settle(((ViewGroup) view).getChildAt(i));
        }
    }
}
