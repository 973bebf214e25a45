/*
 * Holds one question from an instruction document as read from JSON: identifiers, caption, name, a
 * from-to string, a question number and its list of answers.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructionDetailsQuestion {

    @SerializedName("OID")
    private Long OID;
    @SerializedName("ID")
    private int ID;
    @SerializedName("Caption")
    private String caption;
    @SerializedName("Name")
    private String subCaption;
    /**
     * These keys use lowercase names ("fromTo", "numberQuestion") and must match the JSON exactly.
     */
    @SerializedName("fromTo")
    private String fromTo;
    @SerializedName("numberQuestion")
    private int numberQuestion;
    /**
     * Null until JSON supplies "Answers", so callers must handle null as well as an empty list.
     */
    @SerializedName("Answers")
    private List<Answer> answers = null;

    public Long getOID() {
        return OID;
    }

    public int getID() {
        return ID;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubCaption() {
        return subCaption;
    }

    public int getNumberQuestion() {
        return numberQuestion;
    }

    public String getFromTo() {
        return fromTo;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
