/*
 * Fixed pair of an id and a display title, set once in the constructor and read through getters,
 * with no JSON mapping.
 */
package app.major.studio.models;

public class InterestBrand {

    private Long oid;

    private String title;

    public InterestBrand(Long oid, String title) {
        this.oid = oid;
        this.title = title;
    }

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }
}
