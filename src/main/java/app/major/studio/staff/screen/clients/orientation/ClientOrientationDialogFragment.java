/*
 * Shows the client orientation screen inside a dialog as a child fragment. onCreate reads the
 * client id, onCreateView inflates a plain container, and onResume adds one
 * ClientOrientationFragment into flRoot. The id is passed under the "clientOid" key that
 * ClientOrientationFragmentArgs.fromBundle requires. Back press closes the whole dialog.
 */
package app.major.studio.staff.screen.clients.orientation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

public class ClientOrientationDialogFragment extends DialogFragment
        implements OnBackPressedListener {

    private static final String CLIENT_OID_ARGUMENTS_KEY = "CLIENT_OID_ARGUMENTS_KEY";

    /**
     * -1 marks "no client". initFragment passes it on as the child's clientOid, which the child
     * requires.
     */
    private Long clientOid = -1L;

    /**
     * Stores the id under CLIENT_OID_ARGUMENTS_KEY, the key onCreate reads back.
     */
    public static ClientOrientationDialogFragment newInstance(long clientOid) {
        Bundle args = new Bundle();
        args.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        ClientOrientationDialogFragment fragment = new ClientOrientationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
        if (getArguments() != null) {
            this.clientOid = getArguments().getLong(CLIENT_OID_ARGUMENTS_KEY, -1L);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the fade animation is
        // set only for a real dialog.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain flRoot, the container that onResume checks and
        // initFragment fills.
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check stops a second resume, or a restore where the child manager already rebuilt
        // the child, from stacking another fragment in flRoot.
        if (getChildFragmentManager().findFragmentById(R.id.flRoot) == null) {
            initFragment();
        }

    }

    private void initFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        // The key must be exactly "clientOid"; without it ClientOrientationFragmentArgs.fromBundle
        // throws IllegalArgumentException.
        bundle.putLong("clientOid", clientOid);

        ClientOrientationFragment orientationFragment = new ClientOrientationFragment();
        orientationFragment.setArguments(bundle);


        fragmentTransaction.add(R.id.flRoot, orientationFragment);
        fragmentTransaction.commit();
    }


    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

}
