/*
 * Mutable state kept for one checklist parameter: a QR-upload flag, a checkbox state, a comment, a
 * photo URI stored as a string, and a list of file strings. The getters normalize empty states, so
 * files come back as an empty list instead of null and the photo comes back as a parsed Uri.
 */
package app.major.studio.models;

import android.net.Uri;

import app.major.studio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChecklistNoAnswerParameterResult {
    private boolean isQrUploaded = false;
    /**
     * Defaults to false until setCheckboxChecked is called.
     */
    private boolean checkboxChecked;
    private String comment = null;
    private String photo = null;
    private List<String> files = null;

    public boolean isQrUploaded() {
        return isQrUploaded;
    }

    public void setQrUploaded(boolean qrUploaded) {
        isQrUploaded = qrUploaded;
    }

    public boolean isCheckboxChecked() {
        return checkboxChecked;
    }

    public void setCheckboxChecked(boolean checkboxChecked) {
        this.checkboxChecked = checkboxChecked;
    }

    public String getComment() {
        return StringUtils.isNotEmpty(comment) ? comment : null;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isCommentSet() {
        return !StringUtils.isEmpty(comment);
    }

    public Uri getPhoto() {
        // The photo is parsed into a new Uri on each call; a null photo stays null.
        return photo == null ? null : Uri.parse(photo);
    }

    public void setPhoto(Uri photo) {
        // Stores the Uri's string form. Passing null here throws a NullPointerException, so use
        // clearPhoto to remove the photo.
        this.photo = photo.toString();
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void clearPhoto() {
        photo = null;
    }

    public boolean isPhotoUploaded() {
        return photo != null && !StringUtils.isEmpty(photo);
    }

    public List<String> getFiles() {
        // When files is null, a fresh empty list comes back. Adding to that list does not change
        // this object, so use setFiles to store files.
        return files == null ? new ArrayList<>() : files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
