/*
 * Immutable value for a person: a nullable oid, a title, a name and a boxed employee flag.
 */
package app.major.studio.models;

public class Person {

    private Long oid;
    private String title;
    private String name;
    private Boolean isEmployee;

    public Person(Long oid, String title, String name, Boolean isEmployee) {
        this.oid = oid;
        this.title = title;
        this.name = name;
        this.isEmployee = isEmployee;
    }

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the boxed flag, so it may be null and unboxing it would then throw.
     */
    public Boolean getEmployee() {
        return isEmployee;
    }
}
