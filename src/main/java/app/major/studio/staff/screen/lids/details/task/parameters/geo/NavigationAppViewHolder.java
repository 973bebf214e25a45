/*
 * Shows one navigation app in the picker list as an icon and a name; create inflates the row
 * layout and bind fills it.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.geo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.NavigationApp;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class NavigationAppViewHolder extends BaseViewHolder {

    @BindView(R.id.ivAppIcon)
    ImageView ivAppIcon;

    @BindView(R.id.tvAppName)
    TextView tvAppName;

    public NavigationAppViewHolder(View itemView) {
        super(itemView);
    }

    public static NavigationAppViewHolder create(final ViewGroup parent) {
        View view = generateView(parent, R.layout.item_navigator_app);
        return new NavigationAppViewHolder(view);
    }

    public void bind(NavigationApp navigationApp) {
        // A null icon or an empty name leaves the matching view untouched, so a recycled holder
        // keeps whatever it showed for the previous item.
        if (navigationApp.getIcon() != null) {
            ivAppIcon.setImageDrawable(navigationApp.getIcon());
        }
        if (!StringUtils.isEmpty(navigationApp.getName())) {
            tvAppName.setText(navigationApp.getName());
        }
    }
}
