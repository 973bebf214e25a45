/*
 * Carries only a page number; setPage lets one instance be reused for the next page.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ChatsRequest extends ApiRequest {
    private int Page;
    public ChatsRequest(boolean darkMode, int page) {
        super(darkMode);
        Page = page;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }
}
