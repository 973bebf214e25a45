/*
 * Row for one instruction group in the group list, showing its title and how many instructions it
 * holds. Rows are only created through create, which inflates the item layout for the given
 * parent.
 */
package app.major.studio.staff.screen.instructions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.InstructionFullFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

/**
 * Instruction full filter view holder
 */
public class InstructionsFullFilterViewHolder extends BaseViewHolder {

    @SuppressWarnings("unused")
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @SuppressWarnings("unused")
    @BindView(R.id.tvCount)
    TextView tvCount;

    private InstructionsFullFilterViewHolder(View itemView) {
        super(itemView);
    }

    public static InstructionsFullFilterViewHolder create(ViewGroup parent) {
        return new InstructionsFullFilterViewHolder(generateView(parent, R.layout.item_separate_filter));
    }

    public void bind(InstructionFullFilter filter) {
        // An empty title is shown as "-", and the count is written as a plain decimal number.
        tvTitle.setText(StringUtils.isEmpty(filter.getTitle()) ? "-" : filter.getTitle());
        tvCount.setText(Integer.toString(filter.getCount()));
    }
}
