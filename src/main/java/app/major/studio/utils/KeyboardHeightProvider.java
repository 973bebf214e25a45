package app.major.studio.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard height with an invisible full-height popup that the keyboard
 * resizes, and tells the observer on every layout of that popup.
 */
public class KeyboardHeightProvider extends PopupWindow {
    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private final Runnable show;
    private KeyboardHeightObserver observer;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new View(activity);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        parentView = activity.findViewById(android.R.id.content);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this::onPopupLayout);
        show = () -> {
            if (!isShowing() && parentView.getWindowToken() != null) {
                showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
            }
        };
    }

    /** Shows the popup once the activity window is attached. */
    public void start() {
        parentView.post(show);
    }

    public void close() {
        parentView.removeCallbacks(show);
        observer = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void onPopupLayout() {
        Rect visible = new Rect();
        popupView.getWindowVisibleDisplayFrame(visible);
        // The screen height without the navigation bar, so a hidden keyboard gives 0.
        int height = Math.max(0, activity.getResources().getDisplayMetrics().heightPixels - visible.bottom);
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
        }
    }
}
