/*
 * Callbacks through which a checklist parameter view asks its host for photo capture and QR
 * scanning.
 */
package app.major.studio.staff.screen.checklist;

public interface NoAnswerParameterListener {
    void onUploadPhoto(int hashcode, Integer answerId);
    boolean onUpdatePhoto(Integer photoId);
    void onUploadQr(int hashcode);
}
