/*
 * Abstract base for pages that read the interest and client oids from their arguments in onCreate,
 * so subclasses can use both fields from onCreate onwards.
 */
package app.major.studio.staff.screen.clients.interests.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.base.BaseFragment;

public abstract class InterestDetailsPagerFragment extends BaseFragment {
    protected static final String INTEREST_OID_ARGUMENTS_KEY = "INTEREST_OID_ARGUMENTS_KEY";
    protected static final String CLIENT_OID_ARGUMENTS_KEY = "CLIENT_OID_ARGUMENTS_KEY";

    protected Long interestOid;
    protected Long clientOid;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be set or this line throws. A missing key yields 0 rather than
        // null, because getLong returns a primitive.
        interestOid = getArguments().getLong(INTEREST_OID_ARGUMENTS_KEY);
        clientOid = getArguments().getLong(CLIENT_OID_ARGUMENTS_KEY);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
