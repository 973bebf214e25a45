package app.major.studio.models;

/**
 * One answer of a checklist as sent by SaveChecklistRequest: the parameter id, its value and an
 * optional comment.
 */
public class CheckListAnswerRequest {
    private Integer id;
    private String value;
    private String comment;

    public CheckListAnswerRequest(Integer id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
