/*
 * Groups files under a titled category for the nested list, identified by oid.
 */
package app.major.studio.staff.screen.lids.details.task.files;

import app.major.studio.models.File;

import java.util.ArrayList;
import java.util.List;

public class LidFileCategory {

    private long oid;
    private String title;
    private List<File> files;

    public LidFileCategory(long oid, String title) {
        this.oid = oid;
        this.title = title;
        // Starts with an empty, mutable list that callers fill through getFiles.
        this.files = new ArrayList<>();
    }

    public long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public List<File> getFiles() {
        return files;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LidFileCategory lidFileCategory = (LidFileCategory) o;
        return oid == lidFileCategory.oid;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the contract with oid-based equals, but it puts every category in
        // the same hash bucket.
        return 0;
    }
}
