/*
 * A ViewPager whose swiping can be switched off. While it is disabled the pager neither intercepts
 * nor handles touches, so page changes come only from code.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private Boolean scrollingEnabled = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (this.scrollingEnabled) {
                return super.onInterceptTouchEvent(event);
            }
        } catch (IllegalArgumentException ex) {
            // Исключение при обработке тача игнорируется, событие не перехватывается
        }

        // Returned both when scrolling is disabled and when the superclass throws
        // IllegalArgumentException, so the touch goes on to the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The short-circuit means that while disabled the superclass never sees the event, so no
        // drag is tracked.
        return this.scrollingEnabled && super.onTouchEvent(event);

    }

    public void setScrollingEnabled(Boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }
}
