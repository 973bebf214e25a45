/*
 * Fills one model row of the redeem car list from a RedeemCarModel and a selected flag supplied by
 * the adapter. The flag picks the row background and the name fills the title. The in-warehouse
 * and middle PO values each get their own labelled line, but only when present. Count and price
 * are joined into a subtitle.
 */
package app.major.studio.staff.screen.redeem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.RedeemCarModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.Locale;

public class RedeemCarModelViewHolder extends BaseViewHolder {

    @BindView(R.id.tvModel) TextView tvModel;
    @BindView(R.id.tvSubtitle) TextView tvSubtitle;
    @BindView(R.id.tvWarehouse) TextView tvWarehouse;
    @BindView(R.id.tvMiddlePo) TextView tvMiddlePo;

    public RedeemCarModelViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static RedeemCarModelViewHolder create(ViewGroup parent) {
        return new RedeemCarModelViewHolder(generateView(parent, R.layout.item_redeem_car_model));
    }

    public void bind(RedeemCarModel item, boolean isSelected) {
        // A null item returns before the background is set, so a reused row keeps its previous
        // selection look.
        if(item == null) {
            return;
        }

        // The background is set on every bind, not only on selection, because a reused row must
        // lose a highlight left from an earlier position.
        itemView.setBackgroundResource(isSelected ? R.drawable.bg_light_green_clickable :
                R.drawable.bg_default_clickable);

        if(!StringUtils.isEmpty(item.getName())) {
            tvModel.setText(item.getName());
        } else {
            tvModel.setText("-");
        }

        if(!StringUtils.isEmpty(item.getInWarehouse())) {
            // The value is already a string, so %s only inserts it after the label prefix and the
            // default locale has no effect on it.
            tvWarehouse.setText(String.format(Locale.getDefault(), "налич.: %s", item.getInWarehouse()));
            tvWarehouse.setVisibility(View.VISIBLE);
        } else {
            tvWarehouse.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(item.getMiddlePO())) {
            tvMiddlePo.setText(String.format(Locale.getDefault(), "предопл.: %s", item.getMiddlePO()));
            tvMiddlePo.setVisibility(View.VISIBLE);
        } else {
            tvMiddlePo.setVisibility(View.GONE);
        }

        // The joining matches the brand row: "count | price" with only the non-empty parts, so a
        // count alone still ends in " | ".
        StringBuilder sbSubtitle = new StringBuilder();
        if(!StringUtils.isEmpty(item.getCarCountModel())) {
            sbSubtitle.append(item.getCarCountModel());
            sbSubtitle.append(" | ");
        }
        if(!StringUtils.isEmpty(item.getPrice())) {
            sbSubtitle.append(item.getPrice());
        }

        if(sbSubtitle.length() > 0) {
            tvSubtitle.setText(sbSubtitle.toString());
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }
    }

}
