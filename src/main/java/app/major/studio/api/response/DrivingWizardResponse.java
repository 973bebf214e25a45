/*
 * Models a wizard as Gson decodes it: an id, a name and an ordered list of steps. Each step holds
 * its own flags, an index and a list of LidTaskParameter parameters. The step list and the
 * parameter lists start as null and stay null when the JSON omits them, so callers must check them
 * before iterating.
 */
package app.major.studio.api.response;

import app.major.studio.models.LidTaskParameter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrivingWizardResponse {

    @SerializedName("OID")
    private Long oid;
    @SerializedName("Name")
    private String name;
    @SerializedName("Steps")
    private List<Step> steps = null;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public static class Step {

        @SerializedName("ID")
        private Long id;
        @SerializedName("Name")
        private String name;
        @SerializedName("Description")
        private String description;
        @SerializedName("IsSetAttachFile")
        private Boolean isSetAttachFile;
        @SerializedName("IsMoveToNextStepForFillPage")
        private Boolean isMoveToNextStepForFillPage;
        @SerializedName("IsSetAssignEmployee")
        private Boolean isSetAssignEmployee;
        /**
         * A boxed Integer that is null when "ItemIndex" is missing; unboxing it then throws
         * NullPointerException.
         */
        @SerializedName("ItemIndex")
        private Integer itemIndex;
        @SerializedName("IsNeedCheck")
        private Boolean isNeedCheck;
        @SerializedName("Params")
        private List<LidTaskParameter> params = null;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * These three flag getters turn a null or missing flag into false, so callers get a plain
         * boolean. For example, JSON without "IsSetAttachFile" makes isSetAttachFile return false.
         */
        public boolean isSetAttachFile() {
            return isSetAttachFile != null && isSetAttachFile;
        }

        public boolean isMoveToNextStepForFillPage() {
            return isMoveToNextStepForFillPage != null && isMoveToNextStepForFillPage;
        }

        public boolean isSetAssignEmployee() {
            return isSetAssignEmployee != null && isSetAssignEmployee;
        }

        public Integer getItemIndex() {
            return itemIndex;
        }

        /**
         * Unlike the other flags, this returns the boxed value, which can be null. Unboxing it
         * directly throws NullPointerException.
         */
        public Boolean getNeedCheck() {
            return isNeedCheck;
        }

        public List<LidTaskParameter> getParams() {
            return params;
        }
    }

}
