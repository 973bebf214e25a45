/*
 * Connects the checklist answers fragment to its inflated layout. The constructor looks up
 * required views under the source view, assigns them to the fragment's fields and attaches
 * debounced click listeners that call the fragment's close, close-button and back handlers. unbind
 * undoes this: it nulls the fields, removes the listeners and drops the fragment reference, and a
 * second call throws IllegalStateException.
 */
package app.major.studio.staff.screen.checklist.answers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChecklistAnswersFragment_ViewBinding implements Unbinder {
  private ChecklistAnswersFragment target;

  private View ivCloseChecklistView;

  private View btnCloseView;

  private View ivBackView;

  @UiThread
  public ChecklistAnswersFragment_ViewBinding(final ChecklistAnswersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivCloseChecklist, "field 'ivCloseChecklist' and method 'onCloseChecklistClick'");
    target.ivCloseChecklist = Utils.castView(view, R.id.ivCloseChecklist, "field 'ivCloseChecklist'", ImageView.class);
    // The raw view is kept so unbind can remove its listener later.
    ivCloseChecklistView = view;
    // Debounced so that a quick repeated tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseChecklistClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onBtnCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", MaterialButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // ivBack has no field on the fragment. Only its click handler is bound, so unbind clears just
    // its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecklistAnswersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the other cleanup so that a repeated unbind hits the guard above.
    this.target = null;

    target.ivCloseChecklist = null;
    target.btnClose = null;
    target.tvTitle = null;
    target.pbLoader = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivCloseChecklistView.setOnClickListener(null);
    ivCloseChecklistView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
