/*
 * Binds a DiaryTraineeFragment to its view tree with Butter Knife. Each required view is found by
 * id and cast into the fragment's fields. The back icon, the add-note button and the date picker
 * area get debounced click listeners that call the fragment's handlers. Views with listeners are
 * also held here, so unbind can remove those listeners after nulling the fragment's fields.
 */
package app.major.studio.staff.screen.diaries.diary_trainee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class DiaryTraineeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind throws once it is null.
   */
  private DiaryTraineeFragment target;

  private View ivBackView;

  private View fabAddNoteView;

  private View datePickerLayoutView;

  @UiThread
  public DiaryTraineeFragment_ViewBinding(final DiaryTraineeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The message names both, so a missing view
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvListPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvListPlaceholder, "field 'tvListPlaceholder'", TextView.class);
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
    // The field name differs from the view id: the fabAddNote view fills fabAddDiaryNote.
    view = Utils.findRequiredView(source, R.id.fabAddNote, "field 'fabAddDiaryNote' and method 'onAddNoteClick'");
    target.fabAddDiaryNote = Utils.castView(view, R.id.fabAddNote, "field 'fabAddDiaryNote'", FloatingActionButton.class);
    fabAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNoteClick();
      }
    });
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    // Only a click handler is bound here, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.datePickerLayout, "method 'onDateClick'");
    datePickerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryTraineeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvDate = null;
    target.tvListPlaceholder = null;
    target.rvNotes = null;
    target.fabAddDiaryNote = null;
    target.pbLoader = null;

    // Taking the listeners off drops their references to the fragment, so the old views no longer
    // hold it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    fabAddNoteView.setOnClickListener(null);
    fabAddNoteView = null;
    datePickerLayoutView.setOnClickListener(null);
    datePickerLayoutView = null;
  }
}
