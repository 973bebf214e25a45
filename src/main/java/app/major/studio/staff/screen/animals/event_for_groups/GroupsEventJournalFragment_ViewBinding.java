/*
 * Connects GroupsEventJournalFragment to its inflated layout. The constructor looks up the loader,
 * the list and the empty message by id, stores them in the fragment's fields and routes the back
 * button's click to onBackClick. unbind reverses this by nulling those fields and the click
 * listener, which is why the fragment checks pbLoader for null.
 */
package app.major.studio.staff.screen.animals.event_for_groups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class GroupsEventJournalFragment_ViewBinding implements Unbinder {
  private GroupsEventJournalFragment target;

  private View view7f0a03fb;

  @UiThread
  public GroupsEventJournalFragment_ViewBinding(final GroupsEventJournalFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and its message names the field.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvBookmarks = Utils.findRequiredViewAsType(source, R.id.rvBookmarks, "field 'rvBookmarks'", RecyclerView.class);
    target.tvNoBookmarks = Utils.findRequiredViewAsType(source, R.id.tvNoBookmarks, "field 'tvNoBookmarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    // view7f0a03fb keeps the back button so that unbind can remove its listener.
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsEventJournalFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoader = null;
    target.rvBookmarks = null;
    target.tvNoBookmarks = null;

    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
