/*
 * Holds one row view of the issuance list and shows an action's name in it. create inflates the
 * row layout through generateView, and the adapter calls bind for each position it shows.
 */
package app.major.studio.staff.screen.cars.pages.Issuance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class CarIssuanceDialogViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private CarIssuanceDialogViewHolder(View view) {
        super(view);
    }

    /**
     * The constructor is private, so code outside this class gets rows only from this
     * package-private factory.
     */
    static CarIssuanceDialogViewHolder create(ViewGroup parent) {
        return new CarIssuanceDialogViewHolder(generateView(parent, R.layout.item_car_issuance_bottom));
    }

    public void bind(ActionsIssuanceResponse item) {
        // A null or empty name clears tvTitle, so a recycled row does not keep its previous
        // text.
        if (!StringUtils.isEmpty(item.getName())) this.tvTitle.setText(item.getName());
        else this.tvTitle.setText("");
    }
}
