/*
 * Shows an employee's avatar, name and an optional colored status dot, laid out as mirror images
 * by orientation. START puts the avatar at the left edge with the name to its right, left-aligned.
 * END puts the avatar at the right edge with the name to its left, right-aligned. Everything is
 * read once in init: employee data comes from the five-argument constructor, and orientation can
 * also come from an XML attribute. No setters exist, so showing different data means building a
 * new view.
 */
package app.major.studio.staff.support.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.major.studio.api.Api;
import app.major.studio.staff.R;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CallEmployeeView extends ConstraintLayout {
    /**
     * Lists the allowed orientation values; they are byte constants but are stored in and compared
     * with an int field.
     */
    @IntDef({Orientation.START, Orientation.END})
    public @interface Orientation {
        byte START = 0;
        byte END = 1;
    }

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivAvatarStatus)
    ImageView ivAvatarStatus;

    private int orientation = Orientation.START;
    /**
     * Null unless given to the five-argument constructor. Views made from XML load no avatar, show
     * "-" as the name and hide the status dot.
     */
    private Long employeeOid = null;
    private String employeeName = null;
    private String statusColorHex = null;

    public CallEmployeeView(Context context) {
        super(context);
        init(context, null);
    }

    public CallEmployeeView(Context context, int orientation, Long employeeOid, String employeeName, String statusColorHex) {
        super(context);
        this.orientation = orientation;
        this.employeeOid = employeeOid;
        this.employeeName = employeeName;
        this.statusColorHex = statusColorHex;
        init(context, null);
    }

    public CallEmployeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CallEmployeeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Binding must come before the ConstraintSet work, which needs the ids of ivAvatar and
        // tvName.
        ButterKnife.bind(this, inflater.inflate(R.layout.view_call_employee, this, true));

        if (attrs != null) {
            // The styled array is recycled in finally, so it is returned even if reading fails.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CallEmployeeView, 0, 0);
            try {
                // Any value other than START (0), out-of-range ints included, takes the END layout
                // below.
                orientation = array.getInt(R.styleable.CallEmployeeView_callEmployeeOrientation, Orientation.START);
            } finally {
                array.recycle();
            }
        }

        ConstraintSet set = new ConstraintSet();
        // clone copies the inflated children's existing constraints, so only the connections set
        // below change; applyTo writes the result back.
        set.clone(this);
        if (orientation == Orientation.START) {
            set.connect(ivAvatar.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(ivAvatar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            set.connect(ivAvatar.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            set.connect(tvName.getId(), ConstraintSet.TOP, ivAvatar.getId(), ConstraintSet.TOP, 0);
            set.connect(tvName.getId(), ConstraintSet.BOTTOM, ivAvatar.getId(), ConstraintSet.BOTTOM, 0);
            set.connect(tvName.getId(), ConstraintSet.START, ivAvatar.getId(), ConstraintSet.END, 0);
            set.connect(tvName.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            tvName.setGravity(Gravity.START);

        } else {
            // In END mode the avatar keeps a 4 dp gap, converted to pixels, from the parent's
            // right edge; START mode has no gap.
            set.connect(ivAvatar.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, DensityUtils.dpToPx(4));
            set.connect(ivAvatar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            set.connect(ivAvatar.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            set.connect(tvName.getId(), ConstraintSet.TOP, ivAvatar.getId(), ConstraintSet.TOP, 0);
            set.connect(tvName.getId(), ConstraintSet.BOTTOM, ivAvatar.getId(), ConstraintSet.BOTTOM, 0);
            set.connect(tvName.getId(), ConstraintSet.END, ivAvatar.getId(), ConstraintSet.START, 0);
            set.connect(tvName.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            tvName.setGravity(Gravity.END);
        }

        set.applyTo(this);

        if (employeeOid != null) {
            // The id is appended directly to the base URL, so employee 42 gives AVATAR_URL + "42".
            String imageUrl = Api.AVATAR_URL + employeeOid;
            try {
                PicassoWithAuth.getInstance(context)
                        .load(imageUrl)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation())
                        .error(R.drawable.avatar_placeholder)
                        .into(ivAvatar);
            } catch (IllegalStateException e) {
                // error() covers failed loads; this catch covers an IllegalStateException thrown
                // while building the request, shows the same placeholder and reports the exception
                // to Crashlytics.
                ivAvatar.setImageResource(R.drawable.avatar_placeholder);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // A null or empty name is shown as "-".
        if (!StringUtils.isEmpty(employeeName)) {
            tvName.setText(employeeName);
        } else {
            tvName.setText("-");
        }

        if (statusColorHex != null) {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for other strings; that exception escapes the constructor.
            ivAvatarStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(statusColorHex)));
            ivAvatarStatus.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space reserved, so the layout is the same
            // with or without a status.
            ivAvatarStatus.setVisibility(View.INVISIBLE);
        }
    }
}
