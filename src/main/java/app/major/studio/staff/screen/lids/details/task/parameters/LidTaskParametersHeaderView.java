/*
 * Section header that shows a title and hides it when the title is empty or is the "Без категории"
 * label, compared after trimming and ignoring case.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LidTaskParametersHeaderView extends SaveIdsView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public LidTaskParametersHeaderView(Context context, String title) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the header layout to this view before binding, since binding looks up tvTitle
        // in it.
        inflater.inflate(R.layout.item_lid_task_parameters_header, this);
        ButterKnife.bind(this);

        tvTitle.setText(title);
        // Example: " без категории " hides the title, as does any title StringUtils.isEmpty
        // reports as empty; any other text stays visible.
        if (!StringUtils.isEmpty(title) && !title.trim().equalsIgnoreCase("Без категории")) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }
}
