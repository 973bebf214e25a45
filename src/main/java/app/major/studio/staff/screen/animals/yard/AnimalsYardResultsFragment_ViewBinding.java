/*
 * Connects the fragment's view fields and click handlers to the views in its layout, and undoes
 * that on unbind. The constructor looks up each required view by id and assigns it to the
 * fragment. For the cancel, submit and back views it installs ButterKnife's debouncing listener,
 * which calls the matching fragment method. Those three views are kept in fields so unbind can
 * detach their listeners, and unbind also nulls every view field it set.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalsYardResultsFragment_ViewBinding implements Unbinder {

    private AnimalsYardResultsFragment target;

    private View view7f0a073b;

    private View view7f0a086c;

    private View view7f0a03fb;

    public AnimalsYardResultsFragment_ViewBinding(final AnimalsYardResultsFragment target,
            View source) {
        this.target = target;

        // A required view that is missing from the layout, or has the wrong type, fails at once
        // with a message naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'",
                TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'",
                MaterialProgressBar.class);
        target.rvAnimals = Utils.findRequiredViewAsType(source, R.id.rvAnimals, "field 'rvAnimals'",
                RecyclerView.class);
        target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'",
                LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'",
                TextView.class);
        view7f0a073b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onSubmitClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'",
                TextView.class);
        view7f0a086c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
        // The back view has no field on the fragment; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        view7f0a03fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        AnimalsYardResultsFragment target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.pbLoader = null;
        target.rvAnimals = null;
        target.llButtons = null;
        target.tvCancel = null;
        target.tvSubmit = null;

        // Removing the listeners stops these views from keeping references to the fragment.
        view7f0a073b.setOnClickListener(null);
        view7f0a073b = null;
        view7f0a086c.setOnClickListener(null);
        view7f0a086c = null;
        view7f0a03fb.setOnClickListener(null);
        view7f0a03fb = null;
    }
}
