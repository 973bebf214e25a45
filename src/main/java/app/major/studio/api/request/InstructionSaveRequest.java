/*
 * Save payload for an instruction in one of two shapes, chosen by the constructor: either a
 * selected answer index with notes, or a list of per-item answers. IsCorrect is always true
 * because nothing reassigns it.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class InstructionSaveRequest extends ApiRequest {

    private Long OID;

    private Boolean IsCorrect = true;

    private int AnswerViewIndex = 0;

    private String Notes = null;

    private List<InstructionSelectedAnswer> AnswerArr = null;

    public InstructionSaveRequest(boolean darkMode, Long oid, int AnswerViewIndex, String Notes) {
        super(darkMode);
        this.OID = oid;
        this.AnswerViewIndex = AnswerViewIndex;
        this.Notes = Notes;
    }

    /**
     * This form leaves AnswerViewIndex at 0 and Notes null, while the other form leaves AnswerArr
     * null.
     */
    public InstructionSaveRequest(boolean darkMode, Long oid, List<InstructionSelectedAnswer> AnswerArr) {
        super(darkMode);
        this.OID = oid;
        this.AnswerArr = AnswerArr;
    }
}
