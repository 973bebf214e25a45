/*
 * Binds one treatment row of a recycler list: it shows the row's medical events with their
 * preparations, the disease notes, the prognosis and a remove icon. The static create method
 * inflates the row layout, and the adapter then calls bind each time the row shows a
 * TreatmentVisualModel. bind rebuilds the event list by adding preview views to llEvents. It first
 * moves events that carry the special marker name to the end. Each such event gets the "without
 * name" preview variants. A tap on the remove icon reports the row's current adapter position to
 * an OnRemoveTreatmentListener.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.create_disease;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.major.studio.models.MedicalEvent;
import app.major.studio.models.PreparationModel;
import app.major.studio.models.TreatmentVisualModel;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseViewHolder;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment_preview.EventPreview;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment_preview.EventWithoutNamePreview;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment_preview.PreparationPreview;
import app.major.studio.staff.screen.animals.details.disease_treatment.treatment_preview.PreparationWithoutEventNamePreview;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Locale;

public class CreateDiseaseViewHolder extends BaseViewHolder {

    @BindView(R.id.tvNotes)
    TextView tvNotes;
    @BindView(R.id.tvPrognosis)
    TextView tvPrognosis;
    @BindView(R.id.llEvents)
    LinearLayout llEvents;
    @BindView(R.id.tvEventsTitle)
    TextView tvEventsTitle;
    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    /**
     * The constructor is private so that rows are only built through create, which supplies the
     * inflated layout.
     */
    private CreateDiseaseViewHolder(View itemView) {
        super(itemView);
    }

    public static CreateDiseaseViewHolder create(ViewGroup parent) {
        return new CreateDiseaseViewHolder(generateView(parent, R.layout.item_create_disease_treatment_event));
    }

    /**
     * A null model returns at once and leaves the views as the previous binding left them.
     */
    public void bind(TreatmentVisualModel model, OnRemoveTreatmentListener listener) {
        if (model == null) {
            return;
        }

        if (model.getMedicalEvents() == null || model.getMedicalEvents().isEmpty()) {
            llEvents.setVisibility(View.GONE);
            tvEventsTitle.setVisibility(View.GONE);
        } else {
            // Holders are reused, so the previews added by an earlier bind are removed here before
            // new ones are appended below.
            llEvents.removeAllViewsInLayout();
            llEvents.setVisibility(View.VISIBLE);
            tvEventsTitle.setVisibility(View.VISIBLE);
        }

        if (!CollectionUtils.isEmpty(model.getMedicalEvents())) {
            // Moves every event named by the marker literal to the end and keeps the order of the
            // others. left counts the events still to inspect, and i grows only when an event
            // stays, because a removal shifts the next event into slot i. For example, [A, M, B]
            // becomes [A, B, M] after three passes.
            for (int i = 0, left = model.getMedicalEvents().size(); left > 0; left--) {
                MedicalEvent event = model.getMedicalEvents().get(i);
                if (event.getName().equals("Препараты без мероприятия")) {
                    model.getMedicalEvents().remove(i);
                    model.getMedicalEvents().add(event);
                } else {
                    i++;
                }
            }
            // Each event appends a header preview and then one preview per preparation, so
            // llEvents holds a flat sequence of header, items, header, items.
            for (MedicalEvent event : model.getMedicalEvents()) {
                if (event.getName().equals("Препараты без мероприятия")) {
                    llEvents.addView(new EventWithoutNamePreview(getHolderContext(), event.name));
                } else {
                    llEvents.addView(new EventPreview(getHolderContext(), event.name));
                }

                if (!CollectionUtils.isEmpty(event.getPreparations())) {
                    for (PreparationModel preparationItemModel : event.getPreparations()) {
                        String goodDescription = preparationItemModel.getArticleName();
                        // A null count or a count of zero or less shows the article name alone.
                        if (preparationItemModel.getArticleCount() != null && preparationItemModel.getArticleCount() > 0) {
                            // Locale.ENGLISH keeps a dot as the decimal separator. With count 2.5
                            // and unit "ML", a numeric preparation gives "2.500 ml"; otherwise the
                            // count is rounded with no decimals, so 3.0 gives "3 ml".
                            String countDescription = preparationItemModel.getNumeric()
                                    ? String.format(Locale.ENGLISH, "%.3f %s", preparationItemModel.getArticleCount(), preparationItemModel.getMeasureUnitCode().toLowerCase())
                                    : String.format(Locale.ENGLISH, "%.0f %s", preparationItemModel.getArticleCount(), preparationItemModel.getMeasureUnitCode().toLowerCase());
                            // The bracketed count is joined to the name with no space, as in
                            // "Name(2.500 ml)".
                            goodDescription += String.format("(%s)", countDescription);
                        }
                        if (event.getName().equals("Препараты без мероприятия")) {
                            llEvents.addView(new PreparationWithoutEventNamePreview(getHolderContext(), goodDescription));
                        } else {
                            llEvents.addView(new PreparationPreview(getHolderContext(), goodDescription));
                        }
                    }
                }
            }
        }

        if (StringUtils.isNotEmpty(model.getNotes())) {
            // The label is bold through HTML, and the notes text is passed into the same HTML
            // string.
            Spanned infoString = Html.fromHtml(String.format("<b>%s</b> %s",
                    "Ведение болезни:",
                    model.getNotes()));

            tvNotes.setText(infoString);
            tvNotes.setVisibility(View.VISIBLE);
        } else {
            tvNotes.setVisibility(View.GONE);
        }

        // A prognosis that is missing, or that has an empty title, hides the line.
        if (model.getPrognosis() != null && StringUtils.isNotEmpty(model.getPrognosis().getTitle())) {
            Spanned infoString = Html.fromHtml(String.format("<b>%s</b> %s",
                    "Прогноз:",
                    model.getPrognosis().getTitle()));

            tvPrognosis.setText(infoString);
            tvPrognosis.setVisibility(View.VISIBLE);
        } else {
            tvPrognosis.setVisibility(View.GONE);
        }
        if (listener != null) {
            // The position is read when the icon is tapped, not when the row is bound, so it
            // follows later moves of this row. A tap on a row being removed is ignored.
            ivRemove.setOnClickListener(view -> {
                if (getAdapterPosition() >= 0) {
                    listener.onRemoveTreatment(getAdapterPosition());
                }
            });
        }
    }
}
