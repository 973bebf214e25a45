/*
 * Connects the task fragment to its layout. The constructor looks up all ten views, which are the
 * refresh layout, the scroll container, the web view, two linear containers, the files and notes
 * labels with their lists, and the error text, and stores them in the fragment's fields. unbind
 * sets all of them back to null and throws if it is called a second time.
 */
package app.major.studio.staff.screen.lids.details.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LidTaskPagerFragment_ViewBinding implements Unbinder {
	private LidTaskPagerFragment target;

	public LidTaskPagerFragment_ViewBinding(LidTaskPagerFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from the inflated layout or the view has another
		// type.
		target.srlRoot = Utils.findRequiredViewAsType(source, R.id.srlRoot, "field 'srlRoot'", SwipeRefreshLayout.class);
		target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
		target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
		target.llParameters = Utils.findRequiredViewAsType(source, R.id.llParameters, "field 'llParameters'", LinearLayout.class);
		target.tvFilesLabel = Utils.findRequiredViewAsType(source, R.id.tvFilesLabel, "field 'tvFilesLabel'", TextView.class);
		target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
		target.tvNotesLabel = Utils.findRequiredViewAsType(source, R.id.tvNotesLabel, "field 'tvNotesLabel'", TextView.class);
		target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
		target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
	}

	@Override
	public void unbind() {
		LidTaskPagerFragment target = this.target;
		// Clearing target before the fields makes a repeated unbind fail here instead of writing
		// to a fragment that is already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.srlRoot = null;
		target.nsvContent = null;
		target.webView = null;
		target.llContent = null;
		target.llParameters = null;
		target.tvFilesLabel = null;
		target.rvFiles = null;
		target.tvNotesLabel = null;
		target.rvNotes = null;
		target.tvError = null;
	}
}
