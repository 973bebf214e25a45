/*
 * Shows one calendar contact note as a list row: create inflates the row layout through the base
 * class, and bind fills the four text views from a note. The sender and message views collapse
 * when their text is empty. The lid marker appears only when the note has a lid OID. The date is
 * parsed from the note's full date string and reformatted, with a dash shown when it is missing or
 * cannot be parsed.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.CalendarContactNote;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class CalendarContactNoteViewHolder extends BaseViewHolder {

    @BindView(R.id.tvSender)
    public TextView tvSender;
    @BindView(R.id.tvMessageText)
    TextView tvMessageText;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvLid)
    public TextView tvLid;

    /**
     * Private so that rows are built only through create, which supplies the inflated view.
     */
    private CalendarContactNoteViewHolder(View view) {
        super(view);
    }

    public static CalendarContactNoteViewHolder create(ViewGroup root) {
        return new CalendarContactNoteViewHolder(generateView(root, R.layout.item_calendar_contact_note));
    }

    public void bind(CalendarContactNote note) {
        tvLid.setVisibility((note.getLidOID() == null) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(note.getAuthorName())) {
            tvSender.setText(note.getAuthorName());
            tvSender.setVisibility(View.VISIBLE);
        } else {
            tvSender.setVisibility(View.GONE);
        }
        if ((!StringUtils.isEmpty(note.getNotes()))) {
            tvMessageText.setText(note.getNotes());
            tvMessageText.setVisibility(View.VISIBLE);
        } else {
            tvMessageText.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(note.getDate())) {
            try {
                Date date = DateUtils.parseFullDate(note.getDate());
                // If parseFullDate returns null without throwing, tvDate is left as it was, so a
                // reused row keeps whatever text it held before.
                if (date != null)
                    tvDate.setText(DateUtils.formatDefault(date));
            } catch (ParseException e) {
                tvDate.setText("-");
                // Logs the note OID and the raw date string to Crashlytics before recording the
                // exception, so the failing input appears next to the stack trace.
                String errorMessage = String.format(Locale.getDefault(), "CalendarContactNoteViewHolder Parse Exception \nNote OID: %d\n Date: %s", note.getOid(), note.getDate());
                FirebaseCrashlytics.getInstance().log(errorMessage);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            tvDate.setText("-");
        }
    }
}
