package app.major.studio.staff.screen.checklist.details.timetable;

import android.widget.TextView;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

import butterknife.BindView;

/**
 * Timetable tab of a checklist's details screen; it has nothing to list yet and shows its empty text.
 */
public class ChecklistDetailsTimetablePagerFragment extends BaseFragment {

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    public static ChecklistDetailsTimetablePagerFragment newInstance() {
        return new ChecklistDetailsTimetablePagerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist_details_timetable;
    }
}
