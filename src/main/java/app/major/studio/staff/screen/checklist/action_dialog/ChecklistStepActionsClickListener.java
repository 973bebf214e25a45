package app.major.studio.staff.screen.checklist.action_dialog;

/**
 * Слушатель кликов по действиям шага чек-листа
 */
public interface ChecklistStepActionsClickListener {
    /**
     * The dialog calls these without a null check, then dismisses itself.
     */
    void onPhotoClick();
    void onCommentClick();
}
