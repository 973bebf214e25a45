package app.major.studio.staff.models;

import app.major.studio.staff.screen.animals.bad_marks.BadMarkStatus;

import java.util.Objects;

/**
 * A mark text plus a status that starts as LOADING and can change. Equality looks at the text alone.
 */
public class FarmBadMark {
    private final String mark;

    private int status = BadMarkStatus.LOADING;

    public FarmBadMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // a mark is equal to another mark with the same text or to the text itself
    @Override
    public boolean equals(Object obj) {
        if(this==obj) {
            return true;
        }
        // Besides another FarmBadMark, a plain String is also accepted and compared with the mark
        // text.
        if(obj==null || (obj.getClass()!=this.getClass() && obj.getClass()!=String.class)) {
            return false;
        }
        if(obj instanceof FarmBadMark) {
            FarmBadMark badMark=(FarmBadMark) obj;
            // comparing the FarmBadMarks
            return Objects.equals(this.mark, badMark.mark);
        }
        else {
            // Here obj is a String, so the mark text is compared with it directly. Status plays no
            // part.
            return Objects.equals(this.mark, obj);
        }
    }

    @Override
    public int hashCode() {
        // The text's own hash, so a mark hashes as the String it equals.
        return Objects.hashCode(mark);
    }
}
