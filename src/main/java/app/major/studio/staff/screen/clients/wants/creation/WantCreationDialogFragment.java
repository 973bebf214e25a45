/*
 * Dialog styled with the app theme that hosts WantCreationFragment as a child and passes it the
 * client oid and WantAllowDict from its arguments. newInstance stores both values, onCreate reads
 * them and sets the style, and onCreateView supplies an empty container. onResume adds the child
 * to that container only when the container is empty. A back press closes the whole dialog.
 */
package app.major.studio.staff.screen.clients.wants.creation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.models.WantAllowDict;
import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

public class WantCreationDialogFragment extends DialogFragment implements OnBackPressedListener {

    private static final String WANT_ARGUMENTS_KEY = "WANT_ARGUMENTS_KEY";
    private static final String CLIENT_OID_ARGUMENTS_KEY = "CLIENT_OID_ARGUMENTS_KEY";

    /**
     * -1 means no client; the child receives clientOid only when the value is 0 or more.
     */
    private Long clientOid = -1L;
    private WantAllowDict want;

    public static WantCreationDialogFragment newInstance(long clientOid, WantAllowDict want) {
        Bundle args = new Bundle();
        args.putLong(CLIENT_OID_ARGUMENTS_KEY, clientOid);
        args.putParcelable(WANT_ARGUMENTS_KEY, want);

        WantCreationDialogFragment fragment = new WantCreationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        if (getArguments() != null) {
            clientOid = getArguments().getLong(CLIENT_OID_ARGUMENTS_KEY, -1);
            want = getArguments().getParcelable(WANT_ARGUMENTS_KEY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // The fade animation is applied again on each start, once the dialog exists.
        dialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentManager fm = getChildFragmentManager();
        // The child fragment manager restores its fragments after recreation, and onResume runs on
        // every return to the screen. This check keeps a second WantCreationFragment from being
        // added to flRoot.
        if (fm.findFragmentById(R.id.flRoot) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        Bundle args = new Bundle();
        args.putParcelable("wantAllowDict", want);
        if (clientOid >= 0) {
            args.putLong("clientOid", clientOid);
        }
        WantCreationFragment wantCreationFragment = new WantCreationFragment();
        wantCreationFragment.setArguments(args);
        fragmentTransaction.add(R.id.flRoot, wantCreationFragment);

        fragmentTransaction.commit();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press counts as handled once the dialog is dismissed.
        dismiss();
        return true;
    }

}
