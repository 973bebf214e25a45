/*
 * Shows one bid row: a title built from the bid's id, creation date and author, a status line, and
 * a divider the adapter shows or hides. bind runs for each row, reusing the holder's views.
 */
package app.major.studio.staff.screen.products.bids;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.BidsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.text.ParseException;

public class BidsViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.divider) View divider;
    /**
     * Reused per holder; each bind overwrites it.
     */
    private String date;

    public BidsViewHolder(View itemView) {
        super(itemView);
    }

    public static BidsViewHolder create(ViewGroup parent) {
        return new BidsViewHolder(
                generateView(parent, R.layout.item_bid)
        );
    }

    public void bind(BidsResponse bid) {
        // The raw date string is parsed then reformatted; on a ParseException the date is left
        // blank and the title is still built.
        try {
            date = DateUtils.formatToDate(
                    DateUtils.parseFullDate(bid.getDate())
            );
        } catch (ParseException e) {
            date = "";
        }

        // Title reads "№ <id> Создана <date> Автор <author>"; with an unparsable date the date
        // part is empty.
        tvTitle.setText("№ " + bid.getId() + " Создана " + date + " Автор " + bid.getAuthor());
        // tvStatus shows the status, or is cleared when the status is null or empty.
        if (!StringUtils.isEmpty(bid.getStatus())) {
            tvStatus.setText(bid.getStatus());
        } else {
            tvStatus.setText("");
        }
    }
}
