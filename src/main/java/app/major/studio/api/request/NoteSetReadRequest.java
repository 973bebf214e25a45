/*
 * Holds a single task id that is fixed at construction, with no getter or setter.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для сброса непрочитанных сообщений
 */
public class NoteSetReadRequest extends ApiRequest {

    private Long TaskOID;

    public NoteSetReadRequest(boolean darkMode, Long taskOID) {
        super(darkMode);
        this.TaskOID = taskOID;
    }
}
