/*
 * Connects a ProfileInfoFragment to the views of its inflated layout. The constructor looks up
 * each required view in the source view by resource id and stores it in the matching fragment
 * field. It also attaches debounced click listeners to the avatar and to the department click
 * area, which call onAvatarClick and onDepartmentClick. unbind reverses this by nulling every
 * fragment field and detaching both listeners, and it may be called only once per binding. The
 * fragment's view fields are usable only between construction and unbind.
 */
package app.major.studio.staff.screen.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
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

public class ProfileInfoFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled here. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private ProfileInfoFragment target;

    /**
     * Kept apart from the fragment field so unbind can still detach the avatar listener after the
     * fragment's ivAvatar has been nulled.
     */
    private View avatarClickView;
    private View departmentClickView;

    @UiThread
    public ProfileInfoFragment_ViewBinding(final ProfileInfoFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType looks up the id in source. It fails with an exception naming
        // the field if the view is absent or of another type, so a layout missing any of these ids
        // cannot be bound.
        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srlContent, "field 'srlContent'", SwipeRefreshLayout.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);

        // The avatar view is looked up once and serves both as the field and as the click source.
        // The description names both uses, so a failed lookup reports each of them.
        avatarClickView = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClick'");
        target.ivAvatar = Utils.castView(avatarClickView, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        // The debouncing listener ignores taps that arrive before the previous tap has been
        // handled, so a quick double tap calls onAvatarClick only once.
        avatarClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAvatarClick();
            }
        });

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.chipGroupTags = Utils.findRequiredViewAsType(source, R.id.chipGroupTags, "field 'chipGroupTags'", ChipGroup.class);
        target.chipLocation = Utils.findRequiredViewAsType(source, R.id.chipLocation, "field 'chipLocation'", Chip.class);
        target.chipDepartment = Utils.findRequiredViewAsType(source, R.id.chipDepartment, "field 'chipDepartment'", Chip.class);
        target.chipPosition = Utils.findRequiredViewAsType(source, R.id.chipPosition, "field 'chipPosition'", Chip.class);
        target.rvPhones = Utils.findRequiredViewAsType(source, R.id.rvPhones, "field 'rvPhones'", RecyclerView.class);

        target.llSchedule = Utils.findRequiredViewAsType(source, R.id.llSchedule, "field 'llSchedule'", LinearLayout.class);
        target.fabSchedule = Utils.findRequiredViewAsType(source, R.id.fabSchedule, "field 'fabSchedule'", FloatingActionButton.class);
        target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);

        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
        target.fabMessage = Utils.findRequiredViewAsType(source, R.id.fabMessage, "field 'fabMessage'", FloatingActionButton.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);

        target.viewButtonsDivider = Utils.findRequiredView(source, R.id.viewButtonsDivider, "field 'viewButtonsDivider'");
        // The department click area is stored as a plain View, with no typed cast. The same
        // instance is kept in the fragment and receives the handler that calls onDepartmentClick.
        departmentClickView = Utils.findRequiredView(source, R.id.viewDepartmentClickHandler, "field 'viewDepartmentClickHandler' and method 'onDepartmentClick'");
        target.viewDepartmentClickHandler = departmentClickView;
        departmentClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDepartmentClick();
            }
        });

        target.tvDepartmentLabel = Utils.findRequiredViewAsType(source, R.id.tvDepartmentLabel, "field 'tvDepartmentLabel'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.ivArrowDepartment = Utils.findRequiredViewAsType(source, R.id.ivArrowDepartment, "field 'ivArrowDepartment'", ImageView.class);

        target.viewDepartmentDivider = Utils.findRequiredView(source, R.id.viewDepartmentDivider, "field 'viewDepartmentDivider'");

        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rvInfo, "field 'rvInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProfileInfoFragment target = this.target;
        // A second unbind, or any unbind after the target was released, throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        target.viewButtonsDivider = null;
        target.viewDepartmentClickHandler = null;
        target.tvDepartmentLabel = null;
        target.tvDepartment = null;
        target.ivArrowDepartment = null;

        target.viewDepartmentDivider = null;

        target.rvInfo = null;

        // Listeners are removed only after the fields are cleared. That is why the binding's own
        // references are used here: the fragment's ivAvatar and viewDepartmentClickHandler are
        // already null at this point.
        avatarClickView.setOnClickListener(null);
        avatarClickView = null;
        departmentClickView.setOnClickListener(null);
        departmentClickView = null;
    }
}
