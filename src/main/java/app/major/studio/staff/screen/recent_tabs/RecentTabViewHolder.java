/*
 * Wraps one recent-tab row. create inflates item_recent_tab under the parent, the bound views give
 * the adapter the title and remove icons, and bind fills the title from a RecentTab.
 */
package app.major.studio.staff.screen.recent_tabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.RecentTab;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class RecentTabViewHolder extends BaseViewHolder {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    public static RecentTabViewHolder create(ViewGroup parent) {
        return new RecentTabViewHolder(generateView(parent, R.layout.item_recent_tab));
    }

    public RecentTabViewHolder(View view) {
        super(view);
    }

    public void bind(RecentTab tab) {
        // An empty title, as StringUtils.isEmpty judges it, shows a dash so the row never looks
        // blank.
        tvTitle.setText(StringUtils.isEmpty(tab.getTitle()) ? "-" : tab.getTitle());
    }
}
