/*
 * Fills one chat message row from a ChatMessage: subject, text, a links button, a navigation
 * button chosen by the message's goTo path, the time, and a photo-task block. bind is the single
 * entry point, and it sets most views both shown and hidden across its branches because a holder
 * is reused for different messages. Clicks go to the adapter's OnMessageClickListener. When a
 * navigation target lacks the ids it needs, a toast is shown instead. The view fields are assigned
 * by ChatMessageViewHolder_ViewBinding.
 */
package app.major.studio.staff.screen.chats.details;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.models.ChatMessage;
import app.major.studio.models.GoTo;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.CustomLeadingMarginSpan;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.DensityUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Abstract: concrete subclasses provide the view, which must hold all eight ids bound below
 * because each one is looked up as required.
 */
public abstract class ChatMessageViewHolder extends BaseViewHolder {

    @BindView(R.id.clMessage) ConstraintLayout clMessage;
    @BindView(R.id.ivDone) ImageView ivDone;
    @BindView(R.id.tvMessageTitle) TextView tvMessageTitle;
    @BindView(R.id.clPhotoTask) ConstraintLayout clPhotoTask;
    @BindView(R.id.btnWebLink) MaterialButton btnWebLink;
    @BindView(R.id.btnCard) MaterialButton btnCard;
    @BindView(R.id.tvMessageText) TextView tvMessageText;
    @BindView(R.id.tvDate) TextView tvDate;

    protected ChatMessageViewHolder(View view) {
        super(view);
    }

    /**
     * Resets and fills the row for one message. The steps run in order: title, text and links,
     * navigation button, date, photo task, then the text margin, which reads the visibilities left
     * by the earlier steps.
     */
    public void bind(ChatMessage message, ChatMessagesAdapter.OnMessageClickListener onMessageClickListener) {
        // A fresh list on each bind, captured by the link button's listener, so a reused row never
        // opens a previous message's URLs.
        ArrayList<String> urls = new ArrayList<>();
        // Hidden first and shown only if the text yields at least one URL.
        btnWebLink.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(message.getSubject())) {
            tvMessageTitle.setText(message.getSubject());
            tvMessageTitle.setVisibility(View.VISIBLE);
        } else {
            tvMessageTitle.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(message.getMessage())) {
            //find urls
            Matcher matcher = StringUtils.URL_PATTERN.matcher(message.getMessage());
            while (matcher.find()) {
                // Each whole match (group 0) is kept in order of appearance, so a link that
                // repeats is added more than once.
                urls.add(message.getMessage().substring(matcher.start(0), matcher.end(0)));
            }

            if (!urls.isEmpty()) btnWebLink.setVisibility(View.VISIBLE);
            tvMessageText.setText(message.getMessage());
            tvMessageText.setVisibility(View.VISIBLE);
        } else {
            tvMessageText.setVisibility(View.GONE);
        }
        // Set even when the button is hidden; the listener passes the list collected above.
        btnWebLink.setOnClickListener(v -> onMessageClickListener.onReferenceClick(urls));
        GoTo goTo = message.getGoTo();
        if (goTo != null && !StringUtils.isEmpty(goTo.getPath())) {
            // Shown for a task path even without an oid; in that case a click shows the
            // missing-parameters toast instead of navigating.
            if (goTo.getPath().equals("task/card")) {
                btnCard.setText("ОТКРЫТЬ ЗАДАЧУ");
                btnCard.setOnClickListener(v -> {
                    if (goTo.getOid() != null) {
                        onMessageClickListener.onTaskClick(goTo.getOid());
                    } else {
                        onNoParametersForClick();
                    }
                });
                btnCard.setVisibility(View.VISIBLE);
            } else if (goTo.getPath().equals("farm/zoo_illness") && goTo.getOid() != null) {
                btnCard.setText("ОТКРЫТЬ ЗАБОЛЕВАНИЕ");
                btnCard.setOnClickListener(v -> {
                    if (goTo.getOid() != null && goTo.getParams() != null) {
                        if (goTo.getParams().getGoodsOid() != null) {
                            try {
                                // The animal id arrives as text and is trimmed before parsing, so
                                // " 42 " gives 42, while a non-numeric value such as "4a" throws
                                // and falls through to the toast.
                                long animalOid = Long.parseLong(goTo.getParams().getGoodsOid().trim());
                                onMessageClickListener.onAnimalDiseaseClick(goTo.getOid(), animalOid);
                            } catch (NumberFormatException ex) {
                                onNoParametersForClick();
                            }
                        } else {
                            onNoParametersForClick();
                        }
                    } else {
                        onNoParametersForClick();
                    }
                });
                btnCard.setVisibility(View.VISIBLE);
            } else if (goTo.getPath().equals("car/card") && goTo.getOid() != null) {
                btnCard.setText("ОТКРЫТЬ АВТО");
                // getOid was checked non-null at bind time, which guards its unboxing to long for
                // onCarCardClick.
                btnCard.setOnClickListener(v -> onMessageClickListener.onCarCardClick(goTo.getOid()));
                btnCard.setVisibility(View.VISIBLE);
            } else {
                // Any other path, or an illness or car path without an oid, hides the button.
                btnCard.setVisibility(View.GONE);
            }
        } else {
            btnCard.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(message.getDate())) {
            try {
                Date takenDate = DateUtils.parseFullDate(message.getDate());
                if (takenDate != null) {
                    // Only the time part is displayed, and the label is set only when parsing
                    // returns a date.
                    tvDate.setText(DateUtils.formatToTime(takenDate));
                }
            } catch (ParseException ex) {
                // A malformed date shows a dash and is logged to Crashlytics with the message oid
                // and the raw string, then recorded as a non-fatal exception.
                tvDate.setText("-");
                String errorMessage = String.format(
                        Locale.getDefault(),
                        "ChatMessageOutcomeViewHolder Parse Exception \nMessage OID: %d\n Date: %s",
                        message.getOid(),
                        message.getDate());
                FirebaseCrashlytics.getInstance().log(errorMessage);
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        } else {
            tvDate.setText("-");
        }

        // The type check trims and lowercases, so "TaskPhoto" and " taskphoto " both match; the
        // data and its photo task oid must also be present.
        if (!StringUtils.isEmpty(message.getType()) && message.getType().toLowerCase().trim().equals("taskphoto") && message.getData() != null && message.getData().getPhotoTaskOid() != null) {
            clPhotoTask.setVisibility(View.VISIBLE);
            clPhotoTask.setOnClickListener(v -> onMessageClickListener.onPhotoTaskClick(message.getData().getPhotoTaskOid()));
            // getTaskDone is a nullable Boolean, so null counts as not done.
            if (message.getData().getTaskDone() != null && message.getData().getTaskDone()) {
                int marginLeftSpace = DensityUtils.dpToPx(20);
                // Reads the subject set at the start of bind, so this must run after the title
                // step. The text is wrapped in CustomLeadingMarginSpan with 20dp converted to
                // pixels.
                SpannableString spannableStringCheck = new SpannableString(tvMessageTitle.getText().toString());
                spannableStringCheck.setSpan(new CustomLeadingMarginSpan(1, marginLeftSpace), 0, spannableStringCheck.length(), 0);
                tvMessageTitle.setText(spannableStringCheck);
                ivDone.setVisibility(View.VISIBLE);
            } else {
                ivDone.setVisibility(View.GONE);
            }
        } else {
            clPhotoTask.setVisibility(View.GONE);
            ivDone.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams layoutParamText = (ConstraintLayout.LayoutParams) tvMessageText.getLayoutParams();
        // An 8dp top gap is added only when nothing sits above the text, that is, when both the
        // photo block and the title are gone; otherwise the gap is zero.
        if (clPhotoTask.getVisibility() == View.GONE && tvMessageTitle.getVisibility() == View.GONE) {
            layoutParamText.topMargin = DensityUtils.dpToPx(8);
        } else {
            layoutParamText.topMargin = 0;
        }
        // Setting the params again applies the changed margin.
        tvMessageText.setLayoutParams(layoutParamText);
        // Both the container and the text view handle long clicks and return true to consume them,
        // even when the message is null and no callback fires; the text is trimmed before it is
        // passed on.
        clMessage.setOnLongClickListener(view -> {
                    if (message.getMessage() != null) onMessageClickListener.onMessageLongClick(message.getMessage().trim());
                    return true;
                }
        );
        tvMessageText.setOnLongClickListener(view -> {
                    if (message.getMessage() != null) onMessageClickListener.onMessageLongClick(message.getMessage().trim());
                    return true;
                }
        );
    }

    /**
     * Long toast in the holder's context for navigation targets whose ids are missing or cannot be
     * parsed.
     */
    private void onNoParametersForClick() {
        Toast.makeText(getHolderContext(), "Мы получили не все параметры для перехода", Toast.LENGTH_LONG).show();
    }
}
