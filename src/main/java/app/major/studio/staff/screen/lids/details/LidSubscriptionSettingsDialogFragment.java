/*
 * Shows a dialog with three switches, one for a subscription and two for its notification options,
 * and reports the chosen values to a listener when submit is pressed. The caller builds it through
 * newInstance, which stores the starting flags in the fragment arguments, and registers the
 * listener with the setter. onCreateDialog reads the arguments and wires the switches and the
 * button, and onStart styles the window. The two notification switches are enabled only while the
 * subscription switch is on, and a disabled switch is reported as off.
 */
package app.major.studio.staff.screen.lids.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.staff.R;

import com.google.android.material.button.MaterialButton;

public class LidSubscriptionSettingsDialogFragment extends DialogFragment {
    private static final String SUBSCRIBED_ARGUMENTS_KEY = "SUBSCRIBED_ARGUMENTS_KEY";
    private static final String NOTIFY_EMAIL_ARGUMENTS_KEY = "NOTIFY_EMAIL_ARGUMENTS_KEY";
    private static final String NOTIFY_USER_MESSAGE_ARGUMENTS_KEY = "NOTIFY_USER_MESSAGE_ARGUMENTS_KEY";

    /**
     * Null until setOnLidSubscriptionSettingsSavedListener is called; while it is null, the submit
     * button only closes the dialog.
     */
    private OnLidSubscriptionSettingsSavedListener onLidSubscriptionSettingsSavedListener;

    /**
     * The three starting flags go into the arguments Bundle rather than constructor parameters,
     * because the fragment framework restores arguments when it recreates the fragment.
     */
    public static LidSubscriptionSettingsDialogFragment newInstance(boolean isSubscribed,
                                                                    boolean isNotifyAboutMessage,
                                                                    boolean isNotifyAboutUserMessage) {
        Bundle args = new Bundle();
        args.putBoolean(SUBSCRIBED_ARGUMENTS_KEY, isSubscribed);
        args.putBoolean(NOTIFY_EMAIL_ARGUMENTS_KEY, isNotifyAboutMessage);
        args.putBoolean(NOTIFY_USER_MESSAGE_ARGUMENTS_KEY, isNotifyAboutUserMessage);
        LidSubscriptionSettingsDialogFragment fragment = new LidSubscriptionSettingsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog built below provides the container
        // through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_lid_subscription_settings, null);


        // Each flag stays false when the arguments are missing or lack its key.
        boolean isSubscribed = false;
        boolean isNotifyAboutMessage = false;
        boolean isNotifyAboutUserMessage = false;

        if (getArguments() != null && getArguments().containsKey(SUBSCRIBED_ARGUMENTS_KEY)) {
            isSubscribed = getArguments().getBoolean(SUBSCRIBED_ARGUMENTS_KEY, false);
        }

        if (getArguments() != null && getArguments().containsKey(NOTIFY_EMAIL_ARGUMENTS_KEY)) {
            isNotifyAboutMessage = getArguments().getBoolean(NOTIFY_EMAIL_ARGUMENTS_KEY, false);
        }

        if (getArguments() != null && getArguments().containsKey(NOTIFY_USER_MESSAGE_ARGUMENTS_KEY)) {
            isNotifyAboutUserMessage = getArguments().getBoolean(NOTIFY_USER_MESSAGE_ARGUMENTS_KEY, false);
        }

        final Switch switchSubscriptionEnabled = view.findViewById(R.id.switchSubscriptionEnabled);
        final Switch switchEmailNotifications = view.findViewById(R.id.switchEmailNotifications);
        final Switch switchMessageNotifications = view.findViewById(R.id.switchMessageNotifications);

        switchSubscriptionEnabled.setChecked(isSubscribed);
        switchEmailNotifications.setChecked(isNotifyAboutMessage);
        switchMessageNotifications.setChecked(isNotifyAboutUserMessage);

        // The notification switches start enabled only when the subscription is on. Their checked
        // state is kept either way, so turning the subscription back on restores the earlier
        // choices.
        switchEmailNotifications.setEnabled(isSubscribed);
        switchMessageNotifications.setEnabled(isSubscribed);

        // Toggling the subscription only enables or disables the other two switches; it never
        // changes whether they are checked.
        switchSubscriptionEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchEmailNotifications.setEnabled(isChecked);
            switchMessageNotifications.setEnabled(isChecked);
        });

        MaterialButton btnSubmit = view.findViewById(R.id.btnSubmit);
        // A notification flag is reported true only when its switch is both enabled and checked.
        // For example, with the subscription off and both notification switches checked, the
        // listener receives false, false, false.
        btnSubmit.setOnClickListener(v -> {
            if (onLidSubscriptionSettingsSavedListener != null) {
                onLidSubscriptionSettingsSavedListener.onLidSubscriptionSettingsSaved(
                        switchSubscriptionEnabled.isChecked(),
                        switchEmailNotifications.isEnabled() && switchEmailNotifications.isChecked(),
                        switchMessageNotifications.isEnabled() && switchMessageNotifications.isChecked());
            }
            // Dismisses after every submit, whether or not a listener was set.
            dismiss();
        });


        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then; the guard skips styling when
        // there is no dialog or no window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }
    }

    public void setOnLidSubscriptionSettingsSavedListener(OnLidSubscriptionSettingsSavedListener onLidSubscriptionSettingsSavedListener) {
        this.onLidSubscriptionSettingsSavedListener = onLidSubscriptionSettingsSavedListener;
    }

    public interface OnLidSubscriptionSettingsSavedListener {
        void onLidSubscriptionSettingsSaved(boolean isSubscriptionEnabled,
                                            boolean isEmailNotificationEnabled,
                                            boolean isMessageNotificationEnabled);
    }
}
