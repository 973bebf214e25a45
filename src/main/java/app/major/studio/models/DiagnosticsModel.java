/*
 * Groups diagnostic questions under one group name with a sort order, holding a replaceable list
 * of QuestionList entries. Only the list has a setter; the constructor sets the group name and
 * sort order once.
 */
package app.major.studio.models;

import java.util.List;

public class DiagnosticsModel {

    private String questionGroup;

    public String getQuestionGroup() {
        return questionGroup;
    }

    public void setQuestionList(List<QuestionList> questionList) {
        this.questionList = questionList;
    }

    private List<QuestionList> questionList;

    public List<QuestionList> getQuestionList() {
        return questionList;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    private int sortOrder;

    public DiagnosticsModel(String group, List<QuestionList> list, int sortOrder) {
        this.questionGroup = group;
        this.questionList = list;
        this.sortOrder = sortOrder;
    }

    /**
     * One question with its answer text, answer id, comment and sort order. No setter or
     * constructor here assigns these fields, so they stay null (or 0 for sortOrder) unless filled
     * reflectively.
     */
    public static class QuestionList {

        private String question;

        public Long getAnswerID() {
            return answerID;
        }


        private Long answerID;

        private String comment;

        public String getQuestion() {
            return question;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        private int sortOrder;

        public String getAnswer() {
            return answer;
        }

        private String answer;

        public String getComment() {
            return comment;
        }



    }
}
