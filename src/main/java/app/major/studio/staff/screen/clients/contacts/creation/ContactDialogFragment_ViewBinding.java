/*
 * Connects ContactDialogFragment to its layout: both text views are stored in the fragment's
 * fields, and their clicks are routed to onAChangeEmployee and onDismiss. unbind clears the fields
 * and detaches the listeners.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactDialogFragment_ViewBinding implements Unbinder {
    private ContactDialogFragment target;

    private View tvChangeEmployeeClickView;
    private View tvCancelClickView;

    @UiThread
    public ContactDialogFragment_ViewBinding(final ContactDialogFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout has no tvChangeEmployee. The same view is then cast into
        // the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tvChangeEmployee, "field 'tvChangeEmployee' and method 'onAChangeEmployee'");
        target.tvChangeEmployee = Utils.castView(view, R.id.tvChangeEmployee, "field 'tvChangeEmployee'", TextView.class);
        tvChangeEmployeeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAChangeEmployee();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onDismiss'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        tvCancelClickView = view;
        // Clicks on tvCancel call onDismiss, which tells the listener onCancel and closes the
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactDialogFragment target = this.target;
        // unbind may run only once. After the first call target is null, so any repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChangeEmployee = null;
        target.tvCancel = null;

        // The listeners hold target, so they are detached before the stored view references are
        // dropped.
        tvChangeEmployeeClickView.setOnClickListener(null);
        tvChangeEmployeeClickView = null;
        tvCancelClickView.setOnClickListener(null);
        tvCancelClickView = null;
    }
}
