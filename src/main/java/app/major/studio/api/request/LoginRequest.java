/*
 * Holds the user name and password for a login, set only by the constructor, which hands darkMode
 * to ApiRequest.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

/**
 * Запрос токена по логину и паролю
 */
public class LoginRequest extends ApiRequest {

    private String UserName;
    private String Password;

    public LoginRequest(boolean darkMode, String UserName, String Password) {
        super(darkMode);
        this.UserName = UserName;
        this.Password = Password;
    }
}
