/*
 * The full detail payload of one task as decoded by Gson: its info, a share message, grouped
 * parameters, the available transitions as bottom buttons, and optional HTML content. The list
 * fields stay null when their keys are absent.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LidTaskDetails {
    @SerializedName("Task")
    private LidTaskInfo task;
    @SerializedName("ShareMessage")
    private String shareMessage;
    @SerializedName("Parameters")
    private List<LidTaskParametersGroup> parametersGroups = null;
    /**
     * The "Transitions" array is mapped to the buttons shown for it.
     */
    @SerializedName("Transitions")
    private List<BottomButton> buttons = null;
    @SerializedName("HTMLView")
    private HTMLView htmlView;

    public LidTaskInfo getTask() {
        return task;
    }

    public List<LidTaskParametersGroup> getParametersGroups() {
        return parametersGroups;
    }

    public List<BottomButton> getButtons() {
        return buttons;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    /**
     * Returns null both when "HTMLView" or its "Content" is missing and when the content is an
     * empty string, so callers need only a null check.
     */
    public String getHtmlContent() {
        if (htmlView != null && htmlView.getContent() != null) {
            if (!htmlView.getContent().isEmpty()) {
                return htmlView.getContent();
            }
        }

        return null;
    }

    public static class HTMLView {
        @SerializedName("Content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
