/*
 * Binds one scanned animal row. Rows that already resolve to an animal show its name and caption.
 * Rows not yet attached show the scanned tag with a marker and become tappable. Taps go back
 * through AnimalsGroupScanAdapter.AnimalClickListener: a row tap calls onAttachAnimal on
 * unattached rows, and the remove icon calls onRemoveAnimal.
 */
package app.major.studio.staff.screen.animals.event_for_groups.animals_group_select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class AnimalsGroupScanViewHolder extends BaseViewHolder {

    @BindView(R.id.ivNeed) ImageView ivNeed;
    @BindView(R.id.tvAnimalName) TextView tvAnimalName;
    @BindView(R.id.tvAnimalDescription) TextView tvAnimalDescription;
    @BindView(R.id.tvNotAttached) TextView tvNotAttached;
    @BindView(R.id.ivRemoveAnimal) ImageView ivRemoveAnimal;

    private AnimalsGroupScanViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static AnimalsGroupScanViewHolder create(ViewGroup parent) {
        return new AnimalsGroupScanViewHolder(generateView(parent, R.layout.item_animal_group_scan));
    }

    public void bind(AnimalByCode item, AnimalsGroupScanAdapter.AnimalClickListener listener) {
        // A row counts as attached when the flag is set or an oid is present, so either one alone
        // shows the name and caption. Both branches set every view's visibility, because a
        // recycled holder would otherwise keep the state of the row it showed last.
        if (item.isAttached() || item.getOid() != null) {
            if (StringUtils.isNotEmpty(item.getName())) {
                tvAnimalName.setText(item.getName());
                tvAnimalName.setVisibility(View.VISIBLE);
            } else {
                tvAnimalName.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(item.getCaption())) {
                tvAnimalDescription.setText(item.getCaption());
                tvAnimalDescription.setVisibility(View.VISIBLE);
            } else {
                tvAnimalDescription.setVisibility(View.GONE);
            }
            ivNeed.setVisibility(View.GONE);
            tvNotAttached.setVisibility(View.GONE);
            // Clearing the listener keeps a reused holder from still offering attach on a row that
            // is now attached.
            itemView.setOnClickListener(null);
        } else {
            if (StringUtils.isNotEmpty(item.getTag())) {
                tvAnimalName.setText(item.getTag());
                tvAnimalName.setVisibility(View.VISIBLE);
            } else {
                tvAnimalName.setVisibility(View.GONE);
            }
            tvAnimalDescription.setVisibility(View.GONE);
            ivNeed.setVisibility(View.VISIBLE);
            tvNotAttached.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(v -> {
                // The null check runs at tap time, so a tap on a row bound with a null listener
                // does nothing.
                if (listener != null) {
                    listener.onAttachAnimal(item);
                }
            });
        }
        if (listener != null) {
            ivRemoveAnimal.setOnClickListener(view -> {
                listener.onRemoveAnimal(item);
            });
        }
    }
}
