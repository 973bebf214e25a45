/*
 * Connects a ClientDetailsContractPagerFragment to its inflated view. The constructor looks up the
 * list and the progress bar by id and assigns them to the fragment's fields, and unbind sets those
 * fields back to null. One instance serves one binding; a second unbind throws
 * IllegalStateException.
 */
package app.major.studio.staff.screen.clients.details.pages.contract;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientDetailsContractPagerFragment_ViewBinding implements Unbinder {
    private ClientDetailsContractPagerFragment target;

    @UiThread
    public ClientDetailsContractPagerFragment_ViewBinding(ClientDetailsContractPagerFragment target, View source) {
        this.target = target;

        // Each view is required. A missing id, or a view of another type, makes the lookup throw
        // with the field name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientDetailsContractPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so the null check above catches
        // repeated calls.
        this.target = null;

        target.recyclerView = null;
        target.pbLoader = null;
    }
}
