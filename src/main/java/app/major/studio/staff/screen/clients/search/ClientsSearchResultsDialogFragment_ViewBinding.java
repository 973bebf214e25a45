/*
 * Connects the dialog's views to its fields by resource id and routes the two create buttons'
 * clicks to its handler methods. unbind undoes all of this and clears target, so calling it a
 * second time throws.
 */
package app.major.studio.staff.screen.clients.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ClientsSearchResultsDialogFragment_ViewBinding implements Unbinder {

    private ClientsSearchResultsDialogFragment target;

    /**
     * These button views are kept so that unbind can remove their click listeners.
     */
    private View view7f0a0383;
    private View view7f0a0384;

    public ClientsSearchResultsDialogFragment_ViewBinding(ClientsSearchResultsDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing view or a wrong type fails here, and the quoted text
        // names the field or method in that failure.
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.rvClients = Utils.findRequiredViewAsType(source, R.id.rvClients, "field 'rvClients'", RecyclerView.class);
        target.tvNoClients = Utils.findRequiredViewAsType(source, R.id.tvNoClients, "field 'tvNoClients'", TextView.class);
        target.tvButtonsTitle = Utils.findRequiredViewAsType(source, R.id.tvButtonsTitle, "field 'tvButtonsTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.flBtnCreateNewCompany, "method 'onCreateNewCompanyClick'");
        view7f0a0383 = view;
        // The debouncing listener ignores a tap that follows another too closely, so one press
        // cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener () {
            @Override
            public void doClick(View p0) {
                target.onCreateNewCompanyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.flBtnCreateNewPerson, "method 'onCreateNewPersonClick'");
        view7f0a0384 = view;
        view.setOnClickListener(new DebouncingOnClickListener () {
            @Override
            public void doClick(View p0) {
                target.onCreateNewPersonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClientsSearchResultsDialogFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pbLoader = null;
        target.rvClients = null;
        target.tvNoClients = null;
        target.tvButtonsTitle = null;

        // Removing the click listeners drops the references the anonymous listeners hold back to
        // the fragment.
        view7f0a0383.setOnClickListener(null);
        view7f0a0383 = null;

        view7f0a0384.setOnClickListener(null);
        view7f0a0384 = null;
    }
}
