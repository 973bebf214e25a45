/*
 * Comment sheet: the comment given to newInstance travels in the arguments and is shown in the
 * text field. Submit rejects empty text with a toast; otherwise it passes the text to the listener
 * and dismisses.
 */
package app.major.studio.staff.screen.checklist.comment_dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.major.studio.staff.R;
import app.major.studio.staff.support.CustomBottomSheetDialogFragment;
import app.major.studio.utils.StringUtils;

/**
 * Bottom sheet for a checklist item's comment, filled in advance with the current comment.
 */
public class ChecklistStepCommentDialogFragment extends CustomBottomSheetDialogFragment {

    /**
     * Key of the starting comment in the arguments bundle. A null comment leaves the field empty.
     */
    private static final String COMMENT_ARGUMENTS_KEY = "COMMENT_ARGUMENTS_KEY";

    private CommentEnterListener clickListener;

    public static ChecklistStepCommentDialogFragment newInstance(String comment) {
        Bundle args = new Bundle();
        args.putString(COMMENT_ARGUMENTS_KEY, comment);
        ChecklistStepCommentDialogFragment fragment = new ChecklistStepCommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_checklist_step_comment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText etText = view.findViewById(R.id.etText);
        // getArguments is set only by newInstance, so this sheet must be created through it.
        etText.setText(getArguments().getString(COMMENT_ARGUMENTS_KEY));
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            String text = etText.getText().toString();
            // Text that StringUtils.isEmpty counts as empty keeps the sheet open, and the listener
            // is not called.
            if (StringUtils.isEmpty(text)) {
                Toast.makeText(getContext(), "Введите комментарий", Toast.LENGTH_SHORT).show();
                return;
            }
            if (clickListener != null) {
                clickListener.onCommentEntered(text);
            }
            // The sheet is dismissed even when no listener is set, and the typed text is then
            // dropped.
            dismiss();
        });
    }

    public void setClickListener(CommentEnterListener clickListener) {
        this.clickListener = clickListener;
    }
}
