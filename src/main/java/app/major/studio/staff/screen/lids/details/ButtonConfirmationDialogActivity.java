/*
 * A dialog-style screen that asks for a non-empty comment before it reports a button press for one
 * record to the server. A caller builds the launch intent with getIntent, which stores two ids and
 * a button label as extras. onStart reads them back, sets the title and opens the keyboard.
 * Submitting disables the inputs and sends the ids and the note through ApiMain; the activity
 * closes once the response arrives. The OnApiErrorListener callbacks re-enable the inputs and show
 * the error text instead.
 */
package app.major.studio.staff.screen.lids.details;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.major.studio.api.ApiMain;
import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.R;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ButtonConfirmationDialogActivity extends FragmentActivity implements OnApiErrorListener {

    private static final String LID_OID_INTENT_KEY = "LID_OID_INTENT_KEY";
    private static final String TRANSITION_OID_INTENT_KEY = "TRANSITION_OID_INTENT_KEY";
    private static final String BUTTON_NAME_INTENT_KEY = "BUTTON_NAME_INTENT_KEY";

    /**
     * Packs both ids and the label as extras. NEW_TASK allows a start from a non-activity context,
     * and EXCLUDE_FROM_RECENTS keeps the screen out of the recent-tasks list.
     */
    public static Intent getIntent(Context context, long lidOid, long transitionOid, String buttonName) {
        Intent intent = new Intent(context, ButtonConfirmationDialogActivity.class);
        intent.putExtra(LID_OID_INTENT_KEY, lidOid);
        intent.putExtra(TRANSITION_OID_INTENT_KEY, transitionOid);
        intent.putExtra(BUTTON_NAME_INTENT_KEY, buttonName);

        int flags = Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        intent.setFlags(flags);
        return intent;
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etNote)
    EditText etNote;

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private long lidOid;
    private long transitionOid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lid_button_confirmation);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An absent extra reads as -1, so a negative id below means the intent was not built by
        // getIntent.
        lidOid = getIntent().getLongExtra(LID_OID_INTENT_KEY, -1);
        transitionOid = getIntent().getLongExtra(TRANSITION_OID_INTENT_KEY, -1);
        String buttonName = getIntent().getStringExtra(BUTTON_NAME_INTENT_KEY);
        if (lidOid < 0 || transitionOid < 0) {
            Toast.makeText(this, "Ошибка", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Example: the label "Close" gives the title "Close?", while a null or empty label falls
        // back to a fixed confirmation title.
        tvTitle.setText(StringUtils.isEmpty(buttonName)
                ? "Подтверждение"
                : buttonName + "?");

        // Posting defers the keyboard request until etNote is attached and laid out.
        etNote.post(() -> KeyboardUtils.showKeyboard(this, etNote));
    }

    @OnClick(R.id.tvCancel)
    void onCancelClick() {
        finish();
    }

    @OnClick(R.id.tvSubmit)
    void onSubmitClick() {
        // Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
        if (StringUtils.isEmpty(etNote.getText().toString().trim())) {
            Toast.makeText(this, "Введите комментарий", Toast.LENGTH_SHORT).show();
            return;
        }

        // The inputs stay disabled until the response observer finishes the activity or an error
        // callback calls hideLoading.
        showLoading();
        // Passing this registers the activity for the error callbacks, and observe(this, ...) ties
        // the response observer to the activity's lifecycle.
        ApiMain.getInstance().lidButtonClick(lidOid, transitionOid, etNote.getText().toString(), this).observe(this, response -> {
            Toast.makeText(this, "Выполнено", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    private void showLoading() {
        etNote.setEnabled(false);
        tvCancel.setEnabled(false);
        tvSubmit.setEnabled(false);
    }

    private void hideLoading() {
        etNote.setEnabled(true);
        tvCancel.setEnabled(true);
        tvSubmit.setEnabled(true);
    }

    /**
     * Every error path re-enables the form so the user can retry. Only onUnauthorized replaces the
     * server message with a fixed text.
     */
    @Override
    public void onError(String error) {
        hideLoading();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApiError(String error, String code) {
        hideLoading();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnauthorized() {
        hideLoading();
        Toast.makeText(this, "Нет доступа", Toast.LENGTH_SHORT).show();
    }
}
