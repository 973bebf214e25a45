/*
 * Finds each option view once and keeps it in three places: the fragment's field, a private
 * reference for unbind, and the view's own click listener. unbind reverses these steps for both
 * options.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds both option layouts and sends their clicks to onSpecificAutoClick and onWithoutAutoClick.
 */
public class SelectWantCarTypeDialogFragment_ViewBinding implements Unbinder {

    private SelectWantCarTypeDialogFragment target;
    /**
     * Kept apart from the fragment's fields so that unbind can still reach the views after
     * clearing those fields.
     */
    private View clSpecificAutoClickView;
    private View clWithoutAutoClickView;

    public SelectWantCarTypeDialogFragment_ViewBinding(SelectWantCarTypeDialogFragment target, View source) {
        this.target = target;

        // One local variable is reused: each view is cast, stored and given its listener before
        // the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.clSpecificAuto, "field 'clSpecificAuto' and method 'onSpecificAutoClick'");
        target.clSpecificAuto = Utils.castView(view, R.id.clSpecificAuto, "field 'clSpecificAuto'", ConstraintLayout.class);
        clSpecificAutoClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after the previous one, so a quick burst of taps runs the handler only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onSpecificAutoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.clWithoutAuto, "field 'clWithoutAuto' and method 'onWithoutAutoClick'");
        target.clWithoutAuto = Utils.castView(view, R.id.clWithoutAuto, "field 'clWithoutAuto'", ConstraintLayout.class);
        clWithoutAutoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onWithoutAutoClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectWantCarTypeDialogFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clSpecificAuto = null;
        target.clWithoutAuto = null;

        // Listeners are removed so the views no longer call into the fragment after unbind.
        clSpecificAutoClickView.setOnClickListener(null);
        clSpecificAutoClickView = null;
        clWithoutAutoClickView.setOnClickListener(null);
        clWithoutAutoClickView = null;
    }
}
