/*
 * Holds a diary notes query, fixed at construction; the constructor hands darkMode to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос страницы записей дневника автора за период
 */
public class DiaryNotesRequest extends ApiRequest {

    private String DateFrom;
    private String DateTo;
    /**
     * AuthorOID is boxed and may be null, while Page is a primitive int and cannot be null.
     */
    private Long AuthorOID;
    private int Page;

    public DiaryNotesRequest(boolean darkMode, String DateFrom, String DateTo, Long AuthorOID, int Page) {
        super(darkMode);
        this.DateFrom = DateFrom;
        this.DateTo = DateTo;
        this.AuthorOID = AuthorOID;
        this.Page = Page;
    }
}
