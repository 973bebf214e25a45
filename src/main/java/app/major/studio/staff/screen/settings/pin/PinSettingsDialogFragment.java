/*
 * Shows the pin settings screen as a dialog that uses the app theme and hosts a
 * PinSettingsFragment as a child in the flRoot container. newInstance stores the installPin flag
 * in the dialog's arguments, and onCreateView copies it into a field. onResume then hands the flag
 * to the child under the "installPin" key. Both the back icon and a back press dismiss the dialog.
 */
package app.major.studio.staff.screen.settings.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.major.studio.staff.R;
import app.major.studio.utils.OnBackPressedListener;

import butterknife.OnClick;

public class PinSettingsDialogFragment extends DialogFragment implements OnBackPressedListener {

    /**
     * Key for the flag in this dialog's own arguments; the child receives it under a different
     * key, "installPin".
     */
    private static final String INSTALL_PIN_ARGUMENTS_KEY = "INSTALL_PIN_ARGUMENTS_KEY";

    /**
     * Stays false when the dialog has no arguments. It must be read in onCreateView before
     * onResume passes it on to the child.
     */
    private boolean installPin;

    public static PinSettingsDialogFragment newInstance(boolean installPin) {
        Bundle args = new Bundle();
        args.putBoolean(INSTALL_PIN_ARGUMENTS_KEY, installPin);
        PinSettingsDialogFragment fragment = new PinSettingsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and then there is no
        // window to animate.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            installPin = getArguments().getBoolean(INSTALL_PIN_ARGUMENTS_KEY);
        }
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The child added on the first resume stays; a later resume keeps it and its typed pin.
        if (getChildFragmentManager().findFragmentById(R.id.flRoot) != null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        // This key must match the one PinSettingsFragmentArgs.fromBundle looks up; otherwise the
        // child reads the false default.
        args.putBoolean("installPin", installPin);
        PinSettingsFragment fragment = new PinSettingsFragment();
        fragment.setArguments(args);
        transaction.add(R.id.flRoot, fragment);
        transaction.commit();
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as handled after dismissing.
        dismiss();
        return true;
    }
}
