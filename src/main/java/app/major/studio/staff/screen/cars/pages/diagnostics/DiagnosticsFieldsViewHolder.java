/*
 * Fills one question row: its text, optionally prefixed by a group number and an item number, and
 * an icon chosen from its answer. create inflates the row layout. DiagnosticsAdapter calls bind
 * for each question row.
 */
package app.major.studio.staff.screen.cars.pages.diagnostics;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.response.DiagnosticsResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import java.util.Locale;

public class DiagnosticsFieldsViewHolder extends BaseViewHolder {

    @BindView(R.id.tvText)
    TextView tvText;

    @BindView(R.id.ivType)
    ImageView ivType;

    protected DiagnosticsFieldsViewHolder(View itemView) {
        super(itemView);
    }

    static DiagnosticsFieldsViewHolder create(ViewGroup parent) {
        View view = generateView(parent, R.layout.item_diagnostics_field);
        return new DiagnosticsFieldsViewHolder(view);
    }

    public void bind(DiagnosticsResponse.QuestionList questionList) {

        // The numbered, coloured form is used only when both the group index and the number in the
        // group are non-empty; otherwise the plain question is set without markup.
        if (StringUtils.isNotEmpty(questionList.getGroupIndex()) &&
                StringUtils.isNotEmpty(questionList.getNumInGroup())) {

            // For example, group index "3" and number "2" give the prefix "3.2. " in front of the
            // question.
            String name = String.format(Locale.getDefault(), "%s.%s. ",
                    questionList.getGroupIndex(),
                    questionList.getNumInGroup());

            Spanned spanned;

            // A "Требуется" answer draws the number and the question in one shared colour; any
            // other answer draws them in two other colours.
            if (StringUtils.isNotEmpty(questionList.getAnswer()) &&
                    questionList.getAnswer().equals("Требуется")) {

                spanned = Html.fromHtml("<font color=#ff6565>" + name + "</font>" + "<font color=#ff6565>" +
                        questionList.getQuestion() + "</font>");
            } else {
                spanned = Html.fromHtml("<font color=#000000>" + name + "</font>" + "<font color=#CC000000>" +
                        questionList.getQuestion() + "</font>");
            }

            tvText.setText(spanned);
        } else {

            tvText.setText(questionList.getQuestion());
        }

        if (StringUtils.isNotEmpty(questionList.getAnswer())) {

            // Each of the five known answers has its own icon. An unknown, empty or null answer
            // falls back to ic_norm.
            switch (questionList.getAnswer()) {

                case "Норма":
                    ivType.setImageResource(R.drawable.ic_norm);
                    break;
                case "Требуется":
                    ivType.setImageResource(R.drawable.ic_alert_triangle);
                    break;
                case "Непроверено":
                    ivType.setImageResource(R.drawable.ic_not_verified);
                    break;
                case "Неприменимо":
                    ivType.setImageResource(R.drawable.ic_not_applicable);
                    break;
                case "Рекомендация":
                    ivType.setImageResource(R.drawable.ic_alert_circle);
                    break;
                default:
                    ivType.setImageResource(R.drawable.ic_norm);
                    break;
            }
        } else {

            ivType.setImageResource(R.drawable.ic_norm);
        }
    }
}
