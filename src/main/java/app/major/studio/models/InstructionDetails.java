/*
 * Holds the details of one instruction document read from JSON: type name, number, date, HTML
 * content, answer flag, file and question counts, and an RTF link. It also builds a shortened
 * caption for display.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class InstructionDetails {

    @SerializedName("OID")
    private Long OID;
    @SerializedName("TypeName")
    private String caption;
    @SerializedName("DocNo")
    private int docNo;
    @SerializedName("DocDate")
    private String subCaption;

    @SerializedName("HtmlContent")
    private String htmlContent;

    @SerializedName("IsAnswer")
    private Boolean isOk;
    /**
     * Primitive ints, so a missing "FileCount" or "QuestionCount" becomes 0.
     */
    @SerializedName("FileCount")
    private int addedFiles;
    @SerializedName("QuestionCount")
    private int questionCount;

    @SerializedName("RTFLink")
    private String RTFLink;

    public Long getOID() {
        return OID;
    }

    /**
     * Expects caption to be non-null. A caption longer than 11 characters is cut to 11 and given
     * "..." before the number sign and docNo is appended. For example "Instructions" (12
     * characters) with docNo 7 gives "Instruction... №7", while "Order" with docNo 3 gives "Order
     * №3".
     */
    public String getCaption() {
        return (caption.length() > 11 ? caption.substring(0, 11) + "..." : caption) + " \u2116" + docNo;
    }

    public String getSubCaption() {
        return subCaption;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public Boolean getIsOk() {
        return isOk;
    }

    public int getAddedFiles() {
        return addedFiles;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getDocNo() {
        return docNo;
    }

    public String getRTFLink() {
        return RTFLink;
    }

}
