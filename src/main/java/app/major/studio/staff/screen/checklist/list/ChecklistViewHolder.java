/*
 * Turns one ChecklistItem into a list row. Holders can only be built through the static create
 * method, which supplies the item_checklist layout. The annotated view fields are then filled by
 * ChecklistViewHolder_ViewBinding. bind copies the title, description, author avatar and name,
 * schedule count, a scope badge and three count badges into those views. Three static helpers turn
 * the step, question and answer counts into a number followed by the noun form that agrees with
 * it. Holders are reused for other rows, so bind sets each view's text or visibility in both
 * branches.
 */
package app.major.studio.staff.screen.checklist.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.major.studio.api.Api;
import app.major.studio.models.ChecklistItem;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.support.PicassoWithAuth;
import app.major.studio.staff.support.RoundedTransformation;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

public class ChecklistViewHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.ivCalendar)
    ImageView ivCalendar;
    @BindView(R.id.tvCalendarBadge)
    TextView tvCalendarBadge;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvEmployeeName)
    TextView tvEmployeeName;
    @BindView(R.id.badgeMine)
    TextView badgeMine;
    @BindView(R.id.badgeSteps)
    TextView badgeSteps;
    @BindView(R.id.badgeQuestions)
    TextView badgeQuestions;
    @BindView(R.id.badgeAnswers)
    TextView badgeAnswers;

    /**
     * Private, so every holder comes from create, which fixes the layout.
     */
    private ChecklistViewHolder(View view) {
        super(view);
    }

    public static ChecklistViewHolder create(ViewGroup parent) {
        return new ChecklistViewHolder(generateView(parent, R.layout.item_checklist));
    }

    /**
     * Fills the row from the item. Counts, description, avatar and name hide their view when
     * absent. The author views are hidden when no author is present.
     */
    public void bind(ChecklistItem item) {
        // Mine items get a light green fill; the other branch clears the background.
        if (item.isMine()) {
            itemView.setBackgroundColor(getHolderContext().getResources().getColor(R.color.lightGreen));
        } else {
            // A recycled holder that last showed a mine item would otherwise keep the green fill.
            itemView.setBackground(null);
        }

        if (StringUtils.isNotEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle().trim());
        } else {
            // An absent or empty title becomes empty text rather than a hidden view. The row keeps
            // its title line, and no stale title from a reused row remains.
            tvTitle.setText("");
        }
        if (StringUtils.isNotEmpty(item.getDescription())) {
            tvDescription.setText(item.getDescription().trim());
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        ChecklistItem.Author author = item.getAuthor();
        if (author != null) {
            if (author.getOid() != null) {
                // The author oid is appended to the avatar base address, so an oid of 42 loads
                // AVATAR_URL followed by "42".
                String avatarUrl = Api.AVATAR_URL + author.getOid();
                // The image is scaled to the view, center-cropped and rounded. The placeholder
                // shows while loading and also replaces a failed load.
                PicassoWithAuth.getInstance(getHolderContext())
                        .load(avatarUrl)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformation())
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .into(ivAvatar);
                ivAvatar.setVisibility(View.VISIBLE);
            } else {
                ivAvatar.setVisibility(View.GONE);
            }
            // Only null hides the name; an empty or blank name still shows the view with empty
            // text.
            if (author.getFullName() != null) {
                tvEmployeeName.setText(author.getFullName().trim());
                tvEmployeeName.setVisibility(View.VISIBLE);
            } else {
                tvEmployeeName.setVisibility(View.GONE);
            }
        } else {
            ivAvatar.setVisibility(View.GONE);
            tvEmployeeName.setVisibility(View.GONE);
        }


        if (item.getCountSchedule() != null) {
            // The schedule count is shown as its plain number, with no noun form.
            tvCalendarBadge.setText(item.getCountSchedule().toString());
            tvCalendarBadge.setVisibility(View.VISIBLE);
        } else {
            tvCalendarBadge.setVisibility(View.GONE);
        }

        // Text, rounded background and text color all switch on isMine, so the three always agree.
        badgeMine.setText(item.isMine() ? "Только мой" : "Глобальный");
        badgeMine.setBackgroundResource(item.isMine() ? R.drawable.bg_green_rounded : R.drawable.bg_gray_rounded);
        badgeMine.setTextColor(getHolderContext().getResources().getColor(item.isMine() ? R.color.white : R.color.colorOnSurface));

        if (item.getCountSteps() != null) {
            // Each count is narrowed with intValue and passed to its own noun-form helper; a null
            // count hides the badge instead.
            badgeSteps.setText(formatStepsString(item.getCountSteps().intValue()));
            badgeSteps.setVisibility(View.VISIBLE);
        } else {
            badgeSteps.setVisibility(View.GONE);
        }
        if (item.getCountQuestions() != null) {
            badgeQuestions.setText(formatQuestionsString(item.getCountQuestions().intValue()));
            badgeQuestions.setVisibility(View.VISIBLE);
        } else {
            badgeQuestions.setVisibility(View.GONE);
        }
        if (item.getCountAnswers() != null) {
            badgeAnswers.setText(formatAnswersString(item.getCountAnswers().intValue()));
            badgeAnswers.setVisibility(View.VISIBLE);
        } else {
            badgeAnswers.setVisibility(View.GONE);
        }

    }

    /**
     * Picks the noun form for a count. Last two digits of 5 to 20 take the many form. Otherwise a
     * last digit of 1 takes the single form, 2 to 4 the few form, and anything else the many form.
     * For example 1 → "1 шаг", 3 → "3 шага", 12 → "12 шагов", 22 → "22 шага", 112 → "112 шагов",
     * 0 → "0 шагов".
     */
    private static String formatStepsString(long stepsCount) {
        // The two-digit range is checked before the last digit because 11 to 14 end in 1 to 4 yet
        // must take the many form.
        if (stepsCount % 100 >= 5 && stepsCount % 100 <= 20) {
            return stepsCount + " шагов";
        } else if (stepsCount == 1) {
            return stepsCount + " шаг";
        } else {
            long lastDigit = stepsCount % 10;
            if (lastDigit == 1) {
                return stepsCount + " шаг";
            } else if (stepsCount == 2 || stepsCount == 3 || stepsCount == 4 || lastDigit == 2 || lastDigit == 3 || lastDigit == 4) {
                return stepsCount + " шага";
            } else {
                return stepsCount + " шагов";
            }
        }
    }

    /**
     * Same rules as formatStepsString, applied to the question noun: 21 gives "21 вопрос", 14
     * gives "14 вопросов", 33 gives "33 вопроса".
     */
    private static String formatQuestionsString(long questionsCount) {
        if (questionsCount % 100 >= 5 && questionsCount % 100 <= 20) {
            return questionsCount + " вопросов";
        } else if (questionsCount == 1) {
            return questionsCount + " вопрос";
        } else {
            long lastDigit = questionsCount % 10;
            if (lastDigit == 1) {
                return questionsCount + " вопрос";
            } else if (questionsCount == 2 || questionsCount == 3 || questionsCount == 4 || lastDigit == 2
                    || lastDigit == 3 || lastDigit == 4) {
                return questionsCount + " вопроса";
            } else {
                return questionsCount + " вопросов";
            }
        }
    }

    /**
     * Same rules again for the answer noun. 104 has last two digits 4, outside 5 to 20, and last
     * digit 4, so it gives "104 ответа". 111 has last two digits 11 and gives "111 ответов".
     */
    private static String formatAnswersString(long answersCount) {
        if (answersCount % 100 >= 5 && answersCount % 100 <= 20) {
            return answersCount + " ответов";
        } else if (answersCount == 1) {
            return answersCount + " ответ";
        } else {
            long lastDigit = answersCount % 10;
            if (lastDigit == 1) {
                return answersCount + " ответ";
            } else if (answersCount == 2 || answersCount == 3 || answersCount == 4
                    || lastDigit == 2 || lastDigit == 3 || lastDigit == 4) {
                return answersCount + " ответа";
            } else {
                return answersCount + " ответов";
            }
        }
    }
}
