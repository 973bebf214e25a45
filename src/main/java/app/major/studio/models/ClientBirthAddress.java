package app.major.studio.models;

/**
 * Gson-mapped place of birth. It has the same keys as ClientRegAddress (the text is in
 * RegAddressString), but its id accessors are getOid and setOid.
 */
public class ClientBirthAddress extends ClientRegAddress {

    public Long getOid() {
        return getoID();
    }

    public void setOid(Long oid) {
        setoID(oid);
    }
}
