/*
 * Shows one checklist answer as a list row. Empty title or date views are hidden. The badge
 * becomes either a green completed label or a yellow count of answered questions over total
 * questions. Rows are only built through create, which inflates the row layout. The three TextView
 * fields are found by ID in ChecklistDetailsAnswerViewHolder_ViewBinding.
 */
package app.major.studio.staff.screen.checklist.details.answers;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.major.studio.models.ChecklistDetailsAnswer;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ChecklistDetailsAnswerViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvBadge)
    TextView tvBadge;

    /**
     * Private so that every row comes from create with the matching layout.
     */
    private ChecklistDetailsAnswerViewHolder(View itemView) {
        super(itemView);
    }

    public static ChecklistDetailsAnswerViewHolder create(ViewGroup parent) {
        return new ChecklistDetailsAnswerViewHolder(generateView(parent, R.layout.item_checklist_details_answer));
    }

    /**
     * Both branches of each check set the view's visibility, and both badge branches set its text,
     * tint and text colour, so a recycled row never keeps the previous answer's title, date or
     * badge look.
     */
    public void bind(ChecklistDetailsAnswer mAnswer) {
        if (!StringUtils.isEmpty(mAnswer.getTitle())) {
            tvTitle.setText(mAnswer.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // The raw update value is checked for emptiness before DateUtils formats it, so an empty
        // value hides the date instead of being formatted.
        if (!StringUtils.isEmpty(mAnswer.getLastUpdate())) {
            tvDate.setText(DateUtils.formatDefault(mAnswer.getLastUpdate(), false));
            tvDate.setVisibility(View.VISIBLE);
        } else {
            tvDate.setVisibility(View.GONE);
        }

        if (mAnswer.isComplete()) {
            tvBadge.setText("Завершено");
            tvBadge.setBackgroundTintList(ColorStateList.valueOf(
                    getHolderContext().getResources().getColor(R.color.green)));
            tvBadge.setTextColor(getHolderContext().getResources().getColor(R.color.white));
        } else {
            // Example: with 3 of 5 questions answered, the badge reads "3/5" followed by the fixed
            // suffix, on a yellow tint with dark text.
            tvBadge.setText(String.format("%d/%d ответов",
                    mAnswer.getCompleteQuestionsCount(), mAnswer.getQuestionsCount()));
            tvBadge.setBackgroundTintList(ColorStateList.valueOf(
                    getHolderContext().getResources().getColor(R.color.yellow)));
            tvBadge.setTextColor(getHolderContext().getResources().getColor(R.color.black90));
        }
    }
}
