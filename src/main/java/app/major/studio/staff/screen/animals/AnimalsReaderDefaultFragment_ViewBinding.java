/*
 * Connects the fragment's fields to the views in its layout and later disconnects them. The
 * constructor first lets the base binding run, then looks up each required view by id, assigns it
 * to the matching fragment field, and attaches a debouncing click listener on the search icon that
 * calls onSearchClick. unbind reverses this by clearing the fields and the listener, then
 * delegates to the base binding.
 */
package app.major.studio.staff.screen.animals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.staff.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AnimalsReaderDefaultFragment_ViewBinding extends AnimalsReaderBaseFragment_ViewBinding {
  private AnimalsReaderDefaultFragment target;

  private View ivSearchView;

  public AnimalsReaderDefaultFragment_ViewBinding(AnimalsReaderDefaultFragment target, View source) {
    // The base binding runs first, so inherited fields are set before this class's own.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTagsCounter = Utils.findRequiredViewAsType(source, R.id.tvTagsCounter, "field 'tvTagsCounter'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onSearchClick'");
    ivSearchView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a double tap starts
    // only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    AnimalsReaderDefaultFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbLoader = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTagsCounter = null;
    target.tvHint = null;

    // Removing the listener drops its reference to the fragment along with the stored view.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    // The base fields are cleared last, mirroring the order used in the constructor.
    super.unbind();
  }
}
