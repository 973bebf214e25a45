package app.major.studio.staff.screen.checklist.comment_dialog;

/**
 * Receives the comment typed into a comment dialog.
 */
public interface CommentEnterListener {
    void onCommentEntered(String comment);
}
