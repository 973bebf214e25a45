/*
 * Looks up the fragment's four views by id in the inflated root and assigns them to its fields;
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind sets those
 * fields back to null and can be called once per binding.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistAnswersInfoPagerFragment_ViewBinding implements Unbinder {
    private ChecklistAnswersInfoPagerFragment target;

    public ChecklistAnswersInfoPagerFragment_ViewBinding(ChecklistAnswersInfoPagerFragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ChecklistAnswersInfoPagerFragment target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.llParameters = null;
        target.tvEmpty = null;
        target.pbLoader = null;
    }
}
