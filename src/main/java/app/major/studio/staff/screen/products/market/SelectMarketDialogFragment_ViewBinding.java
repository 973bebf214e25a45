/*
 * Connects the dialog's list and cancel button to views in its layout when constructed, and routes
 * taps on the cancel button to onCancel through a debouncing listener. unbind reverses this once:
 * it clears both fields and removes the click listener, and a second call throws.
 */
package app.major.studio.staff.screen.products.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class SelectMarketDialogFragment_ViewBinding implements Unbinder {
    private SelectMarketDialogFragment target;

    private View btnCancelView;

    public SelectMarketDialogFragment_ViewBinding(SelectMarketDialogFragment target, View source) {
        this.target = target;

        target.rvMarkets = Utils.findRequiredViewAsType(source, R.id.rvMarkets, "field 'rvMarkets'", RecyclerView.class);
        // The view is looked up untyped first, so the same instance can be cast for the field and
        // also kept for the click listener.
        View view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", MaterialButton.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        SelectMarketDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMarkets = null;
        target.btnCancel = null;

        // The kept view reference lets the click listener be removed after the target's fields are
        // already null.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
