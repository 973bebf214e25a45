package app.major.studio.models;

import java.util.Objects;

/**
 * A recently opened lid (type 0) or animal (type 1), kept in Hawk with the time it was opened.
 * Tabs are equal when oid and type match, so reopening one replaces its old entry.
 */
public class RecentTab {
    private Long oid;
    private String title;
    private int type;
    private long timeInMillis;

    public RecentTab(long oid, String title, int type) {
        this.oid = oid;
        this.title = title;
        this.type = type;
        this.timeInMillis = System.currentTimeMillis();
    }

    public Long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecentTab)) return false;
        RecentTab that = (RecentTab) o;
        return type == that.type && Objects.equals(oid, that.oid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oid, type);
    }
}
