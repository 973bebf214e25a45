/*
 * Row in the step selector list. create inflates the bottom-sheet item layout, and bind shows a
 * title built from the step number. An enabled row gets the normal text color, a forward arrow and
 * is clickable; a disabled row gets gray text, a restriction icon, and is neither clickable nor
 * focusable.
 */
package app.major.studio.staff.screen.checklist.step_selector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

public class ChecklistStepSelectorViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    private ChecklistStepSelectorViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    static ChecklistStepSelectorViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_bottom_sheet_dialog);
        return new ChecklistStepSelectorViewHolder(view);
    }

    public void bind(int step, boolean isDoneOrInNext) {
        tvTitle.setText(String.format("Шаг %d", step));
        // Must run after any setOnClickListener call on itemView, because setting a listener makes
        // a view clickable again.
        itemView.setClickable(isDoneOrInNext);
        itemView.setFocusable(isDoneOrInNext);
        tvTitle.setTextColor(getHolderContext().getResources()
                             .getColor(isDoneOrInNext ? R.color.colorOnBackground : R.color.grayLightText));
        ivArrow.setImageResource(isDoneOrInNext ? R.drawable.ic_arrow_end : R.drawable.ic_restriction);
    }
}
