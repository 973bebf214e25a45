/*
 * Gson-mapped checklist read from JSON: a title, question and step counts, a close-allowed flag,
 * an optional help block, a list of info parameters and a list of steps. Each step holds titled
 * groups of parameters. Gson fills the private fields through the annotated keys, and the getters
 * only read them.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Checklist {
    @SerializedName("OID")
    private Long oid;
    private String title;
    @SerializedName("count_questions")
    private Integer countQuestions;
    @SerializedName("count_steps")
    private Integer countSteps;
    @SerializedName("is_allow_close")
    private Boolean isAllowClose;
    private Help help;
    private List<LidTaskParameter> info;
    /**
     * Stays null when the JSON has no steps key, so callers must null-check before iterating.
     */
    private List<Step> steps = null;

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCountQuestions() {
        return countQuestions;
    }

    /**
     * A missing count_steps yields 0 instead of a NullPointerException from unboxing.
     */
    public int getCountSteps() {
        return countSteps == null ? 0 : countSteps;
    }

    /**
     * An absent or null is_allow_close counts as false.
     */
    public boolean isAllowClose() {
        return isAllowClose != null && isAllowClose;
    }

    public Help getHelp() {
        return help;
    }

    public List<LidTaskParameter> getInfo() {
        return info;
    }

    public List<Step> getSteps() {
        return steps;
    }

    /**
     * The colors are kept as plain strings; nothing here parses them.
     */
    public static class Help {
        private String title;
        private String description;
        private String bgColor;
        private String textColor;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getTextColor() {
            return textColor;
        }
    }

    public static class Step {
        public String title;
        /**
         * The JSON key is subgroups, not groups.
         */
        @SerializedName("subgroups")
        public List<ChecklistParametersGroup> groups = null;

        public String getTitle() {
            return title;
        }

        public List<ChecklistParametersGroup> getGroups() {
            return groups;
        }
    }
}
