/*
 * Bottom-sheet dialog for entering a free-text note, prefilled from the string passed to
 * newInstance. The note can be submitted from the button or from any keyboard editor action. Blank
 * input keeps the sheet open and shows a toast. Other input goes to the optional listener set
 * through setClickListener, and the sheet closes. While open, the sheet stays expanded and the
 * keyboard is requested on every resume.
 */
package app.major.studio.staff.screen.animals.movements.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.screen.checklist.comment_dialog.CommentEnterListener;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.KeyboardUtils;
import app.major.studio.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MovementCommentDialogFragment extends CustomBottomSheetDialogFragment {

    private static final String COMMENT_ARGUMENTS_KEY = "COMMENT_ARGUMENTS_KEY";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etText)
    EditText etText;
    private CommentEnterListener clickListener = null;

    public static MovementCommentDialogFragment newInstance(String comment) {
        Bundle args = new Bundle();
        args.putString(COMMENT_ARGUMENTS_KEY, comment);
        MovementCommentDialogFragment fragment = new MovementCommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is non-null only when the fragment came from newInstance. A null or empty
        // comment leaves the field as the layout defines it.
        String comment = getArguments().getString(COMMENT_ARGUMENTS_KEY);

        if (!StringUtils.isEmpty(comment)) {
            etText.setText(comment);
        }

        // Every editor action submits, whatever its id. Returning true marks the action as
        // handled.
        etText.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });

        // The cast requires the base class's dialog to be a BottomSheetDialog. As soon as a drag
        // starts, the state is reset to expanded, so the sheet cannot be swiped down.
        final BottomSheetBehavior behavior = (((BottomSheetDialog)getDialog())).getBehavior();
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.showKeyboard(getContext(), etText);
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        String text = etText.getText().toString();
        // Only the emptiness check trims. "  ok " is passed on as "  ok ", while "   " shows the
        // toast and leaves the sheet open.
        if (!StringUtils.isEmpty(text.trim())) {
            if (clickListener != null) {
                clickListener.onCommentEntered(text);
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), "Введите примечание", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_checklist_step_comment;
    }

    public void setClickListener(CommentEnterListener clickListener) {
        this.clickListener = clickListener;
    }
}
