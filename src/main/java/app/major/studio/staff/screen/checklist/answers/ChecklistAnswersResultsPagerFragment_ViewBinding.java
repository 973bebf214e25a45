/*
 * Binds the fragment's four layout views into its fields and clears them again on unbind. Binding
 * fails at once if a required id is missing from the layout or is of another view type. unbind
 * sets every field to null, which the fragment's loader methods check for, and a second unbind
 * throws.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChecklistAnswersResultsPagerFragment_ViewBinding implements Unbinder {
	private ChecklistAnswersResultsPagerFragment target;

	@UiThread
	public ChecklistAnswersResultsPagerFragment_ViewBinding(ChecklistAnswersResultsPagerFragment target, View source) {
		this.target = target;

		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
		target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
		target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
		target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChecklistAnswersResultsPagerFragment target = this.target;
		// The target is cleared before the fields, so calling unbind twice fails at this check
		// instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.scrollView = null;
		target.llParameters = null;
		target.tvEmpty = null;
		target.pbLoader = null;
	}
}
