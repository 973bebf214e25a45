/*
 * Binds one row of the full filter list: the icon, title and count of a LidFilter, plus a pencil
 * drawable after the title when the group's lids allow an edit. Every branch either sets or clears
 * its view, so a recycled row never shows values left from an earlier filter.
 */
package app.major.studio.staff.screen.lids.filters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.major.studio.models.Lid;
import app.major.studio.models.LidFilter;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.List;

public class FullFilterViewHolder extends BaseViewHolder {

    @BindView(R.id.tvIcon)
    TextView tvIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvCount)
    TextView tvCount;

    private FullFilterViewHolder(View view) {
        super(view);
    }

    public static FullFilterViewHolder create(ViewGroup viewGroup) {
        return new FullFilterViewHolder(generateView(viewGroup, R.layout.item_separate_filter));
    }

    /**
     * list must not be null, since its size is read. An empty list just leaves the title without
     * the pencil.
     */
    public void bind(LidFilter filter, List<Lid> list) {
        if (!StringUtils.isEmpty(filter.getIcon())) {
            tvIcon.setText(filter.getIcon());
            tvIcon.setVisibility(View.VISIBLE);
        } else {
            tvIcon.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(filter.getTitle())) {
            tvTitle.setText(filter.getTitle());
        } else {
            tvTitle.setText("-");
        }

        // A null count prints "-" rather than a number, so a missing count stays distinct from a
        // count of 0.
        if (filter.getCount() != null) {
            tvCount.setText(Integer.toString(filter.getCount()));
        } else {
            tvCount.setText("-");
        }

        // edit category
        boolean isEditCategory = false;
        for (int i = 0; i < list.size(); i++) {
            Lid lid = list.get(i);
            // getTransition is called only once isGroupCommitAllow is true, so lids without that
            // flag may have no transition. One matching lid is enough, hence the break.
            if (lid.isGroupCommitAllow() && lid.getTransition().getOid() != null) {
                isEditCategory = true;
                break;
            }
        }
        if (isEditCategory) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getHolderContext(), R.drawable.ic_edit_small), null);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
