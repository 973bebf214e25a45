/*
 * Supplies the fragments for the client-details view pager. Each position maps to one
 * ClientDetailsTab: its type string picks which page fragment to build, and its title labels the
 * tab. Every page gets the same client oid and scroll listener. The info page also receives the
 * show-wants listener, and the wants page the opened-wants listener. The tab list given at
 * construction fixes both the page count and the page order.
 */
package app.major.studio.staff.screen.clients.details;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.major.studio.models.ClientDetailsTab;
import app.major.studio.models.ClientDetailsTabsType;
import app.major.studio.staff.screen.clients.details.pages.contacts.ClientDetailsContactsPagerFragment;
import app.major.studio.staff.screen.clients.details.pages.contract.ClientDetailsContractPagerFragment;
import app.major.studio.staff.screen.clients.details.pages.info.ClientDetailsInfoAdapter;
import app.major.studio.staff.screen.clients.details.pages.info.ClientDetailsInfoPagerFragment;
import app.major.studio.staff.screen.clients.details.pages.wants.ClientDetailsWantsAdapter;
import app.major.studio.staff.screen.clients.details.pages.wants.ClientDetailsWantsPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailsPagerAdapter extends FragmentPagerAdapter {
    private final long                            clientOid;
    private final List<ClientDetailsTab>          tabs;
    private final ClientDetailsScrollListener     scrollListener;
    private final ClientDetailsInfoAdapter.OnShowWantsListener onShowWantsListener;
    private ClientDetailsWantsAdapter.IsHaveOpenedWantsListener isHaveOpenedWantsListener;

    public ClientDetailsPagerAdapter(final FragmentManager fragmentManager,
                                     final long clientOid,
                                     final List<ClientDetailsTab> tabs,
                                     final ClientDetailsScrollListener scrollListener,
                                     final ClientDetailsInfoAdapter.OnShowWantsListener onShowWantsListener,
                                     final ClientDetailsWantsAdapter.IsHaveOpenedWantsListener isHaveOpenedWantsListener) {
        super(fragmentManager);

        this.clientOid = clientOid;
        // A null list from the caller becomes an empty one, so getCount returns 0 and getPageTitle
        // never reads a null list.
        if(tabs != null)
            this.tabs = tabs;
        else
            this.tabs = new ArrayList<>();

        this.scrollListener = scrollListener;
        this.isHaveOpenedWantsListener = isHaveOpenedWantsListener;
        this.onShowWantsListener = onShowWantsListener;
    }

    @Override
    public ClientDetailsPagerFragment getItem(final int position) {
        // A null type would make the string switch below throw NullPointerException. A type
        // matching none of the four cases reaches the null return.
        final String tabType = tabs.get(position).getType();

        // Example: for tabs INFO then WANTS, position 1 builds a wants page for clientOid with
        // scrollListener and isHaveOpenedWantsListener.
        switch (tabType) {
            case ClientDetailsTabsType.INFO:
                return ClientDetailsInfoPagerFragment.newInstance(clientOid, scrollListener, onShowWantsListener);
            case ClientDetailsTabsType.CONTACTS:
                return ClientDetailsContactsPagerFragment.newInstance(clientOid, scrollListener);
            case ClientDetailsTabsType.WANTS:
                return ClientDetailsWantsPagerFragment.newInstance(clientOid, scrollListener, isHaveOpenedWantsListener);
            case ClientDetailsTabsType.CONTRACT:
                return ClientDetailsContractPagerFragment.newInstance(clientOid, scrollListener);
        }

        return null;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Titles come from the same list that getItem reads, so a tab's label and its page stay at
        // the same index.
        return tabs.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

}
