/*
 * Renders one LidNote as a list row: the background tint and sender colour come from colour
 * strings on the note, the sender and message lines collapse when empty, and the date is converted
 * from its full form into the default display form. Instances are made only through create, which
 * inflates item_lid_details_note under the given parent, and the adapter calls bind for each
 * position. The view fields are the ones the companion LidDetailsNoteViewHolder_ViewBinding
 * assigns.
 */
package app.major.studio.staff.screen.lids.details.task.notes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.LidNotesResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class LidDetailsNoteViewHolder extends BaseViewHolder {

    /**
     * Public so the adapter can attach the sender click listener directly to this view.
     */
    @BindView(R.id.tvSender) public TextView tvSender;
    @BindView(R.id.tvMessageText) TextView tvMessageText;
    @BindView(R.id.tvDate) TextView tvDate;

    /**
     * Private so every holder comes from create and always uses the item_lid_details_note layout.
     */
    private LidDetailsNoteViewHolder(View itemView) {
        super(itemView);
    }

    public static LidDetailsNoteViewHolder create(ViewGroup parent) {
        return new LidDetailsNoteViewHolder(generateView(parent, R.layout.item_lid_details_note));
    }

    public void bind(LidNotesResponse.LidNote note) {
        // Both branches set the tint, including clearing it to null, so a recycled row never keeps
        // the previous note's colour.
        if (!StringUtils.isEmpty(note.getBackgroundColor())) {
            itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(note.getBackgroundColor())));
        } else {
            itemView.setBackgroundTintList(null);
        }


        // The sender line needs both a non-null employee and a non-empty name; otherwise it is
        // removed from layout with GONE.
        if (note.getEmployee() != null && !StringUtils.isEmpty(note.getEmployee().getEmployeeName())) {
            tvSender.setText(note.getEmployee().getEmployeeName());

            if (!StringUtils.isEmpty(note.getTextColor())) {
                tvSender.setTextColor(Color.parseColor(note.getTextColor()));

            } else {
                // Resetting to the theme colour undoes a custom colour left on a recycled row.
                tvSender.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
            }

            tvSender.setVisibility(View.VISIBLE);
        } else {
            tvSender.setVisibility(View.GONE);
        }


        if (!StringUtils.isEmpty(note.getMessage())) {
            tvMessageText.setText(note.getMessage());
            tvMessageText.setVisibility(View.VISIBLE);
        } else {
            tvMessageText.setVisibility(View.GONE);
        }

        // An empty date and an unparsable date both show "-"; on a parse failure the note oid and
        // raw date string are also logged to Crashlytics before the exception is recorded.
        if (StringUtils.isNotEmpty(note.getDate())) {
            try {
                Date date = DateUtils.parseFullDate(note.getDate());
                if (date != null) {
                    tvDate.setText(DateUtils.formatDefault(date));
                }
            } catch (ParseException e) {
                tvDate.setText("-");
                final String message = String.format(Locale.getDefault(), "LidDetailsNoteViewHolder Parse Exception \n" +
                        "Note OID: %d\n" +
                        " Date: %s", note.getOid(), note.getDate());
                FirebaseCrashlytics.getInstance().log(message);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            tvDate.setText("-");
        }

    }
}
