package app.major.studio.staff.screen.checklist.list;

/**
 * Callbacks keyed by question id; Integer lets callers pass null.
 */
public interface CheckListCameraListener {
    void onCameraClick(Integer questionId);

    boolean onUpdatePhoto(Integer questionId);
}
