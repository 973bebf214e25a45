package app.major.studio.staff.clients;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.AppHost;

/** Host steps the client tests need beyond AppHost: switching a tab. */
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

    private static void settle(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) settle(((ViewGroup) view).getChildAt(i));
        }
    }
}
