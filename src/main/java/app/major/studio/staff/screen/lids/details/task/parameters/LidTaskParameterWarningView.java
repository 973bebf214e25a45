/*
 * Shows a parameter's value as plain text in a collapsible block. init strips the HTML once into
 * text, and collapseTextView limits it to three lines and shows a "Далее" toggle when more lines
 * exist. The two click listeners swap each other on both the text and the toggle, so a tap expands
 * to the full text with a "Свернуть" label and the next tap collapses it. The first collapse is
 * posted so it runs after the text view has been laid out.
 */
package app.major.studio.staff.screen.lids.details.task.parameters;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.models.LidTaskParameter;
import app.major.studio.staff.R;
import app.major.studio.utils.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LidTaskParameterWarningView extends ConstraintLayout {

    /**
     * Number of lines visible in the collapsed state; the toggle appears only when the text needs
     * more.
     */
    private static final int MAX_LINES = 3;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.tvContinueHide)
    TextView tvContinueHide;

    private LidTaskParameter parameter;

    private String text;

    /**
     * Set on the text and the toggle while collapsed; a tap expands.
     */
    private OnClickListener collapsedOnClickListener;
    /**
     * Set on both while expanded; a tap collapses again.
     */
    private OnClickListener expandedOnClickListener;

    // region [Constructors]
    public LidTaskParameterWarningView(Context context, LidTaskParameter parameter) {
        super(context);
        this.parameter = parameter;
        init(context);
    }

    public LidTaskParameterWarningView(Context context) {
        super(context);
        init(context);
    }

    public LidTaskParameterWarningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LidTaskParameterWarningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    // endregion

    // region [Lifecycle]
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout to this view; ButterKnife then fills the fields from it through
        // LidTaskParameterWarningView_ViewBinding.
        View rootView = inflater.inflate(R.layout.item_lid_task_parameter_warning, this, true);
        ButterKnife.bind(this, rootView);

       int padding = DensityUtils.dpToPx(8);
        setPadding(padding, padding, padding, padding);

        // HTML markup is dropped, keeping only the text, then trimmed. The constructors without a
        // parameter reach this line with a null parameter, and the text is then left empty.
        text = parameter != null
                ? Html.fromHtml(parameter.getValueViewAsString()).toString().trim()
                : "";

        expandedOnClickListener = (v) -> {
            collapseTextView();
        };

        // Expanding removes the line limit, sets the same text again and flips the toggle label to
        // "Свернуть".
        collapsedOnClickListener = (v) -> {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setText(text);
            textView.setOnClickListener(expandedOnClickListener);
            tvContinueHide.setOnClickListener(expandedOnClickListener);
            tvContinueHide.setVisibility(View.VISIBLE);
            tvContinueHide.setText("Свернуть");
        };

        // Posted so it runs after a layout pass; before that, getLayout can return null and no
        // toggle would be offered.
        textView.post(this::collapseTextView);
    }

    private void collapseTextView() {
        // The bound fields are null once the binding is cleared, so a late posted call does
        // nothing.
        if (textView == null) return;

        textView.setMaxLines(MAX_LINES);
        textView.setText(text);

        Layout layout = textView.getLayout();
        if (layout != null) {
            int numOfLines = layout.getLineCount();
            // Example: text laid out in five lines gives two hidden lines, so the toggle is shown;
            // with three lines or fewer, the toggle is left as it is.
            int hiddenLines = numOfLines - MAX_LINES;

            if (numOfLines > 0 && hiddenLines > 0) {
                tvContinueHide.setVisibility(View.VISIBLE);
                tvContinueHide.setText("Далее");
                textView.setOnClickListener(collapsedOnClickListener);
                tvContinueHide.setOnClickListener(collapsedOnClickListener);
            }
        }
    }
    //endregion
}
