/*
 * Row holder for an animal tied to a tag, with a radio button whose state the caller passes on
 * each bind. bind fills the caption and subcaption, using a dash when either is empty, and hides
 * the name chip when there is no name. Every view is set on each call, so a recycled row keeps
 * nothing from its previous item.
 */
package app.major.studio.staff.screen.animals.yard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.chip.Chip;

public class AnimalsYardAttachedAnimalViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @BindView(R.id.chipName)
    Chip chipName;

    @BindView(R.id.rbCheck)
    RadioButton rbCheck;

    public AnimalsYardAttachedAnimalViewHolder(View view) {
        super(view);
    }

    public static AnimalsYardAttachedAnimalViewHolder create(ViewGroup parent) {
        return new AnimalsYardAttachedAnimalViewHolder(generateView(parent, R.layout.item_animal_yard_attached));
    }

    public void bind(@NonNull AnimalTagAttached attached, boolean checked) {
        // The radio state comes only from the argument, so which row is selected has to be tracked
        // by the caller, not by the holder.
        rbCheck.setChecked(checked);

        if (!StringUtils.isEmpty(attached.getCaption())) {
            tvTitle.setText(attached.getCaption());
        } else {
            tvTitle.setText("-");
        }

        if (!StringUtils.isEmpty(attached.getSubcaption())) {
            tvSubtitle.setText(attached.getSubcaption());
        } else {
            tvSubtitle.setText("-");
        }

        // The chip is made visible again when a name exists, because an earlier bind of this
        // recycled holder may have hidden it.
        if (!StringUtils.isEmpty(attached.getName())) {
            chipName.setText(attached.getName());
            chipName.setVisibility(View.VISIBLE);
        } else {
            chipName.setVisibility(View.GONE);
        }
    }

}
