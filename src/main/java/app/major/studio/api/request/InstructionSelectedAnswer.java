/*
 * Pairs an item ID with its chosen AnswerID as one element of InstructionSaveRequest's answer
 * list.
 */
package app.major.studio.api.request;

public class InstructionSelectedAnswer {

    private int ID;

    private int AnswerID;

    public InstructionSelectedAnswer(int ID, int AnswerID) {
        this.ID = ID;
        this.AnswerID = AnswerID;
    }
}
