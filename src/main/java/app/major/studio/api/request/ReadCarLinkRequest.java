/*
 * Carries one final OnlyConfirmed flag, a Boolean that may be null, set once in the constructor.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ReadCarLinkRequest extends ApiRequest {

    private final Boolean OnlyConfirmed;

    public ReadCarLinkRequest(boolean darkMode, Boolean OnlyConfirmed) {
        super(darkMode);
        this.OnlyConfirmed = OnlyConfirmed;
    }
}
