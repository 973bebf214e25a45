/*
 * Gson reads a diary note comment's text, creation date and author; the author reuses
 * DiaryNote.Author, and the Text key lands in the field named comment.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

/**
 * A comment on a diary note.
 */
public class Comment {
    @SerializedName("Text") private String comment;
    @SerializedName("DateCreate") private String dateCreate;
    @SerializedName("Author") private DiaryNote.Author author;

    public String getComment() {
        return comment;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public DiaryNote.Author getAuthor() {
        return author;
    }
}
