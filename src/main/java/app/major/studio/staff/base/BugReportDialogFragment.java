/*
 * Dialog that collects a comment of at least five characters and sends it, together with device
 * and build details, as a bug report tied to a request id. newInstance stores the id in the
 * arguments; onCreateDialog reads the id back, builds the alert and wires the send button, which
 * stays disabled until the text is long enough. When a response arrives, a toast is shown and the
 * dialog closes. Errors go to the host activity, which must implement OnApiErrorListener or the
 * cast fails on send.
 */
package app.major.studio.staff.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.BuildConfig;
import app.major.studio.staff.R;
import app.major.studio.staff.support.DeviceUtils;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

public class BugReportDialogFragment extends DialogFragment {

    private static final String REQUEST_ID_ARGUMENTS_KEY = "REQUEST_ID_ARGUMENTS_KEY";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * A null id is still stored under the key, so the arguments are not empty and onCreateDialog
     * goes on with a null id.
     */
    public static BugReportDialogFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString(REQUEST_ID_ARGUMENTS_KEY, id);

        BugReportDialogFragment fragment = new BugReportDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With missing or empty arguments, the user sees an error toast and null is returned
        // instead of a dialog.
        if (getArguments() == null || getArguments().isEmpty()) {
            Toast.makeText(getActivity(), "Ошибка при отправке отчёта", Toast.LENGTH_SHORT).show();
            dismiss();
            return null;
        }
        String id = getArguments().getString(REQUEST_ID_ARGUMENTS_KEY);

        // Inflated with no parent because the alert dialog hosts the view. Binding fills tvTitle
        // and etComment, which the code below needs.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_bug_report, null);
        ButterKnife.bind(this, view);

        String titleText = "Укажите примечание\nmin 5 знаков";
        Spannable spannable = new SpannableString(titleText);
        // Offset 19 skips the first line (18 characters plus the newline), so only the second line
        // is drawn at 12dp and in the primary color.
        spannable.setSpan(new AbsoluteSizeSpan(12, true), 19, spannable.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 19, spannable.length(), 0);
        tvTitle.setText(spannable);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setNegativeButton("Отмена", (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton("Отправить", null).create();

        // Deferred because the positive button only exists once the dialog is shown; sending
        // starts disabled, and a tap sends without closing the dialog before the response.
        view.post(() -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> sendReport(id, etComment.getText().toString()));
        });
        // show keyboard
        etComment.post(() -> KeyboardUtils.showKeyboard(getActivity(), etComment));
        etComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Four characters keep the button disabled and five enable it, matching the
                // minimum shown in the title.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(editable.length() >= 5);
            }
        });

        return dialog;
    }

    private void sendReport(String id, String text) {
        // All device and build details are read at send time and go out in a single request along
        // with the comment and the id.
        String osName = DeviceUtils.getOsName();
        String deviceUid = DeviceUtils.getDeviceUid();
        // Formats the version name followed by the version code in parentheses.
        String appName = String.format(Locale.getDefault(), "%s (%s)", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
        String deviceName = DeviceUtils.getDeviceName();
        // The host activity (RootActivity or the push error screen) hears the errors; dismissal
        // happens only when the response arrives.
        ApiMain.getInstance().sendBugReport(id, text, osName, deviceUid, appName, deviceName, (OnApiErrorListener) getActivity())
                .observe(this, emptyResponse -> {
                    Toast.makeText(getActivity(), "Отчет отправлен в техподдержку", Toast.LENGTH_LONG).show();
                    dismiss();
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // rounded background
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Set in onStart because the dialog and its window exist only after onCreateDialog;
            // both checks cover a missing dialog or window.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_default_rounded);
        }

    }
}
