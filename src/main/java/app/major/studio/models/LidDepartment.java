/*
 * Fixed id and title pair: both fields start with hard-coded values and have no setters, so every
 * instance returns the same two strings.
 */
package app.major.studio.models;

public class LidDepartment {

    private String id = "department_1";

    private String title = "Маркетинг";

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
