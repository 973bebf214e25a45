/*
 * Builds a pager page for one interest of one client: the two ids go into the arguments under keys
 * InterestDetailsPagerFragment defines, and the page supplies its own layout while everything else
 * comes from that parent class.
 */
package app.major.studio.staff.screen.clients.interests.details.pages.represent;

import android.os.Bundle;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.interests.details.InterestDetailsPagerFragment;

public class InterestRepresentPagerFragment extends InterestDetailsPagerFragment {

    public static InterestRepresentPagerFragment newInstance(long interestOid, long clientOid) {
        Bundle args = new Bundle();
        args.putLong(INTEREST_OID_ARGUMENTS_KEY, interestOid);
        args.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        InterestRepresentPagerFragment fragment = new InterestRepresentPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest_represent;
    }
}
