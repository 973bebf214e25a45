/*
 * Connects the status fragment to its layout: the constructor looks up the refresh layout, the
 * list and the error text in the inflated view and stores them in the fragment's fields, and
 * unbind clears those fields again. unbind may run only once; a second call throws because the
 * target reference is already cleared.
 */
package app.major.studio.staff.screen.lids.details.statuses;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidStatusesPagerFragment_ViewBinding implements Unbinder {
	private LidStatusesPagerFragment target;

	public LidStatusesPagerFragment_ViewBinding(LidStatusesPagerFragment target, View source) {
		this.target = target;

		// Each lookup throws if the view id is missing or the view has a different type, so a
		// layout change fails here rather than later.
		target.srlRoot = Utils.findRequiredViewAsType(source, R.id.srlRoot, "field 'srlRoot'", SwipeRefreshLayout.class);
		target.rvStatuses = Utils.findRequiredViewAsType(source, R.id.rvStatuses, "field 'rvStatuses'", RecyclerView.class);
		target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
	}

	@Override
	public void unbind() {
		LidStatusesPagerFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.srlRoot = null;
		target.rvStatuses = null;
		target.tvError = null;
	}
}
