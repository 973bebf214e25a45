/*
 * The creator of a task as decoded by Gson: name, online flag and id, all boxed and null when
 * their keys are missing.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

public class LidTaskInfoCreator {
    @SerializedName("Name")
    private String name;
    @SerializedName("IsOnLine")
    private Boolean isOnline;
    @SerializedName("OID")
    private Long oid;

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public Boolean getOnline() {
        return isOnline;
    }

}
