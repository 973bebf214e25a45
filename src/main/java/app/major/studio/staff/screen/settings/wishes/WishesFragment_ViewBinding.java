/*
 * Connects the wishes screen's views to a WishesFragment. Five views are stored in its fields, and
 * three clicks are routed to onSubmitClick, onAddFileClick and onBackClick. The constructor keeps
 * each clicked view so unbind can clear its listener, and unbind throws if it is called a second
 * time.
 */
package app.major.studio.staff.screen.settings.wishes;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class WishesFragment_ViewBinding implements Unbinder {
  private WishesFragment target;

  private View btnSubmitClickTarget;

  private View tvAddFileClickTarget;

  private View ivBackClickTarget;

  public WishesFragment_ViewBinding(final WishesFragment target, View source) {
    this.target = target;

    View view;
    target.etWishes = Utils.findRequiredViewAsType(source, R.id.etWishes, "field 'etWishes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitClickTarget = view;
    // Debouncing keeps a quick double tap on btnSubmit from calling onSubmitClick twice before
    // showLoading disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddFile, "field 'tvAddFile' and method 'onAddFileClick'");
    target.tvAddFile = Utils.castView(view, R.id.tvAddFile, "field 'tvAddFile'", TextView.class);
    tvAddFileClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileClick();
      }
    });
    // ivBack is looked up only for its click. The fragment has no field for it, so unbind has no
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    WishesFragment target = this.target;
    // target is cleared before the fields are reset, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWishes = null;
    target.btnSubmit = null;
    target.pbLoader = null;
    target.rvFiles = null;
    target.tvAddFile = null;

    // Listener removal uses the views stored in this class, which are still held after the
    // fragment's fields have been nulled.
    btnSubmitClickTarget.setOnClickListener(null);
    btnSubmitClickTarget = null;
    tvAddFileClickTarget.setOnClickListener(null);
    tvAddFileClickTarget = null;
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
  }
}
