/*
 * Connects the employee details layout to the fields of an EmployeeDetailsFragmentModule and
 * routes taps on six of its views to the module's handler methods. The constructor looks up each
 * view by resource id inside the source view and stores it in the matching target field. For views
 * that also take clicks, it keeps its own reference and attaches a debounced listener that calls
 * the target's handler. unbind reverses both steps and may run only once after construction, since
 * a second call throws.
 */
package app.major.studio.staff.screen.employees.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.major.studio.staff.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EmployeeDetailsFragmentModule_ViewBinding implements Unbinder {
    /**
     * The module being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private EmployeeDetailsFragmentModule target;

    /**
     * This and the five fields below keep the clickable views (avatar, schedule row, schedule
     * button, message row, message button, department handler) so unbind can still detach their
     * listeners after the target's own fields are nulled.
     */
    private View view7f0a03f7;

    private View view7f0a04b2;

    private View view7f0a0363;

    private View view7f0a04a5;

    private View view7f0a035d;

    private View view7f0a08be;

    /**
     * Every lookup here throws if source lacks the id or the view has another type, so the layout
     * must contain all these ids; the quoted text only names the field and method in that error
     * message.
     */
    public EmployeeDetailsFragmentModule_ViewBinding(final EmployeeDetailsFragmentModule target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener.
        View view;
        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
        // The lookup is done once and then cast, so the same View object can go into the target
        // field, the kept reference and the listener.
        view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClick'");
        target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        view7f0a03f7 = view;
        // The debouncing listener drops rapid repeated taps, so one double tap does not run
        // onAvatarClick twice; the inner class captures target, which unbind releases by removing
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvatarClick();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.chipGroupTags = Utils.findRequiredViewAsType(source, R.id.chipGroupTags, "field 'chipGroupTags'", ChipGroup.class);
        target.chipLocation = Utils.findRequiredViewAsType(source, R.id.chipLocation, "field 'chipLocation'", Chip.class);
        target.chipDepartment = Utils.findRequiredViewAsType(source, R.id.chipDepartment, "field 'chipDepartment'", Chip.class);
        target.chipPosition = Utils.findRequiredViewAsType(source, R.id.chipPosition, "field 'chipPosition'", Chip.class);
        target.rvPhones = Utils.findRequiredViewAsType(source, R.id.rvPhones, "field 'rvPhones'", RecyclerView.class);
        // Same pattern as the avatar: field, kept reference and a listener calling
        // onLLScheduleClick.
        view = Utils.findRequiredView(source, R.id.llSchedule, "field 'llSchedule' and method 'onLLScheduleClick'");
        target.llSchedule = Utils.castView(view, R.id.llSchedule, "field 'llSchedule'", LinearLayout.class);
        view7f0a04b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLLScheduleClick();
            }
        });
        // The schedule button gets its own handler, onFabScheduleClick, separate from the row's
        // handler.
        view = Utils.findRequiredView(source, R.id.fabSchedule, "field 'fabSchedule' and method 'onFabScheduleClick'");
        target.fabSchedule = Utils.castView(view, R.id.fabSchedule, "field 'fabSchedule'", FloatingActionButton.class);
        view7f0a0363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFabScheduleClick();
            }
        });
        target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
        // The message row and message button below follow the same split as the schedule pair.
        view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'onLLMessageClick'");
        target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
        view7f0a04a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLLMessageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabMessage, "field 'fabMessage' and method 'onFabMessageClick'");
        target.fabMessage = Utils.castView(view, R.id.fabMessage, "field 'fabMessage'", FloatingActionButton.class);
        view7f0a035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFabMessageClick();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        // Stored as a plain View with no cast, because only its click matters; it forwards taps to
        // onDepartmentClick.
        view = Utils.findRequiredView(source, R.id.viewDepartmentClickHandler, "field 'viewDepartmentClickHandler' and method 'onDepartmentClick'");
        target.viewDepartmentClickHandler = view;
        view7f0a08be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDepartmentClick();
            }
        });
        target.tvDepartmentLabel = Utils.findRequiredViewAsType(source, R.id.tvDepartmentLabel, "field 'tvDepartmentLabel'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.ivArrowDepartment = Utils.findRequiredViewAsType(source, R.id.ivArrowDepartment, "field 'ivArrowDepartment'", ImageView.class);
        // Also kept as a plain View, since no subtype-specific calls are needed on the divider.
        target.viewDepartmentDivider = Utils.findRequiredView(source, R.id.viewDepartmentDivider, "field 'viewDepartmentDivider'");
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rvInfo, "field 'rvInfo'", RecyclerView.class);
    }

    /**
     * Order matters: the target reference is cleared first, then the target's fields, then the
     * listeners through the kept references.
     */
    @Override
    public void unbind() {
        EmployeeDetailsFragmentModule target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the already-nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the module with no reference to views of a layout that is
        // going away.
        target.srlContent = null;
        target.nsvContent = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.chipGroupTags = null;
        target.chipLocation = null;
        target.chipDepartment = null;
        target.chipPosition = null;
        target.rvPhones = null;
        target.llSchedule = null;
        target.fabSchedule = null;
        target.tvSchedule = null;
        target.llMessage = null;
        target.fabMessage = null;
        target.tvMessage = null;
        target.viewDepartmentClickHandler = null;
        target.tvDepartmentLabel = null;
        target.tvDepartment = null;
        target.ivArrowDepartment = null;
        target.viewDepartmentDivider = null;
        target.rvInfo = null;

        // Removing each listener also drops the view's hold on the captured target; the kept
        // reference is the only way to reach the view, because the target field was nulled above.
        view7f0a03f7.setOnClickListener(null);
        view7f0a03f7 = null;
        view7f0a04b2.setOnClickListener(null);
        view7f0a04b2 = null;
        view7f0a0363.setOnClickListener(null);
        view7f0a0363 = null;
        view7f0a04a5.setOnClickListener(null);
        view7f0a04a5 = null;
        view7f0a035d.setOnClickListener(null);
        view7f0a035d = null;
        view7f0a08be.setOnClickListener(null);
        view7f0a08be = null;
    }
}
