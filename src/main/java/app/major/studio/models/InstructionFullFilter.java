/*
 * Counts how often a title occurs, for filtering by title. Equality and hashing use only the
 * title, so a set or map keeps one entry per title and increaseCount tracks repeats.
 */
package app.major.studio.models;

public class InstructionFullFilter {

    private String title;
    private int count;

    public InstructionFullFilter(String title) {
        this.title = title;
        // A new filter already counts its first occurrence, so count starts at 1.
        this.count = 1;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    /**
     * Resets any count below 1 back to 1 and otherwise adds one; for example 0 becomes 1 and 3
     * becomes 4.
     */
    public void increaseCount() {
        if (this.count < 1) {
            this.count = 1;
        } else {
            this.count++;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof InstructionFullFilter)) return false;

        String title = ((InstructionFullFilter) obj).getTitle();
        String thisTitle = this.getTitle();

        // If only one title is null the filters differ; if both are null they are equal, which
        // hashCode matches by returning 0.
        if (title == null && thisTitle != null || title != null && thisTitle == null) return false;

        return title == null || title.equals(thisTitle);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
