/*
 * Connects ChecklistsFragment's fields and click handlers to its layout. The constructor looks up
 * the loader, list and empty text by id. It attaches click listeners to the add and back views
 * that call onAddClick and onBackClick. Those two views are kept so unbind can remove their
 * listeners while clearing the fields. After unbind, the fragment's showLoading and hideLoading
 * see a null loader and do nothing.
 */
package app.major.studio.staff.screen.checklist.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChecklistsFragment_ViewBinding implements Unbinder {
    private ChecklistsFragment target;

    private View ivAddView;
    private View ivBackView;

    public ChecklistsFragment_ViewBinding(final ChecklistsFragment target, View source) {
        this.target = target;

        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.rvChecklists = Utils.findRequiredViewAsType(source, R.id.rvChecklists, "field 'rvChecklists'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onAddClick'");
        ivAddView = view;
        // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
        // quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChecklistsFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.pbLoader = null;
        target.rvChecklists = null;
        target.tvEmpty = null;

        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
