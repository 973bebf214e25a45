/*
 * A ConstraintLayout that inflates the step title layout into itself, binds its text view and
 * shows the given title. Only the (Context, String) constructor supplies a title. The others run
 * init with title null, so the text view is given a null text.
 */
package app.major.studio.staff.screen.checklist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.major.studio.staff.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ChecklistStepTitleView extends ConstraintLayout {
    @BindView(R.id.tvStepTitle)
    TextView tvStepTitle;

    private String title;

    public ChecklistStepTitleView(Context context, String title) {
        super(context);
        // The title must be assigned before init, which reads it.
        this.title = title;
        init(context);
    }

    public ChecklistStepTitleView(Context context) {
        super(context);
        init(context);
    }

    public ChecklistStepTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChecklistStepTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view and binds tvStepTitle from the result.
        ButterKnife.bind(this, inflater.inflate(R.layout.view_checklist_step_title, this, true));
        tvStepTitle.setText(title);
    }
}
