/*
 * Attaches the questions screen's six views to the fragment's fields and wires a debounced
 * back-button click to onBackClick. Each lookup is by id and type, and fails at once if the layout
 * lacks the view or it has another type. unbind reverses the work: it clears the target and each
 * bound field, then removes the back view's click listener and drops that view. A second unbind
 * throws. After unbind, the fragment's showLoading and hideLoading see a null progress bar and do
 * nothing.
 */
package app.major.studio.staff.screen.instructions.details.questions;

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

public class InstructionsDetailsQuestionsFragment_ViewBinding implements Unbinder {
  private InstructionsDetailsQuestionsFragment target;

  private View view7f0a03fb;

  @UiThread
  public InstructionsDetailsQuestionsFragment_ViewBinding(final InstructionsDetailsQuestionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rvQuestions, "field 'rvQuestions'", RecyclerView.class);
    target.tvNoQuestions = Utils.findRequiredViewAsType(source, R.id.tvNoQuestions, "field 'tvNoQuestions'", TextView.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tvTitleCount, "field 'tvTitleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    view7f0a03fb = view;
    // The debouncing listener ignores further clicks until the main thread has reset it, so a
    // quick double tap triggers one back navigation.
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
    InstructionsDetailsQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to the destroyed view hierarchy.
    target.tvTitle = null;
    target.tvQuestion = null;
    target.pbLoader = null;
    target.rvQuestions = null;
    target.tvNoQuestions = null;
    target.tvTitleCount = null;

    // Clearing the listener stops a late click from calling onBackClick on a fragment whose fields
    // are already null.
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
  }
}
