/*
 * Plain holder for one phone type: its oid, code and display name, stored exactly as passed to the
 * constructor.
 */
package app.major.studio.staff.screen.clients.edit.models;

/**
 * Тип телефона клиента.
 */
public class ClientEditPhoneType {
    public Long oid;
    public String typeCode;
    public String typeName;

    public ClientEditPhoneType(Long oid, String typeCode, String typeName) {
        this.oid = oid;
        this.typeCode = typeCode;
        this.typeName = typeName;
    }
}
