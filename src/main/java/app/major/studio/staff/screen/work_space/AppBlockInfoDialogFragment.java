/*
 * Dialog that shows a message passed through newInstance and lets the user send a comment with an
 * app unblock request. Submit is enabled only while the comment has text. Pressing it switches the
 * dialog into a loading state that disables input. On success it shows a toast and dismisses; on
 * failure the OnApiErrorListener callbacks leave the loading state and hand the error to the host
 * activity. showLoading and hideLoading share the rule that the comment field is editable only
 * while no request is running.
 */
package app.major.studio.staff.screen.work_space;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.R;
import app.major.studio.staff.RootActivity;
import app.major.studio.staff.base.LoadingListener;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.SimpleTextWatcher;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AppBlockInfoDialogFragment extends DialogFragment implements OnApiErrorListener, LoadingListener {

    public static final String MESSAGE_ARGUMENTS_KEY = "MESSAGE_ARGUMENTS_KEY";

    @BindView(R.id.pbLoader)
    MaterialProgressBar pbLoader;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tilComment)
    TextInputLayout tilComment;
    @BindView(R.id.etComment)
    TextInputEditText etComment;
    @BindView(R.id.btnSubmit)
    MaterialButton btnSubmit;

    private String message;

    public static AppBlockInfoDialogFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_ARGUMENTS_KEY, message);

        AppBlockInfoDialogFragment fragment = new AppBlockInfoDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is styled with the app theme rather than a dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        // Skipped when the fragment has no dialog.
        getDialog().getWindow().setWindowAnimations(R.style.DialogFadeAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_block_info, container, false);

        ButterKnife.bind(this, view);

        etComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "a" enables the button and deleting it disables it again;
                // hideLoading applies the same non-empty test.
                btnSubmit.setEnabled(s.length() > 0);
            }
        });

        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        message = getArguments().getString(MESSAGE_ARGUMENTS_KEY);
        tvMessage.setText(message);

        // Posting defers the keyboard request until the field has been attached and laid out.
        etComment.post(() -> KeyboardUtils.showKeyboard(getContext(), etComment));

        return view;
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        showLoading();
        // Errors come here, which hides the loader and passes them on to the host RootActivity.
        // Results are delivered only while this fragment's lifecycle is active.
        ApiMain.getInstance().requestAppUnblock(etComment.getText().toString(), this)
                .observe(this, emptyResponse -> {
                    // On success a short confirmation toast is shown and the dialog is closed.
                    Toast.makeText(getContext(), "Запрос отправлен", Toast.LENGTH_SHORT).show();
                    dismiss();
                });
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void onApiError(String status, String message) {
        // Each of the three error callbacks first ends the loading state and then casts the host
        // to RootActivity. The dialog must therefore be shown from a RootActivity, or a
        // ClassCastException follows.
        hideLoading();
        ((RootActivity) getActivity()).onApiError(status, message);
    }

    @Override
    public void onError(String errorMessage) {
        hideLoading();
        ((RootActivity) getActivity()).onError(errorMessage);
    }

    @Override
    public void onUnauthorized() {
        hideLoading();
        ((RootActivity) getActivity()).onUnauthorized();
    }

    @Override
    public void showLoading() {
        // pbLoader is null once the views are unbound, so a late callback after the view is gone
        // does nothing.
        if (pbLoader == null) {
            return;
        }

        pbLoader.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);
        etComment.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (pbLoader == null) {
            return;
        }

        pbLoader.setVisibility(View.GONE);
        btnSubmit.setEnabled(etComment.getText() != null && !StringUtils.isEmpty(etComment.getText().toString()));
        etComment.setEnabled(true);
    }

}
