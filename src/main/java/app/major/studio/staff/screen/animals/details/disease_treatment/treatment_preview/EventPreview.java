/*
 * Field view that shows one string: the constructor keeps the value, and initializeViews later
 * writes it into tvTitle, which the binding fills from the item_event_preview layout.
 */
package app.major.studio.staff.screen.animals.details.disease_treatment.treatment_preview;

import android.content.Context;
import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFieldView;

import butterknife.BindView;

public class EventPreview extends BaseFieldView {

    private String text;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The value is only stored here; it reaches the screen when initializeViews runs after tvTitle
     * has been bound.
     */
    public EventPreview(Context context, String value) {
        super(context);
        this.text = value;
    }

    @Override
    public void initializeViews() {
        tvTitle.setText(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_event_preview;
    }
}
