/*
 * Fragment whose only job is to supply the fragment_error layout to its base class.
 */
package app.major.studio.staff.screen.error;

import app.major.studio.staff.R;
import app.major.studio.staff.base.BaseFragment;

public class ErrorFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error;
    }
}
