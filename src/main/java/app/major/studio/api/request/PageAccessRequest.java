package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос проверки доступа пользователя к странице по её пути
 */
public class PageAccessRequest extends ApiRequest {

    private String Path;

    public PageAccessRequest(boolean darkMode, String Path) {
        super(darkMode);
        this.Path = Path;
    }
}
