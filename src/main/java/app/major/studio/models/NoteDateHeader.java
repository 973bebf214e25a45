package app.major.studio.models;

public class NoteDateHeader implements LidNoteItem {

    private String title;

    public NoteDateHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * LID_NOTE_HEADER distinguishes this header from other LidNoteItem entries.
     */
    @Override
    public Integer getType() {
        return LID_NOTE_HEADER;
    }
}
