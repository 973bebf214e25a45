/*
 * View binding for ChecklistFragment. The constructor looks up fifteen required views by id into
 * the fragment's fields. It attaches debounced click listeners for seven ids, each calling one
 * fragment method, and remembers every clicked view so unbind can detach it. unbind nulls the same
 * fields and the target, so a second unbind throws.
 */
package app.major.studio.staff.screen.checklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;
import app.major.studio.staff.support.views.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binds ChecklistFragment views and wires its step, navigation and close clicks to its handlers.
 */
public class ChecklistFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already released.
     */
    private ChecklistFragment target;
    /**
     * Filled by click. tvStep and btnNextStep are also bound as fields; btnStartedAgain,
     * btnStartedContinue, btnClose and ivClose are reached only through this list.
     */
    private final List<View> clickViews = new ArrayList<>();

    public ChecklistFragment_ViewBinding(final ChecklistFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.clSteps = Utils.findRequiredViewAsType(source, R.id.clSteps, "field 'clSteps'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
        target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btnNextStep, "field 'btnNextStep'", MaterialButton.class);
        target.ivPreviousStep = Utils.findRequiredViewAsType(source, R.id.ivPreviousStep, "field 'ivPreviousStep'", ImageView.class);
        target.clAlreadyStarted = Utils.findRequiredViewAsType(source, R.id.clAlreadyStarted, "field 'clAlreadyStarted'", ConstraintLayout.class);
        target.pbStartedProgress = Utils.findRequiredViewAsType(source, R.id.pbStartedProgress, "field 'pbStartedProgress'", CircularProgressIndicator.class);
        target.tvStartedTitle = Utils.findRequiredViewAsType(source, R.id.tvStartedTitle, "field 'tvStartedTitle'", TextView.class);
        target.tvStartedProgress = Utils.findRequiredViewAsType(source, R.id.tvStartedProgress, "field 'tvStartedProgress'", TextView.class);
        target.clFinished = Utils.findRequiredViewAsType(source, R.id.clFinished, "field 'clFinished'", ConstraintLayout.class);
        target.tvFinishedTitle = Utils.findRequiredViewAsType(source, R.id.tvFinishedTitle, "field 'tvFinishedTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
        // Each method reference captures target now, so these handlers keep calling this fragment
        // until unbind removes the listeners.
        click(source, R.id.tvStep, target::onStepClick);
        click(source, R.id.btnNextStep, target::nextStep);
        click(source, R.id.ivPreviousStep, target::previousStep);
        click(source, R.id.btnStartedAgain, target::onStartedAgainClick);
        click(source, R.id.btnStartedContinue, target::onStartedContinueClick);
        click(source, R.id.btnClose, target::onFinishedCloseClick);
        click(source, R.id.ivClose, target::onBackClick);
    }

    /**
     * Looks up the view, with "method" naming it in a missing-view error, and records it for
     * unbind. It wraps the handler in a DebouncingOnClickListener, so a quick second tap is
     * ignored rather than running the handler twice.
     */
    private void click(View source, int id, Runnable handler) {
        View view = Utils.findRequiredView(source, id, "method");
        clickViews.add(view);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                handler.run();
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, which finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llRoot = null;
        target.pbLoader = null;
        target.clSteps = null;
        target.tvTitle = null;
        target.tvStep = null;
        target.viewPager = null;
        target.btnNextStep = null;
        target.ivPreviousStep = null;
        target.clAlreadyStarted = null;
        target.pbStartedProgress = null;
        target.tvStartedTitle = null;
        target.tvStartedProgress = null;
        target.clFinished = null;
        target.tvFinishedTitle = null;
        target.tvSubtitle = null;
        target = null;
        // Removing the listeners drops the method references that hold the fragment, so the views
        // no longer keep it alive.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Emptying the list releases the views themselves.
        clickViews.clear();
    }
}
