/*
 * Display text for a dynamic parameter value, read from "ValueForView".
 */
package app.major.studio.api.response;

import com.google.gson.annotations.SerializedName;

public class ValueViewForDynamicParam {

    @SerializedName("ValueForView")
    private String valueView;

    public String getValueView() {
        return valueView;
    }
}
