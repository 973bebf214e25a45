/*
 * Full-screen dialog that hosts a ClientEditFragment in its flRoot container. It passes the client
 * id along when one was given, and it closes on back press.
 */
package app.major.studio.staff.screen.clients.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

public class ClientEditDialogFragment extends DialogFragment implements OnBackPressedListener {

    private static final String CLIENT_OID_ARGUMENTS_KEY = "CLIENT_OID_ARGUMENTS_KEY";

    /**
     * -1 stands for no id. In that case onResume adds the child without a clientOid argument.
     */
    private Long clientOid = -1L;

    @NonNull
    public static ClientEditDialogFragment newInstance(final long clientOidFromDetails) {
        final Bundle args = new Bundle();
        args.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOidFromDetails);
        final ClientEditDialogFragment fragment = new ClientEditDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
        if (getArguments() != null) {
            // A missing key also yields -1.
            clientOid = getArguments().getLong(CLIENT_OID_ARGUMENTS_KEY, -1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the fragment is not shown as a dialog, there is no window to animate.
        if (getDialog() == null) return;
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             final Bundle args) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and the child manager restores its
        // fragments after recreation. This check stops a second ClientEditFragment from being
        // added.
        if (getChildFragmentManager().findFragmentById(R.id.flRoot) != null) return;
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        final Bundle args = new Bundle();
        // For newInstance(42) the child gets clientOid=42. For -1 its Bundle stays empty, and
        // ClientEditFragmentArgs.fromBundle throws on such a Bundle because the key is required.
        if (clientOid >= 0) {
            args.putLong("clientOid", clientOid);
        }

        final ClientEditFragment clientEditFragment = new ClientEditFragment();
        clientEditFragment.setArguments(args);
        transaction.add(R.id.flRoot, clientEditFragment);
        transaction.commit();
    }

    @Override
    public boolean onBackPressed() {
        dismiss();
        // Returning true marks the back press as handled.
        return true;
    }
}
