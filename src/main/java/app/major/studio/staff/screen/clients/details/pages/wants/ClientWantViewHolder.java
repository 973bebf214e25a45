/*
 * Renders one client want as an expandable list row and handles the row's actions. For a non-null
 * want, bind() fills the summary views: title, date, closed chip and close reason. It also
 * prepares the detail views (fields list, employee block, divider and interests list), storing on
 * each a Boolean tag that says whether it has anything to show, and then hides them. expand()
 * turns those tags into visibility, while collapse() hides the details whatever the tags say.
 * bind() ends by calling one of the two, so the tags are set before either reads them. Long press,
 * the wants icon and the employee block report to the click listener passed to bind().
 */
package app.major.studio.staff.screen.clients.details.pages.wants;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.major.studio.api.Api;
import app.major.studio.models.ClientWant;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.clients.details.pages.wants.fields.ClientWantFieldsAdapter;
import app.major.studio.staff.screen.clients.details.pages.wants.interests.ClientWantInterestAdapter;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.staff.support.ThinDividerItemDecoration;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.transitionseverywhere.Rotate;

public class ClientWantViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.chipClosed)
    Chip chipClosed;
    @BindView(R.id.tvCloseReasonLabel)
    TextView tvCloseReasonLabel;
    @BindView(R.id.tvCloseReason)
    TextView tvCloseReason;

    /**
     * Turned to 180 degrees by expand() and back to 0 by collapse().
     */
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.ivWants)
    ImageView ivWants;
    @BindView(R.id.rvFields)
    RecyclerView rvFields;

    /**
     * Plain view that takes taps for the employee block; on expand it is shown only when the
     * employee has an oid.
     */
    @BindView(R.id.viewEmployeeClickHandler)
    View viewEmployeeClickHandler;
    @BindView(R.id.ivEmployeeAvatar)
    ImageView ivEmployeeAvatar;
    @BindView(R.id.ivAvatarStatus)
    ImageView ivAvatarStatus;
    @BindView(R.id.tvEmployeeName)
    TextView tvEmployeeName;

    /**
     * Shown on expand when the want has fields or any employee at all, even one without an oid;
     * interests play no part in it.
     */
    @BindView(R.id.viewFieldsDivider)
    View viewFieldsDivider;

    @BindView(R.id.rvInterests)
    RecyclerView rvInterests;

    /**
     * Builds the row from the item_client_want layout under parent and wraps it in a new holder.
     */
    public static ClientWantViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_client_want);

        return new ClientWantViewHolder(view);
    }

    /**
     * expanded picks the final state of the detail views, fm hosts the long-press options dialog,
     * and clickListener receives the row's actions.
     */
    public void bind(ClientWant want, boolean expanded, FragmentManager fm, ClientDetailsWantsClickListener clickListener) {
        // A null want returns before any view is touched, so the row keeps the text and listeners
        // of its previous bind.
        if (want == null) return;

        // Returning true consumes the long press, so no ordinary click follows it.
        itemView.setOnLongClickListener(v -> {
            ClientWantOptionsDialogFragment optionsDialog = ClientWantOptionsDialogFragment.newInstance(want, clickListener);
            optionsDialog.show(fm, "options");

            return true;
        });

        // When StringUtils.isEmpty reports the name empty, a dash is shown instead of a blank
        // title.
        if (!StringUtils.isEmpty(want.getName())) {
            tvTitle.setText(want.getName());
        } else {
            tvTitle.setText("-");
        }

        // The raw create date is formatted by DateUtils.formatToDate; an empty one hides the date
        // view entirely.
        if (!StringUtils.isEmpty(want.getCreateDate())) {
            tvDate.setText(DateUtils.formatToDate(want.getCreateDate()));
            tvDate.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
        }

        // getClosed() is a Boolean, so null counts as open; the close reason appears only for a
        // closed want whose reason object exists and has a non-empty name.
        if (want.getClosed() != null && want.getClosed()) {
            chipClosed.setVisibility(View.VISIBLE);

            if (want.getCloseReason() != null && !StringUtils.isEmpty(want.getCloseReason().getName())) {
                tvCloseReason.setText(want.getCloseReason().getName());
                tvCloseReasonLabel.setVisibility(View.VISIBLE);
                tvCloseReason.setVisibility(View.VISIBLE);
            } else {
                tvCloseReasonLabel.setVisibility(View.GONE);
                tvCloseReason.setVisibility(View.GONE);
            }
        } else {
            chipClosed.setVisibility(View.GONE);
            tvCloseReasonLabel.setVisibility(View.GONE);
            tvCloseReason.setVisibility(View.GONE);
        }

        // Tags record which views expand() should show
        if (want.getFields() == null || want.getFields().isEmpty()) {
            // false keeps the fields list hidden even when the row is expanded.
            rvFields.setTag(false);
        } else {
            // A new adapter is made on each bind because the recycled holder may now show a
            // different want.
            ClientWantFieldsAdapter fieldsAdapter = new ClientWantFieldsAdapter(want.getFields());
            fieldsAdapter.setHasStableIds(true);
            rvFields.setHasFixedSize(true);
            rvFields.setLayoutManager(new LinearLayoutManager(getHolderContext()));
            rvFields.setAdapter(fieldsAdapter);

            rvFields.setVisibility(View.VISIBLE);

            rvFields.setTag(true);
        }

        // Hidden here regardless of the tag; only expand() can show it again.
        rvFields.setVisibility(View.GONE);

        ivWants.setOnClickListener(v -> clickListener.onOpenWantDetailsClick(want));

        if (want.getEmployee() != null) {
            if (want.getEmployee().getOid() != null) {
                // The avatar address is Api.AVATAR_URL with the employee oid appended; the image
                // is cropped to fit, rounded by RoundedTransformation, and replaced by
                // avatar_placeholder if the load fails.
                String photoUrl = Api.AVATAR_URL + want.getEmployee().getOid();
                PicassoWithAuth.getInstance(getHolderContext())
                        .load(photoUrl)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation())
                        .error(R.drawable.avatar_placeholder)
                        .into(ivEmployeeAvatar);

                viewEmployeeClickHandler.setOnClickListener(v -> {
                    // The employee is read from want at tap time, and its oid is passed on.
                    clickListener.onEmployeeClick(want.getEmployee().getOid());
                });
                viewEmployeeClickHandler.setTag(true);
            } else {
                viewEmployeeClickHandler.setTag(false);
                viewEmployeeClickHandler.setOnClickListener(null);
                // Cancelling stops a load started by an earlier bind of this recycled holder from
                // later replacing the placeholder.
                PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivEmployeeAvatar);
                ivEmployeeAvatar.setImageResource(R.drawable.avatar_placeholder);
            }

            if (!StringUtils.isEmpty(want.getEmployee().getStatusColorHEX())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the status colour must be in a form it accepts, such as #RRGGBB.
                ivAvatarStatus.setImageTintList(ColorStateList.valueOf(Color.parseColor(want.getEmployee().getStatusColorHEX())));
                ivAvatarStatus.setTag(true);
            } else {
                ivAvatarStatus.setTag(false);
            }

            if (!StringUtils.isEmpty(want.getEmployee().getName())) {
                tvEmployeeName.setText(want.getEmployee().getName());
            } else {
                tvEmployeeName.setText("-");
            }

            // Avatar and name are tagged for any employee, even without an oid, which then shows
            // the placeholder and a name or a dash.
            ivEmployeeAvatar.setTag(true);
            tvEmployeeName.setTag(true);
        } else {
            // Without an employee the whole employee block stays hidden on expand; the avatar
            // image is not reset because it is never shown.
            viewEmployeeClickHandler.setTag(false);
            ivEmployeeAvatar.setTag(false);
            ivAvatarStatus.setTag(false);
            tvEmployeeName.setTag(false);
        }

        viewEmployeeClickHandler.setVisibility(View.GONE);
        ivEmployeeAvatar.setVisibility(View.GONE);
        ivAvatarStatus.setVisibility(View.GONE);
        tvEmployeeName.setVisibility(View.GONE);

        // Casting a tag to boolean unboxes it, so both tags must already be set above. For
        // example, no fields but an employee gives false || true, so the divider shows on expand.
        viewFieldsDivider.setTag((boolean) rvFields.getTag()
                || (boolean) ivEmployeeAvatar.getTag());
        viewFieldsDivider.setVisibility(View.GONE);

        if (want.getInterests() == null || want.getInterests().isEmpty()) {
            rvInterests.setTag(false);
        } else {
            // The interest adapter gets the same clickListener, so taps on interests report
            // through it too.
            ClientWantInterestAdapter interestsAdapter = new ClientWantInterestAdapter(want.getInterests(), clickListener);
            interestsAdapter.setHasStableIds(true);
            rvInterests.setHasFixedSize(true);
            rvInterests.setLayoutManager(new LinearLayoutManager(getHolderContext()));
            // Holders are reused, so the divider decoration is added only on the first bind that
            // has interests; without the check each rebind would stack another one.
            if (rvInterests.getItemDecorationCount() == 0) {
                rvInterests.addItemDecoration(new ThinDividerItemDecoration(getHolderContext(), LinearLayoutManager.VERTICAL));
            }
            rvInterests.setAdapter(interestsAdapter);

            rvInterests.setTag(true);
        }

        rvInterests.setVisibility(View.GONE);

        if (expanded) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Shows each detail view whose tag from bind() is true. Calling it on a holder that was never
     * bound would fail when a null tag is unboxed.
     */
    private void expand() {
        // The cast needs itemView to be a ViewGroup; the Rotate transition animates the arrow from
        // its previous angle to 180.
        TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
        ivArrow.setRotation(180);

        rvFields.setVisibility((boolean) rvFields.getTag() ? View.VISIBLE : View.GONE);
        viewEmployeeClickHandler.setVisibility((boolean) viewEmployeeClickHandler.getTag() ? View.VISIBLE : View.GONE);
        ivEmployeeAvatar.setVisibility((boolean) ivEmployeeAvatar.getTag() ? View.VISIBLE : View.GONE);
        ivAvatarStatus.setVisibility((boolean) ivAvatarStatus.getTag() ? View.VISIBLE : View.GONE);
        tvEmployeeName.setVisibility((boolean) tvEmployeeName.getTag() ? View.VISIBLE : View.GONE);
        viewFieldsDivider.setVisibility((boolean) viewFieldsDivider.getTag() ? View.VISIBLE : View.GONE);
        rvInterests.setVisibility((boolean) rvInterests.getTag() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the seven detail views without looking at their tags and turns the arrow back to 0.
     */
    private void collapse() {
        TransitionManager.beginDelayedTransition((ViewGroup) itemView, new Rotate());
        ivArrow.setRotation(0);

        rvFields.setVisibility(View.GONE);
        viewEmployeeClickHandler.setVisibility(View.GONE);
        ivEmployeeAvatar.setVisibility(View.GONE);
        ivAvatarStatus.setVisibility(View.GONE);
        tvEmployeeName.setVisibility(View.GONE);
        viewFieldsDivider.setVisibility(View.GONE);
        rvInterests.setVisibility(View.GONE);
    }

    public ClientWantViewHolder(View view) {
        super(view);
    }
}
