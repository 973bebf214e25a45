/*
 * Pairs a nullable OID with a question number. Both are fixed at construction and have no
 * accessors.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class QuestionRequest extends ApiRequest {

    private Long OID;
    private int numberQuestion;

    public QuestionRequest(boolean darkMode, Long OID, int numberQuestion) {
        super(darkMode);
        this.OID = OID;
        this.numberQuestion = numberQuestion;
    }
}
