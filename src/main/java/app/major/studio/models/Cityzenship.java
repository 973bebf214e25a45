/*
 * Read-only record of a citizenship entry with id, code, name and person type. With no setters or
 * constructor, its fields are set only by reflection such as Gson.
 */
package app.major.studio.models;

public class Cityzenship {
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
