/*
 * Connects ClientWantDetailsFragment to its inflated layout. It looks up each annotated view by id
 * in the given root, stores it in the fragment's fields, and attaches click listeners that call
 * the fragment's edit, toolbar and back handlers. unbind reverses this: it clears the fragment's
 * view fields and detaches the listeners, so neither keeps the old view tree alive.
 */
package app.major.studio.staff.screen.clients.wants;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClientWantDetailsFragment_ViewBinding implements Unbinder {
    private ClientWantDetailsFragment target;

    /**
     * Views that received listeners, kept so that unbind can remove them.
     */
    private View editView;
    private View toolbarView;
    private View backView;

    @UiThread
    public ClientWantDetailsFragment_ViewBinding(final ClientWantDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onEditClick'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        editView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread posts back, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
        target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
        // The toolbar and back views are bound only for their click handlers; no fragment field
        // holds them.
        view = Utils.findRequiredView(source, R.id.toolbar, "method 'onToolbarClick'");
        toolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolbarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientWantDetailsFragment target = this.target;
        // A second unbind call fails instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvEdit = null;
        target.srlContent = null;
        target.svContent = null;
        target.llParameters = null;

        // Removing the listeners drops the fragment references that they hold through target.
        editView.setOnClickListener(null);
        editView = null;
        toolbarView.setOnClickListener(null);
        toolbarView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
