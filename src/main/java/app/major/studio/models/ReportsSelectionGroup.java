/*
 * A named group of selectable items read from JSON, filled from either the "Storage" list or the
 * "Article" list. getItems prefers storages and falls back to articles, so a group with neither
 * returns null.
 */
package app.major.studio.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportsSelectionGroup implements Cloneable {

    @SerializedName("GroupOID")
    public Long oid;
    @SerializedName("GroupName")
    public String name;
    @SerializedName("Storage")
    public List<ReportsSelectionItem> storages = null;
    @SerializedName("Article")
    public List<ReportsSelectionItem> articles = null;

    public ReportsSelectionGroup(Long oid, String name) {
        this.oid = oid;
        this.name = name;
    }

    public Long getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public List<ReportsSelectionItem> getItems() {
        if (this.storages == null) {
            return this.articles;
        } else {
            return this.storages;
        }
    }

    /**
     * Writes to storages only; because getItems checks storages first, a non-null list passed here
     * is what getItems returns afterwards, whatever articles holds.
     */
    public void setItems(List<ReportsSelectionItem> items) {
        this.storages = items;
    }
}
