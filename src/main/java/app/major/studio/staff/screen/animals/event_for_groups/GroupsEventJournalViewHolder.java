/*
 * Builds and fills one bookmark row. create inflates the row layout for a parent, and bind writes
 * the bookmark's caption and a count of animals derived from its goods oid string.
 */
package app.major.studio.staff.screen.animals.event_for_groups;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.ArrayList;

public class GroupsEventJournalViewHolder extends BaseViewHolder {

    @BindView(R.id.tvCaption)
    TextView tvCaption;
    @BindView(R.id.tvCount)
    TextView tvCount;

    public static GroupsEventJournalViewHolder create(ViewGroup parent) {
        return new GroupsEventJournalViewHolder(generateView(parent, R.layout.item_animal_event_bookmark));
    }

    /**
     * The constructor is private, so rows are made only through create.
     */
    private GroupsEventJournalViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * An empty caption or an empty goods oid string clears that TextView.
     */
    public void bind(FarmEventBookmark bookmark) {
        if (StringUtils.isNotEmpty(bookmark.getCaption())) {
            tvCaption.setText(bookmark.getCaption());
        } else {
            tvCaption.setText("");
        }
        if (StringUtils.isNotEmpty(bookmark.getGoodsOidSet())) {
            // The count is the size of the list that StringUtils.stringOidsToArrayList makes from
            // the oid string. A size of one gets the singular Russian label and returns early; any
            // other size gets the plural label, so three oids show as "3 животных".
            ArrayList<String> arrGoods = StringUtils.stringOidsToArrayList(bookmark.getGoodsOidSet());
            if (arrGoods.size() == 1) {
                tvCount.setText("1 животное");
                return;
            }
            tvCount.setText(arrGoods.size() + " животных");
        } else {
            tvCount.setText("");
        }
    }
}
