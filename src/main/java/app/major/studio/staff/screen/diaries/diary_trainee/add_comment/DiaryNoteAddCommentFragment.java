/*
 * Lets the user write a comment on a diary note and post it. Tapping the send button passes the
 * note oid from the navigation arguments, the current user's oid and the typed text to ApiMain,
 * then navigates back once the request's result is observed. The back arrow and system back both
 * go through onBackPressed, which pops the navigation stack.
 */
package app.major.studio.staff.screen.diaries.diary_trainee.add_comment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.major.studio.api.ApiMain;
import app.major.studio.staff.R;
import app.major.studio.staff.UserRepository;
import app.major.studio.staff.base.BaseFragment;
import app.major.studio.staff.screen.diaries.diary_trainee.add_note.DiaryAddNoteFragmentArgs;

import butterknife.BindView;
import butterknife.OnClick;

public class DiaryNoteAddCommentFragment extends BaseFragment {

    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Stays -1 when no arguments arrive, and that value is then sent to createComment as is.
     */
    private long noteOid = -1;

    public DiaryNoteAddCommentFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the oid key from the argument bundle; an absent or empty bundle leaves noteOid at
        // -1.
        if (getArguments() != null && !getArguments().isEmpty()) {
            noteOid = DiaryAddNoteFragmentArgs.fromBundle(getArguments()).getOid();
        }
    }

    @OnClick(R.id.btnComment)
    void onCommentClick () {
        // Empty text sends nothing and keeps the screen open; text made only of spaces is not
        // empty and is sent.
        if (!etComment.getText().toString().isEmpty()) {
            ApiMain.getInstance().createComment(noteOid, UserRepository.getUserOid(), etComment.getText().toString(), this)
                    .observe(getViewLifecycleOwner(), result -> onBackPressed());
        }
    }

    @OnClick(R.id.ivBack)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Returns false when no navController is set, leaving the press unhandled here.
     */
    @Override
    public boolean onBackPressed() {
        if (navController != null) {
            return navController.navigateUp();
        } else {
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_diary_note_comment;
    }
}
