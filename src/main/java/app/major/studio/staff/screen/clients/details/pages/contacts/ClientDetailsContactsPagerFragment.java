/*
 * Contacts page of the client-details pager. newInstance stores the client oid and scroll listener
 * in the arguments that the base class reads in onCreate. The page shows the
 * fragment_client_details_contacts layout and does no view setup of its own.
 */
package app.major.studio.staff.screen.clients.details.pages.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.clients.details.ClientDetailsPagerFragment;
import app.major.studio.staff.screen.clients.details.ClientDetailsScrollListener;

public class ClientDetailsContactsPagerFragment extends ClientDetailsPagerFragment {

    /**
     * Use this factory rather than the constructor. A fragment built without these arguments
     * throws when the base onCreate reads them.
     */
    public static ClientDetailsContactsPagerFragment newInstance(final long clientOid, ClientDetailsScrollListener scrollListener) {
        final Bundle arguments = new Bundle();
        arguments.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        arguments.putParcelable(SCROLL_LISTENER_ARGUMENTS_KEY, scrollListener);

        final ClientDetailsContactsPagerFragment fragment = new ClientDetailsContactsPagerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_details_contacts;
    }
}
