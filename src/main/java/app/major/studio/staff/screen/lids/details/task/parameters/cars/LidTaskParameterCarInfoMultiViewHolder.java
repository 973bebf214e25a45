/*
 * Fills one car-detail block: title, a question mark when the item's info has a description, a
 * Font Awesome icon, the main value and one sub-value showing change. Each part is set either
 * visible or gone on every bind, which matters because holders are reused for other rows. Text
 * colors come from the item's color string. A missing or unparsable color falls back to the theme
 * color.
 */
package app.major.studio.staff.screen.lids.details.task.parameters.cars;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

public class LidTaskParameterCarInfoMultiViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvIcon)
    TextView tvIcon;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvSubvalue)
    TextView tvSubvalue;

    public LidTaskParameterCarInfoMultiViewHolder(View itemView) {
        super(itemView);
    }

    public static LidTaskParameterCarInfoMultiViewHolder create(ViewGroup parent){
        return new LidTaskParameterCarInfoMultiViewHolder(
                generateView(parent, R.layout.item_lid_task_parameter_car_info_single_block)
        );
    }

    public void bind(LidTaskParameter.CarDetail.Item value) {
        if (!StringUtils.isEmpty(value.getTitle())) {
            tvTitle.setText(value.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        tvQuestion.setVisibility(value.getInfo() != null && !StringUtils.isEmpty(value.getInfo().getDescription()) ? View.VISIBLE : View.GONE);

        if (!StringUtils.isEmpty(value.getIconUnicode())) {
            // The typeface is chosen from the icon code, while the glyph drawn is the unicode
            // text. Both come from the item.
            tvIcon.setTypeface(StringUtils.getFontAwesomeByIconCode(getHolderContext(), value.getIcon()));
            tvIcon.setText(value.getIconUnicode());
            if (!StringUtils.isEmpty(value.getTextColor())) {
                try {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                    // and the catch keeps the theme color instead of crashing the bind.
                    tvIcon.setTextColor(Color.parseColor(value.getTextColor()));
                } catch (IllegalArgumentException ignore) {
                    tvIcon.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
                }
            } else {
                tvIcon.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
            }
            tvIcon.setVisibility(View.VISIBLE);
        } else {
            tvIcon.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(value.getValue())) {
            final boolean hasIcon = !StringUtils.isEmpty(value.getIconUnicode());
            boolean isNumber = true;
            try {
                // Whitespace is stripped only for this test, so "1 250 000" counts as a number.
                // Without an icon it is shown trimmed as "1 250 000 ₽", and with an icon it is
                // shown without the sign.
                Double.parseDouble(value.getValue().replaceAll("\\s+",""));
            } catch (NumberFormatException e) {
                isNumber = false;
            }
            // Plain numbers without an icon are shown as a ruble amount
            tvValue.setText(value.getValue().trim() + (isNumber && !hasIcon ? " ₽" : ""));
            if (!StringUtils.isEmpty(value.getTextColor())) {
                try {
                    tvValue.setTextColor(Color.parseColor(value.getTextColor()));
                } catch (IllegalArgumentException ignore) {
                    tvValue.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
                }
            } else {
                tvValue.setTextColor(getHolderContext().getResources().getColor(R.color.colorOnBackground));
            }
            tvValue.setVisibility(View.VISIBLE);
        } else {
            tvValue.setVisibility(View.GONE);
        }

        final int subvalueIndex = UserRepository.isLidRopWithMovement() ? 1 : 0;
        if (!CollectionUtils.isEmpty(value.getSubValues()) && value.getSubValues().size() > subvalueIndex) {
            // When UserRepository.isLidRopWithMovement() holds, the second sub-value is shown; if
            // the list has no second entry, no sub-value is shown.
            final LidTaskParameter.CarDetail.Item.SubValue subvalue = value.getSubValues().get(
                    subvalueIndex
            );
            final int color;
            final String operator;
            // Growth is shown in green with no sign, and a decline in red with a minus.
            if (subvalue.isGrowth()) {
                color = R.color.green;
                operator = "";
            } else {
                color = R.color.red;
                operator = "-";
            }
            tvSubvalue.setTextColor(getHolderContext().getResources().getColor(color));
            // The minus is prefixed only when the amount is above zero. A decline of 500 reads as
            // "-" plus 500 formatted with zero decimals and " ₽", while a zero amount gets no sign
            // even when red.
            tvSubvalue.setText((subvalue.getValue().floatValue() > 0 ? operator : "") + StringUtils.getCurrencyWithoutSymbol(subvalue.getValue().floatValue(), 0) + " ₽");
            tvSubvalue.setVisibility(View.VISIBLE);
        } else {
            tvSubvalue.setVisibility(View.GONE);
        }
    }
}
