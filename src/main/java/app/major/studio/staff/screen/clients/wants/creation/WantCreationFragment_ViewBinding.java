/*
 * Wires a WantCreationFragment to the views inside a given root view, and later clears that
 * wiring. The constructor looks up each view by its resource id and stores it in a field of the
 * fragment. For nine views it also installs a debounced click listener that calls the matching
 * handler method on the fragment. It keeps its own references to those nine clickable views so
 * that unbind can detach their listeners. unbind then clears every field and listener, and it may
 * run only once per binding.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class WantCreationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is non-null from construction until unbind, and unbind
   * uses a null value here to detect a second call.
   */
  private WantCreationFragment target;

  /**
   * References to the views that received click listeners, kept only so unbind can remove those
   * listeners. The fragment's own field for a view is nulled separately, and ivBackView has no
   * fragment field at all.
   */
  private View tvAddInterestView;
  private View etTypeView;
  private View ivArrowTypeView;
  private View etGoalTypeView;
  private View ivGoalTypeArrowView;
  private View etDateView;
  private View ivDateCalendarView;
  private View btnSubmitView;
  private View ivBackView;

  /**
   * Runs every lookup eagerly while the object is built. If any required id is missing from
   * source, or a view has the wrong class, ButterKnife's Utils throws and the binding is left
   * half-applied on target.
   */
  public WantCreationFragment_ViewBinding(final WantCreationFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between the lookup, the cast, saving the
    // reference and attaching the listener.
    View view;
    // Finds the view by id and casts it to the given class in one step. The quoted text only names
    // the field in the exception message if the view is absent or of another type.
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.tvWantHeader = Utils.findRequiredViewAsType(source, R.id.tvWantHeader, "field 'tvWantHeader'", TextView.class);
    target.tilWantName = Utils.findRequiredViewAsType(source, R.id.tilWantName, "field 'tilWantName'", TextInputLayout.class);
    target.etWantName = Utils.findRequiredViewAsType(source, R.id.etWantName, "field 'etWantName'", EditText.class);
    target.clClient = Utils.findRequiredViewAsType(source, R.id.clClient, "field 'clClient'", ConstraintLayout.class);
    target.ivClientAvatar = Utils.findRequiredViewAsType(source, R.id.ivClientAvatar, "field 'ivClientAvatar'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.clAuthor = Utils.findRequiredViewAsType(source, R.id.clAuthor, "field 'clAuthor'", ConstraintLayout.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.ivAuthorAvatar, "field 'ivAuthorAvatar'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tvAuthorName, "field 'tvAuthorName'", TextView.class);
    target.tilWantStatus = Utils.findRequiredViewAsType(source, R.id.tilWantStatus, "field 'tilWantStatus'", TextInputLayout.class);
    target.etWantStatus = Utils.findRequiredViewAsType(source, R.id.etWantStatus, "field 'etWantStatus'", EditText.class);
    target.tvInterestHeader = Utils.findRequiredViewAsType(source, R.id.tvInterestHeader, "field 'tvInterestHeader'", TextView.class);
    target.tilInterest = Utils.findRequiredViewAsType(source, R.id.tilInterest, "field 'tilInterest'", TextInputLayout.class);
    target.etInterest = Utils.findRequiredViewAsType(source, R.id.etInterest, "field 'etInterest'", EditText.class);
    target.ivArrowInterest = Utils.findRequiredViewAsType(source, R.id.ivArrowInterest, "field 'ivArrowInterest'", ImageView.class);
    target.tilBudget = Utils.findRequiredViewAsType(source, R.id.tilBudget, "field 'tilBudget'", TextInputLayout.class);
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.etBudget, "field 'etBudget'", EditText.class);
    target.ivArrowBudget = Utils.findRequiredViewAsType(source, R.id.ivArrowBudget, "field 'ivArrowBudget'", ImageView.class);
    target.ivInterestsCounterIcon = Utils.findRequiredViewAsType(source, R.id.ivInterestsCounterIcon, "field 'ivInterestsCounterIcon'", ImageView.class);
    target.tvInterestCounter = Utils.findRequiredViewAsType(source, R.id.tvInterestCounter, "field 'tvInterestCounter'", TextView.class);
    // Clickable views use a two-step lookup: first the untyped view, then castView. The same View
    // object can then be both assigned to the typed fragment field and saved locally for unbind.
    view = Utils.findRequiredView(source, R.id.tvAddInterest, "field 'tvAddInterest' and method 'onAddInterestClick'");
    target.tvAddInterest = Utils.castView(view, R.id.tvAddInterest, "field 'tvAddInterest'", TextView.class);
    // Saved so unbind can later call setOnClickListener(null) on the exact view that got the
    // listener, even after the fragment field is nulled.
    tvAddInterestView = view;
    // DebouncingOnClickListener forwards a click to doClick only while its debounce is open, so a
    // quick double tap triggers onAddInterestClick once. The anonymous class captures the final
    // target parameter, not the field, so it keeps calling the same fragment until the listener is
    // removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInterestClick();
      }
    });
    target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextInputLayout.class);
    // The type field and its arrow icon get separate handlers, onEtTypeClick and
    // onIvArrowTypeClick. Any shared behaviour lives in the fragment.
    view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onEtTypeClick'");
    target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
    etTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArrowType, "field 'ivArrowType' and method 'onIvArrowTypeClick'");
    target.ivArrowType = Utils.castView(view, R.id.ivArrowType, "field 'ivArrowType'", ImageView.class);
    ivArrowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvArrowTypeClick();
      }
    });
    target.tvActionsLabel = Utils.findRequiredViewAsType(source, R.id.tvActionsLabel, "field 'tvActionsLabel'", TextView.class);
    target.etActions = Utils.findRequiredViewAsType(source, R.id.etActions, "field 'etActions'", EditText.class);
    target.tvGoalLabel = Utils.findRequiredViewAsType(source, R.id.tvGoalLabel, "field 'tvGoalLabel'", TextView.class);
    target.etGoal = Utils.findRequiredViewAsType(source, R.id.etGoal, "field 'etGoal'", EditText.class);
    target.tilGoalType = Utils.findRequiredViewAsType(source, R.id.tilGoalType, "field 'tilGoalType'", TextInputLayout.class);
    // Same pairing as the type field: the goal-type text field and its arrow each get their own
    // handler.
    view = Utils.findRequiredView(source, R.id.etGoalType, "field 'etGoalType' and method 'onEtGoalTypeClick'");
    target.etGoalType = Utils.castView(view, R.id.etGoalType, "field 'etGoalType'", EditText.class);
    etGoalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtGoalTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoalTypeArrow, "field 'ivGoalTypeArrow' and method 'onIvGoalTypeArrowClick'");
    target.ivGoalTypeArrow = Utils.castView(view, R.id.ivGoalTypeArrow, "field 'ivGoalTypeArrow'", ImageView.class);
    ivGoalTypeArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvGoalTypeArrowClick();
      }
    });
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.tilDate, "field 'tilDate'", TextInputLayout.class);
    // The date field and the calendar icon beside it route to two different handlers, onDateClick
    // and onCalendarClick.
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onDateClick'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
    etDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDateCalendar, "field 'ivDateCalendar' and method 'onCalendarClick'");
    target.ivDateCalendar = Utils.castView(view, R.id.ivDateCalendar, "field 'ivDateCalendar'", ImageView.class);
    ivDateCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    target.tilDuration = Utils.findRequiredViewAsType(source, R.id.tilDuration, "field 'tilDuration'", TextInputLayout.class);
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.etDuration, "field 'etDuration'", EditText.class);
    // The bottom-sheet container and its RecyclerView are bound as plain fields with no click
    // handling here. Opening and filling them is left to the fragment.
    target.flBottomSheetTypes = Utils.findRequiredViewAsType(source, R.id.flBottomSheetTypes, "field 'flBottomSheetTypes'", FrameLayout.class);
    target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rvTypes, "field 'rvTypes'", RecyclerView.class);
    // The submit button is bound both as a MaterialButton field, so the fragment can change it,
    // and as a click source that calls onSubmitClick.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // Only the click is bound for ivBack: the fragment gets no field for it. The view is still
    // saved locally because its listener has to be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Undoes the constructor's work in three stages: it marks the binding as used, clears the
   * fragment's view fields, then detaches the listeners. For example, a first call nulls
   * this.target and proceeds, while a second call finds null and throws.
   */
  @Override
  public void unbind() {
    WantCreationFragment target = this.target;
    // Guards against a double unbind. Without this check a second call would fail with a
    // NullPointerException on the fragment fields instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old view tree after unbind.
    // Code in the fragment that touches these fields afterwards will see null.
    target.pbLoader = null;
    target.nsvContent = null;
    target.clContent = null;
    target.tvWantHeader = null;
    target.tilWantName = null;
    target.etWantName = null;
    target.clClient = null;
    target.ivClientAvatar = null;
    target.tvClientName = null;
    target.clAuthor = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
    target.tilWantStatus = null;
    target.etWantStatus = null;
    target.tvInterestHeader = null;
    target.tilInterest = null;
    target.etInterest = null;
    target.ivArrowInterest = null;
    target.tilBudget = null;
    target.etBudget = null;
    target.ivArrowBudget = null;
    target.ivInterestsCounterIcon = null;
    target.tvInterestCounter = null;
    target.tvAddInterest = null;
    target.tilType = null;
    target.etType = null;
    target.ivArrowType = null;
    target.tvActionsLabel = null;
    target.etActions = null;
    target.tvGoalLabel = null;
    target.etGoal = null;
    target.tilGoalType = null;
    target.etGoalType = null;
    target.ivGoalTypeArrow = null;
    target.tilDate = null;
    target.etDate = null;
    target.ivDateCalendar = null;
    target.tilDuration = null;
    target.etDuration = null;
    target.flBottomSheetTypes = null;
    target.rvTypes = null;
    target.btnSubmit = null;

    // Each listener is removed before its local reference is dropped. This stops the views from
    // keeping the fragment reachable through the captured target and stops clicks from reaching a
    // fragment that is no longer bound.
    tvAddInterestView.setOnClickListener(null);
    tvAddInterestView = null;
    etTypeView.setOnClickListener(null);
    etTypeView = null;
    ivArrowTypeView.setOnClickListener(null);
    ivArrowTypeView = null;
    etGoalTypeView.setOnClickListener(null);
    etGoalTypeView = null;
    ivGoalTypeArrowView.setOnClickListener(null);
    ivGoalTypeArrowView = null;
    etDateView.setOnClickListener(null);
    etDateView = null;
    ivDateCalendarView.setOnClickListener(null);
    ivDateCalendarView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    // ivBack is detached like the rest even though the fragment never had a field for it, since
    // its listener still captures target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
