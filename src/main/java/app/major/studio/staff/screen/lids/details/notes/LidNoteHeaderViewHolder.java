/*
 * Row holder for a date header in the notes list: create inflates the header layout, and bind
 * copies the header's title into the single date text view.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.NoteDateHeader;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidNoteHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tvDate)
    TextView tvDate;

    /**
     * Private, so instances come only from create, which supplies the inflated header layout.
     */
    private LidNoteHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static LidNoteHeaderViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_lid_note_date_header);
        return new LidNoteHeaderViewHolder(view);
    }

    /**
     * Expects a non-null header; the adapter passes the item at the bound position cast to
     * NoteDateHeader.
     */
    public void bind(NoteDateHeader noteDateHeader) {
        // An empty title clears the text, so a recycled holder does not keep the previous
        // header's date.
        if (!StringUtils.isEmpty(noteDateHeader.getTitle())) {
            tvDate.setText(noteDateHeader.getTitle());
        } else {
            tvDate.setText("");
        }
    }
}
