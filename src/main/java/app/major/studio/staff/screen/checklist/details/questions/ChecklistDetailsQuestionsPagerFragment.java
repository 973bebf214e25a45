package app.major.studio.staff.screen.checklist.details.questions;

import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;

/**
 * Questions tab of a checklist's details screen; it has nothing to list yet and shows its empty text.
 */
public class ChecklistDetailsQuestionsPagerFragment extends BaseFragment {

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    public static ChecklistDetailsQuestionsPagerFragment newInstance() {
        return new ChecklistDetailsQuestionsPagerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_details_questions;
    }
}
