package app.major.studio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page changes by setCurrentItem scroll slower, in a fixed time.
 */
public class ViewPagerCustomDuration extends ViewPager {
    private static final int SCROLL_DURATION = 800;

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewPager has no setter for its scroller, so the private field is replaced.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(context, new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
                }
            });
        } catch (ReflectiveOperationException ignored) {
            // The default scroller stays.
        }
    }
}
