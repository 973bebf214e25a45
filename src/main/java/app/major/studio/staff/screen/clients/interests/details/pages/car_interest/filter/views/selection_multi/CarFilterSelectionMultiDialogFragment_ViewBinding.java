/*
 * Binds the submit button and the options container of CarFilterSelectionMultiDialogFragment and
 * routes submit clicks to onSubmitClick. It builds on the parent binding for the base class fields
 * and undoes everything on unbind before handing over to the parent.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.selection_multi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.pages.car_interest.filter.views.CarFilterDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class CarFilterSelectionMultiDialogFragment_ViewBinding extends CarFilterDialogFragment_ViewBinding {
    private CarFilterSelectionMultiDialogFragment target;
    private View btnSubmitView;

    @UiThread
    public CarFilterSelectionMultiDialogFragment_ViewBinding(CarFilterSelectionMultiDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
        // The view is kept so that unbind can detach the click listener from the same view.
        btnSubmitView = view;
        // The debouncing listener ignores clicks that follow an accepted click too quickly, so
        // fast repeated taps on submit are filtered out.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmitClick();
            }
        });

        target.llOptions = Utils.findRequiredViewAsType(source, R.id.llOptions, "field 'llOptions'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarFilterSelectionMultiDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
        this.target = null;

        target.btnSubmit = null;
        target.llOptions = null;

        // Removing the listener drops the anonymous listener's reference to the fragment it
        // captured.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        super.unbind();
    }

}
