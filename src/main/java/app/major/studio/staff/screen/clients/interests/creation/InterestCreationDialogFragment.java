/*
 * Hosts the interest picker as a dialog styled with the app theme. newInstance stores the creation
 * listener as a Parcelable argument and onCreate reads it back. onResume then places an
 * InterestCreationFragment with that listener into the flRoot container. The child calls back into
 * this dialog as its OnBackPressedListener, and the dialog closes itself once the child has
 * nothing left to go back to.
 */
package app.major.studio.staff.screen.clients.interests.creation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

public class InterestCreationDialogFragment extends DialogFragment implements OnBackPressedListener {

    private static final String LISTENER_ARGUMENTS_KEY = "LISTENER_ARGUMENTS_KEY";

    private InterestCreationListener creationListener;

    public static InterestCreationDialogFragment newInstance(InterestCreationListener creationListener) {

        Bundle bundle = new Bundle();
        bundle.putParcelable(LISTENER_ARGUMENTS_KEY, creationListener);

        InterestCreationDialogFragment fragment = new InterestCreationDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.AppTheme);
        creationListener = (InterestCreationListener) getArguments().getParcelable(LISTENER_ARGUMENTS_KEY);
    }

    @Override
    public void onStart() {
        super.onStart();

        // No dialog exists when the fragment is shown embedded, so there is no window to animate.
        if (getDialog() == null) {

            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on every resume, and after recreation the child manager restores the child
        // but not its plain back-listener field. So an existing child only gets the listener
        // reattached, and no second child is added.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.flRoot);
        if (existing instanceof InterestCreationFragment) {
            ((InterestCreationFragment) existing).setOnBackPressedListener(this);
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();

        // The child reads this listener back through InterestCreationFragmentArgs in its
        // initViews.
        bundle.putParcelable("creationListener", creationListener);
        InterestCreationFragment creationFragment = new InterestCreationFragment();
        creationFragment.setOnBackPressedListener(this);
        creationFragment.setArguments(bundle);
        transaction.add(R.id.flRoot, creationFragment);
        transaction.commit();
    }

    @Override
    public boolean onBackPressed() {

        // Reached when the child is on its brand level or has just reported a model; closing the
        // dialog consumes the press.
        dismiss();
        return true;
    }
}
