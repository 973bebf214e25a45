/*
 * Gson-mapped checklist list entry with an id, title, description, four counts, an ownership flag
 * and a nested author. Unlike Checklist.getCountSteps, these count getters return boxed Integers,
 * so they pass null through when the JSON lacks a key.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class ChecklistItem {
    @SerializedName("oid")
    private Long oid;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("count_questions")
    private Integer countQuestions;
    @SerializedName("count_steps")
    private Integer countSteps;
    @SerializedName("count_answers")
    private Integer countAnswers;
    @SerializedName("count_schedule")
    private Integer countSchedule;
    @SerializedName("is_mine")
    private Boolean isMine;
    @SerializedName("author")
    private Author author;

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A missing is_mine counts as false.
     */
    public boolean isMine() {
        return isMine != null && isMine;
    }

    public Integer getCountQuestions() {
        return countQuestions;
    }

    public Integer getCountSteps() {
        return countSteps;
    }

    public Integer getCountAnswers() {
        return countAnswers;
    }

    public Integer getCountSchedule() {
        return countSchedule;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * Reads only oid and fullname; the JSON key fullname fills fullName.
     */
    public static class Author {
        @SerializedName("oid")
        private Long oid;
        @SerializedName("fullname")
        private String fullName;

        public Long getOid() {
            return oid;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
