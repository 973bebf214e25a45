package app.major.studio.models;

/**
 * A stored checklist answer read back before sending: the parameter id, its value and comment.
 */
public class ChecklistAnswer {
    private final Integer id;
    private String value;
    private String comment;

    public ChecklistAnswer(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
