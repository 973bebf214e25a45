/*
 * Shows one BottomButton as a list row. bind writes the name, keeps the id in the title's tag,
 * toggles the note icon and styles the row from the icon code. Each of three known codes sets a
 * tinted background, an icon and one color shared by title and note. Any other code, or an empty
 * one, clears the background, hides the icon and uses the plain on-background color. Every path
 * sets background, icon visibility and colors, so a recycled holder does not keep the previous
 * button's look.
 */
package app.major.studio.staff.screen.lids.details;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.models.BottomButton;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class LidExtraButtonViewHolder extends BaseViewHolder {

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivNote)
    ImageView ivNote;

    public LidExtraButtonViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates item_lid_button against parent for a new holder.
     */
    public static LidExtraButtonViewHolder create(ViewGroup parent) {
        return new LidExtraButtonViewHolder(generateView(parent, R.layout.item_lid_button));
    }

    public void bind(BottomButton item) {
        Context context = getHolderContext();

        tvTitle.setText(item.getName());
        // Stores the button id as the title's tag, where code holding the view can read it back.
        tvTitle.setTag(item.getId());
        // GONE rather than INVISIBLE, so a button without a note leaves no space for the icon.
        ivNote.setVisibility(item.isNote() ? View.VISIBLE : View.GONE);

        // An empty code skips the switch; the else branch below then matches the switch's default
        // styling.
        if (!StringUtils.isEmpty(item.getIconCode())) {
            switch (item.getIconCode()) {
                case "ms_task_ok":
                    clRoot.setBackgroundResource(R.drawable.bg_light_green_rounded_clickable);
                    ivIcon.setImageResource(R.drawable.ic_circle_check);
                    ivIcon.setVisibility(View.VISIBLE);
                    // The note tint takes the same color as the title, so both match the green
                    // background.
                    tvTitle.setTextColor(context.getResources().getColor(R.color.green));
                    ivNote.setImageTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.green)));
                    break;
                case "ms_task_deny":
                    clRoot.setBackgroundResource(R.drawable.bg_light_red_rounded_clickable);
                    ivIcon.setImageResource(R.drawable.ic_circle_cross);
                    ivIcon.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(context.getResources().getColor(R.color.red));
                    ivNote.setImageTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.red)));
                    break;
                case "ms_task_undo":
                    clRoot.setBackgroundResource(R.drawable.bg_light_blue_rounded_clickable);
                    ivIcon.setImageResource(R.drawable.ic_circle_undo);
                    ivIcon.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    ivNote.setImageTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.colorPrimary)));
                    break;
                // Unknown codes fall back to the same neutral look as an empty code.
                default:
                    clRoot.setBackground(null);
                    ivIcon.setVisibility(View.GONE);
                    tvTitle.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
                    ivNote.setImageTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.colorOnBackground)));
                    break;
            }
        } else {
            clRoot.setBackground(null);
            tvTitle.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
            ivNote.setImageTintList(ColorStateList.valueOf(getHolderContext().getResources().getColor(R.color.colorOnBackground)));
            ivIcon.setVisibility(View.GONE);
        }
    }
}
