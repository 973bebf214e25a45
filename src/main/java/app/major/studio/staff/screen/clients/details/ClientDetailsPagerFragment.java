/*
 * Base class for the client-details pages. In onCreate it reads the client oid and scroll listener
 * that a subclass's newInstance stored in the fragment arguments, so both fields are set from then
 * on.
 */
package app.major.studio.staff.screen.clients.details;

import android.os.Bundle;

import app.major.studio.staff.base.BaseFragment;

public abstract class ClientDetailsPagerFragment extends BaseFragment {
    protected long clientOid;
    protected ClientDetailsScrollListener scrollListener;

    /**
     * The factories write with these keys and onCreate reads with them. A writer and reader must
     * use the same key, or getLong yields 0 and getParcelable yields null.
     */
    protected static final String CLIENT_OID_ARGUMENTS_KEY = "CLIENT_OID_ARGUMENTS_KEY";
    protected static final String SCROLL_LISTENER_ARGUMENTS_KEY = "SCROLL_LISTENER_ARGUMENTS_KEY";
    protected static final String SHOW_ALL_WANTS_LISTENER_ARGUMENTS_KEY = "SHOW_ALL_WANTS_LISTENER_ARGUMENTS_KEY";
    protected static final String IS_HAVE_OPENED_WANTS = "IS_HAVE_OPENED_WANTS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set before creation, as the newInstance factories do. Without them
        // getArguments returns null and this line throws.
        clientOid = getArguments().getLong(CLIENT_OID_ARGUMENTS_KEY);
        scrollListener = getArguments().getParcelable(SCROLL_LISTENER_ARGUMENTS_KEY);
    }
}
