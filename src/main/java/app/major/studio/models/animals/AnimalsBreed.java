/*
 * A Gson-mapped breed entry whose fields come from JSON keys prefixed with ExtraParam. It is
 * Serializable so that it can be serialized inside an AnimalsType breed list.
 */
package app.major.studio.models.animals;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnimalsBreed implements Serializable {
    @SerializedName("ExtraParamOID")
    private Long oid;
    @SerializedName("ExtraParamListAnswersID")
    private Integer listAnswersId;
    @SerializedName("ExtraParamCode")
    private String code;
    @SerializedName("ExtraParamName")
    private String name;

    public Long getOid() {
        return oid;
    }

    public Integer getListAnswersId() {
        return listAnswersId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
