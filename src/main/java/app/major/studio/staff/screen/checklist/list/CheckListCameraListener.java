package app.major.studio.staff.screen.checklist.list;

/**
 * Callbacks keyed by list position; Integer lets callers pass null.
 */
public interface CheckListCameraListener {
    void onCameraClick(Integer position);

    boolean onUpdatePhoto(Integer position);
}
