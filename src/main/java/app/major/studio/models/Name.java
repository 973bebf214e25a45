/*
 * Wraps a single name string that is set once and only read.
 */
package app.major.studio.models;

public class Name {

    String Name;

    public Name(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }
}
