/*
 * Shows an error message passed in its launch intent on a separate screen, started in a new task
 * and kept out of the recents list. getIntent builds that launch intent. onCreate reads both
 * extras, shows the bug-report action only when a request id is present, and closes at once when
 * there is no message. The bug-report action opens a dialog fragment with the stored request id,
 * and the submit action closes the screen.
 */
package app.major.studio.staff.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.major.studio.api.OnApiErrorListener;
import app.major.studio.staff.R;
import app.major.studio.staff.base.BugReportDialogFragment;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PushClickErrorDialogActivity extends AppCompatActivity implements OnApiErrorListener {

    private static final String ERROR_MESSAGE_INTENT_KEY = "ERROR_MESSAGE_INTENT_KEY";
    private static final String ERROR_REQUEST_ID_INTENT_KEY = "ERROR_REQUEST_ID_INTENT_KEY";

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvMessage) TextView tvMessage;
    @BindView(R.id.tvBugReport) TextView tvBugReport;
    @BindView(R.id.tvSubmit) TextView tvSubmit;

    /**
     * Read from the intent in onCreate and passed on to the bug-report dialog.
     */
    private String requestId;

    public static Intent getIntent(Context context, String message, String requestId) {
        Intent intent = new Intent(context, PushClickErrorDialogActivity.class);
        intent.putExtra(ERROR_MESSAGE_INTENT_KEY, message);
        intent.putExtra(ERROR_REQUEST_ID_INTENT_KEY, requestId);
        // NEW_TASK lets a caller start the screen from a non-activity context; the second flag
        // keeps it out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_push_error);
        ButterKnife.bind(this);

        String message = getIntent().getStringExtra(ERROR_MESSAGE_INTENT_KEY);
        requestId = getIntent().getStringExtra(ERROR_REQUEST_ID_INTENT_KEY);

        if (StringUtils.isEmpty(requestId)) {
            tvBugReport.setVisibility(View.GONE);
        } else {
            tvBugReport.setVisibility(View.VISIBLE);
        }

        // Without a message there is nothing to show, so the activity finishes right away.
        if (!StringUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            finish();
        }
    }

    @OnClick(R.id.tvBugReport)
    void onBugReportClick() {
        BugReportDialogFragment.newInstance(requestId).show(getSupportFragmentManager(), "bug_report");
    }

    @OnClick(R.id.tvSubmit)
    void onSubmitClick() {
        finish();
    }

    /**
     * All three listener callbacks are empty, so errors reported to this screen are ignored.
     */
    @Override
    public void onApiError(String error, String requestId) {
        // do nothing
    }

    @Override
    public void onError(String error) {
        // do nothing
    }

    @Override
    public void onUnauthorized() {
        // do nothing
    }
}
