/*
 * Row holder for one farm bad mark: it shows the mark text and colors its shimmer container by the
 * mark's BadMarkStatus. create inflates item_farm_bad_mark, and FarmBadMarkViewHolder_ViewBinding
 * assigns the two view fields.
 */
package app.major.studio.staff.screen.animals.bad_marks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.models.FarmBadMark;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FarmBadMarkViewHolder extends BaseViewHolder {

    @BindView(R.id.sflRoot)
    ShimmerFrameLayout sflRoot;
    /**
     * Bound to the tvMark id even though the field is called tvTitle; the binding class uses the
     * same pairing.
     */
    @BindView(R.id.tvMark)
    TextView tvTitle;

    public FarmBadMarkViewHolder(View itemView) {
        super(itemView);
    }

    public static FarmBadMarkViewHolder create(ViewGroup parent) {
        return new FarmBadMarkViewHolder(generateView(parent, R.layout.item_farm_bad_mark));
    }

    public void bind(FarmBadMark item) {
        tvTitle.setText(item.getMark());

        // Only LOADING runs the shimmer; the other two stop it, so a recycled row does not keep
        // animating. A status outside the three codes changes neither shimmer nor background and
        // keeps whatever the previous item set.
        switch (item.getStatus()) {
            case BadMarkStatus.NON_VALID:
                sflRoot.hideShimmer();
                sflRoot.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightRed));
                break;

            case BadMarkStatus.VALID:
                sflRoot.hideShimmer();
                sflRoot.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightGreen));
                break;

            case BadMarkStatus.LOADING:
                sflRoot.showShimmer(true);
                sflRoot.setBackgroundColor(getHolderContext().getResources().getColor(R.color.grayBackground));
                break;
        }
    }
}
