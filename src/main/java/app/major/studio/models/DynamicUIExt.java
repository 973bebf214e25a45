/*
 * Read-only Gson model for one extra parameter of a dynamic item: a parameter code, a sort order
 * and string content, where a missing sortOrder key leaves the int at 0.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class DynamicUIExt {

    @SerializedName("paramCode")
    private String paramCode;

    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("content")
    private String content;

    public int getSortOrder() {
        return sortOrder;
    }

    public String getParamCode() {
        return paramCode;
    }

    public String getContent() {
        return content;
    }

}
