/*
 * Moves its view down while the content scrolls down and back up while it scrolls up, clamped
 * between fully shown and fully hidden by the view's own height.
 */
package app.major.studio.staff.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class HideViewOnScrollBehavior extends CoordinatorLayout.Behavior<View> {

    public HideViewOnScrollBehavior() {
    }

    public HideViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(
            CoordinatorLayout parent,
            View child,
            View dependency) {
        // Returns true for any non-null sibling, so the view is laid out after every other child
        // of the CoordinatorLayout.
        return dependency != null;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only vertical nested scrolls are tracked; any other scroll is ignored.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // With height 100, translation 90 and dy 30, the result is min(100, 120) = 100 (fully
        // hidden). A dy of -200 then gives max(0, -100) = 0 (fully shown).
        child.setTranslationY(Math.max(0, Math.min(child.getHeight(), child.getTranslationY() + dy)));
    }
}
