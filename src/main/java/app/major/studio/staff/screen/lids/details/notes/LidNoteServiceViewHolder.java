/*
 * Holder for service note rows, showing an optional sender line and the message text; unlike the
 * other note rows, it takes no click listener.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.LidNotesResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class LidNoteServiceViewHolder extends BaseViewHolder {

    @BindView(R.id.tvSender)
    TextView tvSender;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    private LidNoteServiceViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates the service row layout, which has to contain tvSender and tvMessage.
     */
    public static LidNoteServiceViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_lid_note_service);
        return new LidNoteServiceViewHolder(view);
    }

    public void bind(LidNotesResponse.LidNote lidNote) {
        // The sender line is hidden when the note has no employee; otherwise it shows the employee
        // name with surrounding whitespace trimmed.
        if (lidNote.getEmployee() != null) {
            tvSender.setText(lidNote.getEmployee().getEmployeeName().trim());
            tvSender.setVisibility(View.VISIBLE);
        } else {
            tvSender.setVisibility(View.GONE);
        }

        tvMessage.setText(lidNote.getMessage());
    }
}
