/*
 * Shared binding for incoming and outgoing note rows, which subclasses extend with their own
 * layouts. bind fills the message text, shows a link button when the message contains URLs, and
 * shows a navigation button chosen from the note's GoTo path. It also formats the time and
 * forwards long presses, and every action goes to the adapter's OnNoteClickListener. When
 * navigation lacks the values it needs, a toast is shown, and dates that fail to parse are
 * reported to Crashlytics.
 */
package app.major.studio.staff.screen.lids.details.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.models.GoTo;
import app.major.studio.models.LidNotesResponse;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.utils.DateUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class LidNoteViewHolder extends BaseViewHolder {

    @BindView(R.id.clMessage)
    ConstraintLayout clMessage;

    @BindView(R.id.ivDone)
    ImageView ivDone;

    @BindView(R.id.tvMessageTitle)
    TextView tvMessageTitle;

    @BindView(R.id.clPhotoTask)
    ConstraintLayout clPhotoTask;

    @BindView(R.id.btnCard)
    MaterialButton btnCard;

    @BindView(R.id.btnWebLink)
    MaterialButton btnWebLink;

    @BindView(R.id.tvMessageText)
    TextView tvMessageText;

    @BindView(R.id.tvDate)
    TextView tvDate;

    /**
     * Protected so that only the concrete row holders construct it, each with an inflated layout
     * holding all the bound views.
     */
    protected LidNoteViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(LidNotesResponse.LidNote lidNote, final LidNotesAdapter.OnNoteClickListener listener) {
        // Filled with every URL_PATTERN match in the message, in order. The link button's click
        // handler captures this list, so a message with two matches passes a two-item list.
        ArrayList<String> foundUrls = new ArrayList<>();

        // Hidden first so that a recycled row loses its link button unless this message has at
        // least one match.
        btnWebLink.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(lidNote.getMessage())) {
            Matcher m = StringUtils.URL_PATTERN.matcher(lidNote.getMessage());
            while (m.find()) {
                foundUrls.add(lidNote.getMessage().substring(m.start(0), m.end(0)));
            }
            if (!foundUrls.isEmpty()) {
                btnWebLink.setVisibility(View.VISIBLE);
            }
            tvMessageText.setText(lidNote.getMessage());
            tvMessageText.setVisibility(View.VISIBLE);
        } else {
            tvMessageText.setVisibility(View.GONE);
        }

        if (listener != null) {
            btnWebLink.setOnClickListener(v -> listener.onReferenceClick(foundUrls));
        }


        GoTo goTo = lidNote.getGoTo();
        // The button is shown only for three known paths; any other path, or an empty one, hides
        // it. For "task/card" it is shown even without an oid, and the click then shows the toast
        // instead of navigating.
        if (goTo != null && !StringUtils.isEmpty(goTo.getPath())) {
            if (goTo.getPath().equals("task/card")) {
                btnCard.setText("ОТКРЫТЬ ЗАДАЧУ");
                btnCard.setOnClickListener(v -> {
                    if (goTo.getOid() != null) {
                        listener.onTaskClick(goTo.getOid());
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
                                long goodsOid = Long.parseLong(goTo.getParams().getGoodsOid().trim());
                                listener.onAnimalDiseaseClick(goTo.getOid(), goodsOid);
                            } catch (NumberFormatException e) {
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
                btnCard.setOnClickListener(v -> listener.onCarCardClick(goTo.getOid()));
                btnCard.setVisibility(View.VISIBLE);
            } else {
                btnCard.setVisibility(View.GONE);
            }
        } else {
            btnCard.setVisibility(View.GONE);
        }

        // The date is shown as a time formatted from the full date string. An empty date or a
        // parse failure shows "-", and a parse failure also logs the note oid and the raw date to
        // Crashlytics.
        if (StringUtils.isNotEmpty(lidNote.getDate())) {
            try {
                Date date = DateUtils.parseFullDate(lidNote.getDate());
                if (date != null) {
                    tvDate.setText(DateUtils.formatToTime(date));
                }
            } catch (ParseException e) {
                tvDate.setText("-");
                String logMessage = String.format(Locale.getDefault(), "ChatMessageOutcomeViewHolder Parse Exception \nMessage OID: %d\n Date: %s", lidNote.getOid(), lidNote.getDate());
                FirebaseCrashlytics.getInstance().log(logMessage);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            tvDate.setText("-");
        }

        // Long presses on both the container and the text forward the message text and return
        // true, which marks the event as handled.
        clMessage.setOnLongClickListener(v -> {
            listener.onNoteLongClick(lidNote.getMessage());
            return true;
        });

        tvMessageText.setOnLongClickListener(v -> {
            listener.onNoteLongClick(lidNote.getMessage());
            return true;
        });

    }

    /**
     * Shown whenever a navigation button lacks the values needed to open its target.
     */
    private void onNoParametersForClick() {
        Toast.makeText(getHolderContext(), "Мы получили не все параметры для перехода", Toast.LENGTH_LONG).show();
    }
}
