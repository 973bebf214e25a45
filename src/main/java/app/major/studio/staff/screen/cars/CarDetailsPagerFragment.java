/*
 * Base for car detail pages. onCreate reads carOid from the arguments, which must be set, and
 * subclasses can use it from then on. A missing key gives 0.
 */
package app.major.studio.staff.screen.cars;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.major.studio.staff.base.BaseFragment;

public abstract class CarDetailsPagerFragment extends BaseFragment {
    protected static final String CAR_OID_ARGUMENTS_KEY = "CAR_OID_ARGUMENTS_KEY";
    protected long carOid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carOid = getArguments().getLong(CAR_OID_ARGUMENTS_KEY);
    }
}
