/*
 * Row holder for one body part. It shows the title, icons that mark whether photos or notes exist,
 * a rounded lkp value, and one chip per filter key the part matches. bind sets every view on each
 * call, so a recycled row never keeps values from an earlier part.
 */
package app.major.studio.staff.screen.cars.pages.body;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.models.CarBodyCategory;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;

public class CarBodyPartViewHolder extends BaseViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivPhotos)
    ImageView ivPhotos;

    @BindView(R.id.ivNotes)
    ImageView ivNotes;

    @BindView(R.id.tvLkp)
    TextView tvLkp;

    @BindView(R.id.chipNotPainted)
    Chip chipNotPainted;
    @BindView(R.id.chipHasDefect)
    Chip chipHasDefect;
    @BindView(R.id.chipPainted)
    Chip chipPainted;
    @BindView(R.id.chipChanged)
    Chip chipChanged;

    protected CarBodyPartViewHolder(View itemView) {
        super(itemView);
    }

    static CarBodyPartViewHolder create(ViewGroup parent) {
        return new CarBodyPartViewHolder(generateView(parent, R.layout.item_car_body_part));
    }

    public void bind(CarBodyCategory.Step.Part part) {
        tvTitle.setText(part.getTitle());

        // The icons only signal presence; the photos and notes themselves are not shown in this
        // row.
        ivPhotos.setVisibility(part.hasPhotos() ? View.VISIBLE : View.GONE);
        ivNotes.setVisibility(!StringUtils.isEmpty(part.getNotes()) ? View.VISIBLE : View.GONE);

        // Rounded to a whole number, so 123.6 shows as 124 and 123.4 as 123; a null value clears
        // the text.
        tvLkp.setText(part.getLkp() != null ? String.valueOf(Math.round(part.getLkp().doubleValue())) : null);

        // Each chip is checked on its own, so a part matching several keys shows several chips and
        // one matching none shows none.
        chipPainted.setVisibility(part.isFitsFilter("PAINTED") ? View.VISIBLE : View.GONE);
        chipNotPainted.setVisibility(part.isFitsFilter("NOT_PAINTED") ? View.VISIBLE : View.GONE);
        chipHasDefect.setVisibility(part.isFitsFilter("HAS_DEFECT") ? View.VISIBLE : View.GONE);
        chipChanged.setVisibility(part.isFitsFilter("CHANGED") ? View.VISIBLE : View.GONE);
    }
}
