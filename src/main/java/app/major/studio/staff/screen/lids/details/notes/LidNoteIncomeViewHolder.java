/*
 * Holder for incoming note rows. It reuses all of LidNoteViewHolder's binding for the text, links,
 * navigation button and date, then adds the sender's name and an avatar loaded through
 * PicassoWithAuth with a rounded transformation. Tapping the avatar passes the employee oid to the
 * listener.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.LidNotesResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidNoteIncomeViewHolder extends LidNoteViewHolder {
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvEmployeeName)
    TextView tvEmployeeName;

    private LidNoteIncomeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates the income row layout, which has to contain the base holder's views as well as
     * ivAvatar and tvEmployeeName.
     */
    public static LidNoteIncomeViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_lid_note_income);
        return new LidNoteIncomeViewHolder(view);
    }

    @Override
    public void bind(LidNotesResponse.LidNote lidNote, LidNotesAdapter.OnNoteClickListener listener) {
        super.bind(lidNote, listener);
        // Name and avatar are set only when present. Otherwise they stay cleared, so a recycled
        // row shows nothing from an earlier note.
        tvEmployeeName.setText("");
        // Cancels any avatar load still pending for this ImageView, so an earlier row's image
        // cannot arrive after this bind and replace the placeholder.
        PicassoWithAuth.getInstance(getHolderContext()).cancelRequest(ivAvatar);
        ivAvatar.setImageResource(R.drawable.avatar_placeholder);
        ivAvatar.setOnClickListener(null);
        if (lidNote.getEmployee() != null) {
            if (StringUtils.isNotEmpty(lidNote.getEmployee().getEmployeeName())) {
                tvEmployeeName.setText(lidNote.getEmployee().getEmployeeName());
            }
            if (lidNote.getEmployee().getOid() != null) {

                // The avatar address is Api.AVATAR_URL followed by the employee oid; for example,
                // oid 42 gives AVATAR_URL + "42". If the load fails, the placeholder is shown.
                String avatarUrl = Api.AVATAR_URL + lidNote.getEmployee().getOid();
                PicassoWithAuth
                        .getInstance(getHolderContext())
                        .load(avatarUrl)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation())
                        .error(R.drawable.avatar_placeholder)
                        .into(ivAvatar);
                // The avatar stays unclickable when no listener was passed.
                if (listener != null) {
                    ivAvatar.setOnClickListener(v -> listener.onEmployeeClick(lidNote.getEmployee().getOid()));
                }
            }
        }

    }

}
