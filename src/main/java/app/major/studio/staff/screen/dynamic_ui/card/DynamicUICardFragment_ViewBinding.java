/*
 * Connects a DynamicUICardFragment to the views under a given root and later disconnects it. The
 * constructor looks up each required id, assigns the typed views to the fragment's fields, and
 * attaches debounced click listeners to five views that call the fragment's handler methods. It
 * keeps its own references to those five views so that unbind can detach the listeners. unbind
 * clears every field it set and may run only once.
 */
package app.major.studio.staff.screen.dynamic_ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DynamicUICardFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared and makes a second unbind fail.
     */
    private DynamicUICardFragment target;

    /**
     * These hold the clickable views separately because ivEdit and ivBack have no fragment field,
     * and unbind still has to reach them to remove their listeners.
     */
    private View viewButtonFirst;
    private View viewButtonSecond;
    private View viewButtonThird;
    private View viewEdit;
    private View viewBack;

    @UiThread
    public DynamicUICardFragment_ViewBinding(final DynamicUICardFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has a different type.
        // The quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
        target.tvNoFields = Utils.findRequiredViewAsType(source, R.id.tvNoFields, "field 'tvNoFields'", TextView.class);
        target.rvFields = Utils.findRequiredViewAsType(source, R.id.rvFields, "field 'rvFields'", RecyclerView.class);
        target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", LinearLayout.class);

        View view;

        // The view is found once, then cast, so the same object becomes both the fragment field
        // and the listener owner.
        view = Utils.findRequiredView(source, R.id.clButtonFirst, "field 'clButtonFirst' and method 'onButtonFirstClick'");
        target.clButtonFirst = Utils.castView(view, R.id.clButtonFirst, "field 'clButtonFirst'", ConstraintLayout.class);
        viewButtonFirst = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another
        // debounced click, which guards the handler against double taps. Accepted clicks reach
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonFirstClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.clButtonSecond, "field 'clButtonSecond' and method 'onButtonSecondClick'");
        target.clButtonSecond = Utils.castView(view, R.id.clButtonSecond, "field 'clButtonSecond'", ConstraintLayout.class);
        viewButtonSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonSecondClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.clButtonThird, "field 'clButtonThird' and method 'onButtonThirdClick'");
        target.clButtonThird = Utils.castView(view, R.id.clButtonThird, "field 'clButtonThird'", ConstraintLayout.class);
        viewButtonThird = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonThirdClick();
            }
        });

        target.ivIconBtnFirst = Utils.findRequiredViewAsType(source, R.id.ivIconBtnFirst, "field 'ivIconBtnFirst'", ImageView.class);
        target.ivIconBtnSecond = Utils.findRequiredViewAsType(source, R.id.ivIconBtnSecond, "field 'ivIconBtnSecond'", ImageView.class);
        target.ivIconBtnThird = Utils.findRequiredViewAsType(source, R.id.ivIconBtnThird, "field 'ivIconBtnThird'", ImageView.class);
        target.tvBtnFirst = Utils.findRequiredViewAsType(source, R.id.tvBtnFirst, "field 'tvBtnFirst'", TextView.class);
        target.tvBtnSecond = Utils.findRequiredViewAsType(source, R.id.tvBtnSecond, "field 'tvBtnSecond'", TextView.class);
        target.tvBtnThird = Utils.findRequiredViewAsType(source, R.id.tvBtnThird, "field 'tvBtnThird'", TextView.class);

        // Only a click handler is bound here: the fragment gets no field for ivEdit, nor for
        // ivBack below.
        view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onEditClick'");
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicUICardFragment target = this.target;
        // Reading target into a local and nulling the field first means a repeated call always
        // throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.pbLoader = null;
        target.srlContent = null;
        target.nsvContent = null;
        target.tvNoFields = null;
        target.rvFields = null;
        target.llButtons = null;
        target.clButtonFirst = null;
        target.clButtonSecond = null;
        target.clButtonThird = null;

        target.ivIconBtnFirst = null;
        target.ivIconBtnSecond = null;
        target.ivIconBtnThird = null;
        target.tvBtnFirst = null;
        target.tvBtnSecond = null;
        target.tvBtnThird = null;

        // Removing each listener drops the anonymous objects that capture the fragment, so the
        // views no longer keep it reachable after unbind.
        viewButtonFirst.setOnClickListener(null);
        viewButtonFirst = null;
        viewButtonSecond.setOnClickListener(null);
        viewButtonSecond = null;
        viewButtonThird.setOnClickListener(null);
        viewButtonThird = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
