package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для кол-ва заметок по конкретной задаче
 */
public class NoteUnreadCountRequest extends ApiRequest {

    /**
     * Task whose unread note count is requested.
     */
    private Long TaskOID;

    public NoteUnreadCountRequest(boolean darkMode, Long taskOID) {
        super(darkMode);
        this.TaskOID = taskOID;
    }
}
