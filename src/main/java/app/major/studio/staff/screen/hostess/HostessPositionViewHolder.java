/*
 * Row for one position in the positions list. create inflates the row layout, and bind writes the
 * position name, or a dash when StringUtils reports it empty.
 */
package app.major.studio.staff.screen.hostess;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.HostessPosition;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class HostessPositionViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public HostessPositionViewHolder(View itemView) {
        super(itemView);
    }

    public static HostessPositionViewHolder create(ViewGroup parent) {
        return new HostessPositionViewHolder(generateView(parent, R.layout.item_hostess_position));
    }

    public void bind(HostessPosition position) {
        if (!StringUtils.isEmpty(position.getName())) {
            tvTitle.setText(position.getName());
        } else {
            tvTitle.setText("-");
        }
    }
}
