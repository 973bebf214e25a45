package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class QuestionRequest extends ApiRequest {

    private Long OID;
    /**
     * Sent under the lower-case name numberQuestion, unlike the capitalised OID.
     */
    private int numberQuestion;

    public QuestionRequest(boolean IsAuthorized, Long OID, int numberQuestion) {
        super(IsAuthorized);
        this.OID = OID;
        this.numberQuestion = numberQuestion;
    }
}
