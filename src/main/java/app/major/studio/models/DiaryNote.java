/*
 * Gson fills a diary note and its nested objects from JSON: Type and Activity objects describe the
 * note, Author and its Status carry the writer's name and colour, and Comment holds a list of
 * Comment objects that reuse Author. There are only getters, so values come from deserialization
 * alone, and absent keys stay null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A trainee's diary note with its theme, action, author and comments.
 */
public class DiaryNote {
    @SerializedName("OID") private Long oid;
    @SerializedName("Type") private Type type;
    @SerializedName("Activity") private Activity activity;
    @SerializedName("Text") private String text;
    @SerializedName("DateTime") private String dateTime;
    @SerializedName("Author") private Author author;
    /**
     * Despite the singular name this is a list, and it is null rather than empty when the key is
     * missing.
     */
    @SerializedName("Comment") private List<Comment> comment;

    public Long getOid() {
        return oid;
    }

    public Type getType() {
        return type;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getText() {
        return text;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Author getAuthor() {
        return author;
    }

    public List<Comment> getComment() {
        return comment;
    }

    /**
     * Employee who wrote a note or a comment, with the colour of their status.
     */
    public static class Author {
        @SerializedName("OID") private Long oid;
        @SerializedName("DisplayName") private String displayName;
        @SerializedName("Status") private Status status;

        public Long getOid() {
            return oid;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Status getStatus() {
            return status;
        }

        /**
         * Keeps only ColorHEX from the author's status object; Gson skips any other keys in it.
         */
        public static class Status {
            @SerializedName("ColorHEX") private String colorHEX;

            public String getColorHEX() {
                return colorHEX;
            }
        }
    }
}
