/*
 * Carries a page number and a done-only filter. The page is set in the constructor, and the filter
 * stays false until setDoneOnly is called.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос для получения списка фотозаданий
 */
public class PhotoTasksRequest extends ApiRequest {

    private boolean isDoneOnly = false;
    /**
     * A primitive int, so it is never null; no range check is applied to the page.
     */
    private int Page;

    public PhotoTasksRequest(boolean darkMode, int page) {
        super(darkMode);
        this.Page = page;
    }

    public boolean isDoneOnly() {
        return isDoneOnly;
    }

    public void setDoneOnly(boolean doneOnly) {
        isDoneOnly = doneOnly;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }
}
