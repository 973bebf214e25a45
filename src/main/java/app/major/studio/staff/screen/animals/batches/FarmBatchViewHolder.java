/*
 * Fills one row of the farm batch list from a FarmBatch. create inflates the row layout through
 * the base class and wraps it, after which the annotated fields hold the row's views. bind is then
 * called each time the row has to show a batch.
 */
package app.major.studio.staff.screen.animals.batches;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.FarmBatch;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class FarmBatchViewHolder extends BaseViewHolder {

    public static FarmBatchViewHolder create(ViewGroup parent) {
        return new FarmBatchViewHolder(generateView(parent, R.layout.item_farm_batch));
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    public FarmBatchViewHolder(View item) {
        super(item);
    }

    /**
     * Each of the four values is either written and shown, or its view is set to GONE. A holder is
     * reused for other batches, so the GONE branch is what stops an earlier batch's text from
     * staying visible.
     */
    public void bind(FarmBatch batch) {
        if(!StringUtils.isEmpty(batch.getTitle())){
            tvTitle.setText(batch.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if(!StringUtils.isEmpty(batch.getEmployeeName())){
            tvName.setText(batch.getEmployeeName());
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }
        if(batch.getId() != null) {
            // An id of 42 shows as "#42".
            tvNumber.setText("#" + batch.getId());
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }
        if(!StringUtils.isEmpty(batch.getCreationDate())){
            tvDate.setText(DateUtils.formatDefault(batch.getCreationDate(), false));
            tvDate.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
        }
    }
}
