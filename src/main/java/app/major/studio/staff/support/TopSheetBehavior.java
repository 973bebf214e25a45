package app.major.studio.staff.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior for a sheet that slides down from its own top edge. Collapsed, the sheet sits its full
 * height above where it is laid out; expanded, it is where it is laid out. Moves are animated and
 * reported through TopSheetCallback.
 */
public class TopSheetBehavior extends CoordinatorLayout.Behavior<View> {
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private int state = STATE_COLLAPSED;
    private View sheet;
    private TopSheetCallback callback;

    public TopSheetBehavior() {
    }

    /**
     * Used when the behavior is named in a layout's app:layout_behavior.
     */
    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view must be a direct child of a CoordinatorLayout. It gets a TopSheetBehavior if its
     * layout does not name one.
     */
    public static TopSheetBehavior from(View view) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        if (!(params.getBehavior() instanceof TopSheetBehavior)) {
            params.setBehavior(new TopSheetBehavior());
        }
        TopSheetBehavior behavior = (TopSheetBehavior) params.getBehavior();
        behavior.sheet = view;
        return behavior;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        sheet = child;
        // A relayout (e.g. the list grew) keeps a resting sheet fully hidden or fully shown.
        if (state != STATE_SETTLING) {
            child.setTranslationY(state == STATE_EXPANDED ? 0 : -child.getHeight());
        }
        return true;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state || sheet == null) return;
        boolean opening = newState == STATE_EXPANDED;
        sheet.animate().cancel();
        setStateInternal(STATE_SETTLING);
        sheet.animate()
                .translationY(opening ? 0 : -sheet.getHeight())
                .setUpdateListener(animation -> {
                    if (callback != null && sheet.getHeight() > 0) {
                        callback.onSlide(sheet, 1 + sheet.getTranslationY() / sheet.getHeight(), opening);
                    }
                })
                .withEndAction(() -> setStateInternal(newState))
                .start();
    }

    public void setTopSheetCallback(TopSheetCallback callback) {
        this.callback = callback;
    }

    private void setStateInternal(int newState) {
        if (state == newState) return;
        state = newState;
        if (callback != null) callback.onStateChanged(sheet, newState);
    }

    /**
     * Reports the sheet's moves and state changes.
     */
    public abstract static class TopSheetCallback {
        public abstract void onStateChanged(View topSheet, int newState);

        /**
         * slideOffset goes from 0 (collapsed) to 1 (expanded).
         */
        public abstract void onSlide(View topSheet, float slideOffset, Boolean isOpening);
    }
}
