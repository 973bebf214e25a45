/*
 * Connects AddContactFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches debounced click listeners that call the
 * matching fragment methods. unbind undoes all of this and can run only once per binding. The
 * constructor must run after the fragment's view exists, and unbind must run before that view is
 * thrown away.
 */
package app.major.studio.staff.screen.clients.contacts.creation;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AddContactFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private AddContactFragment target;

    /**
     * Views that received click listeners are kept here so unbind can remove those listeners after
     * the fragment's own fields are cleared.
     */
    private View etTypeClickView;
    private View ivTypeArrowClickView;
    private View etGoalTypeClickView;
    private View ivGoalTypeArrowClickView;
    private View ivDateCalendarClickView;
    private View btnSubmitClickView;
    private View clContactClickView;
    private View ivBackClickView;

    @UiThread
    public AddContactFragment_ViewBinding(final AddContactFragment target, View source) {
        this.target = target;

        View view;
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", MaterialProgressBar.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
        target.tilType = Utils.findRequiredViewAsType(source, R.id.tilType, "field 'tilType'", TextInputLayout.class);
        // The view is looked up once and then used both for the field and as the target of the
        // click listener.
        view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'onEtTypeClick'");
        target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
        etTypeClickView = view;
        // The anonymous listener holds a reference to target, which is one reason unbind later
        // detaches it. The debouncing base class drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEtTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTypeArrow, "field 'ivTypeArrow' and method 'onIvTypeArrowClick'");
        target.ivTypeArrow = Utils.castView(view, R.id.ivTypeArrow, "field 'ivTypeArrow'", ImageView.class);
        ivTypeArrowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvTypeArrowClick();
            }
        });
        // Views that need no click handling are only looked up and cast into their fields.
        target.tvActionsLabel = Utils.findRequiredViewAsType(source, R.id.tvActionsLabel, "field 'tvActionsLabel'", TextView.class);
        target.etActions = Utils.findRequiredViewAsType(source, R.id.etActions, "field 'etActions'", EditText.class);
        target.tvGoalLabel = Utils.findRequiredViewAsType(source, R.id.tvGoalLabel, "field 'tvGoalLabel'", TextView.class);
        target.etGoal = Utils.findRequiredViewAsType(source, R.id.etGoal, "field 'etGoal'", EditText.class);
        target.tilGoalType = Utils.findRequiredViewAsType(source, R.id.tilGoalType, "field 'tilGoalType'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.etGoalType, "field 'etGoalType' and method 'onEtGoalTypeClick'");
        target.etGoalType = Utils.castView(view, R.id.etGoalType, "field 'etGoalType'", EditText.class);
        etGoalTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEtGoalTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoalTypeArrow, "field 'ivGoalTypeArrow' and method 'onIvGoalTypeArrowClick'");
        target.ivGoalTypeArrow = Utils.castView(view, R.id.ivGoalTypeArrow, "field 'ivGoalTypeArrow'", ImageView.class);
        ivGoalTypeArrowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvGoalTypeArrowClick();
            }
        });
        target.tilDate = Utils.findRequiredViewAsType(source, R.id.tilDate, "field 'tilDate'", TextInputLayout.class);
        // etDate gets no click listener here; date selection is wired only to the calendar icon
        // below.
        target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivDateCalendar, "field 'ivDateCalendar' and method 'onCalendarClick'");
        target.ivDateCalendar = Utils.castView(view, R.id.ivDateCalendar, "field 'ivDateCalendar'", ImageView.class);
        ivDateCalendarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalendarClick();
            }
        });
        target.tilDuration = Utils.findRequiredViewAsType(source, R.id.tilDuration, "field 'tilDuration'", TextInputLayout.class);
        target.etDuration = Utils.findRequiredViewAsType(source, R.id.etDuration, "field 'etDuration'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", MaterialButton.class);
        btnSubmitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.flBottomSheetTypes = Utils.findRequiredViewAsType(source, R.id.flBottomSheetTypes, "field 'flBottomSheetTypes'", FrameLayout.class);
        target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rvTypes, "field 'rvTypes'", RecyclerView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        // A click anywhere on the clContact container goes to onEmployeeClick.
        view = Utils.findRequiredView(source, R.id.clContact, "field 'clContact' and method 'onEmployeeClick'");
        target.clContact = Utils.castView(view, R.id.clContact, "field 'clContact'", ConstraintLayout.class);
        clContactClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmployeeClick();
            }
        });
        target.tvNameEmployee = Utils.findRequiredViewAsType(source, R.id.tvNameEmployee, "field 'tvNameEmployee'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // ivBack is bound only for its click method, so the fragment has no field for it and the
        // view is kept only in ivBackClickView.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        ivBackClickView = view;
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
        AddContactFragment target = this.target;
        // A second call throws IllegalStateException, because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field keeps the fragment from holding views after its layout has
        // been torn down.
        target.pbLoader = null;
        target.clContent = null;
        target.tilType = null;
        target.etType = null;
        target.ivTypeArrow = null;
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
        target.btnSubmit = null;
        target.flBottomSheetTypes = null;
        target.rvTypes = null;
        target.tvSend = null;
        target.ivAvatar = null;
        target.clContact = null;
        target.tvNameEmployee = null;
        target.tvTitle = null;

        // Removing each listener drops the anonymous listener objects, which hold target, before
        // the stored view references are cleared.
        etTypeClickView.setOnClickListener(null);
        etTypeClickView = null;
        ivTypeArrowClickView.setOnClickListener(null);
        ivTypeArrowClickView = null;
        etGoalTypeClickView.setOnClickListener(null);
        etGoalTypeClickView = null;
        ivGoalTypeArrowClickView.setOnClickListener(null);
        ivGoalTypeArrowClickView = null;
        ivDateCalendarClickView.setOnClickListener(null);
        ivDateCalendarClickView = null;
        btnSubmitClickView.setOnClickListener(null);
        btnSubmitClickView = null;
        clContactClickView.setOnClickListener(null);
        clContactClickView = null;
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}
