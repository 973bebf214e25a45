/*
 * Holds one answer row in the question list and shows its caption after a 1-based number passed in
 * by the adapter, or a lone dash when the answer has no caption. create inflates the row layout
 * through the base class helper.
 */
package app.major.studio.staff.screen.instructions.details.questions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.major.studio.models.Answer;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;

import butterknife.BindView;

import java.util.Locale;

public class InstructionDetailsAnswerViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public InstructionDetailsAnswerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static InstructionDetailsAnswerViewHolder create(ViewGroup parent) {
        return new InstructionDetailsAnswerViewHolder(generateView(parent, R.layout.item_instruction_details_answer));
    }

    public void bind(Answer answer, int number) {
        if (answer.getCaption() != null) {
            // For number 3 and caption "Yes" this shows "3. Yes". The default locale decides how
            // the number is formatted.
            tvTitle.setText(String.format(Locale.getDefault(), "%d. %s", number, answer.getCaption()));
        } else {
            // Only the dash is shown, without the row number.
            tvTitle.setText("-");
        }
    }
}
