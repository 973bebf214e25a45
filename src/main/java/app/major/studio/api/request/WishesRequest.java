/*
 * Request payload carrying one free-text string and the dark-mode flag.
 */
package app.major.studio.api.request;

import androidx.annotation.Keep;

import app.major.studio.api.ApiRequest;

@Keep
public class WishesRequest extends ApiRequest {

    private String Text;

    public WishesRequest(boolean darkMode, String Text) {
        super(darkMode);
        this.Text = Text;
    }

}
