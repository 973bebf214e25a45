/*
 * Gson-mapped summary of one checklist answer: its id, title, last update string, question counts
 * and a completion flag.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ChecklistDetailsAnswer {
    @SerializedName("oid")
    private Long oid;
    @SerializedName("title")
    private String title;
    @SerializedName("last_update")
    private String lastUpdate;
    @SerializedName("count_questions")
    private Integer questionsCount;
    @SerializedName("count_complete_questions")
    private Integer completeQuestionsCount;
    @SerializedName("is_complete")
    private Boolean isComplete;

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * A missing is_complete reads as false.
     */
    public boolean isComplete() {
        return isComplete != null && isComplete;
    }

    /**
     * Both counts fall back to 0 when absent, so a missing completed count reads as 0 of N rather
     * than failing on unboxing.
     */
    public int getQuestionsCount() {
        return questionsCount == null ? 0 : questionsCount;
    }

    public int getCompleteQuestionsCount() {
        return completeQuestionsCount == null ? 0 : completeQuestionsCount;
    }
}
