/*
 * Wraps a list of code strings; the caller's list is kept as is, not copied.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

import java.util.List;

public class BadMarksRequest extends ApiRequest {

    private List<String> Codes;

    public BadMarksRequest(boolean darkMode, List<String> codes) {
        super(darkMode);
        Codes = codes;
    }
}
