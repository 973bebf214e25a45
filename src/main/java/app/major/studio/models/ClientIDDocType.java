/*
 * Read-only reference record for a kind of ID document with id, code, name and person type. With
 * no setters or constructor, its fields are set only by reflection such as Gson.
 */
package app.major.studio.models;

public class ClientIDDocType {
    private Long oid;
    private String code;
    private String name;
    private Integer personType;

    public Long getOid() {
        return oid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getPersonType() {
        return personType;
    }
}
