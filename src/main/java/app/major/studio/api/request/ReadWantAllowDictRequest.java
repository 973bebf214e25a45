/*
 * Takes only darkMode; HrBusinessOID is a constant fixed at field initialization.
 */
package app.major.studio.api.request;

import app.major.studio.api.ApiRequest;

public class ReadWantAllowDictRequest extends ApiRequest {

    /**
     * Final and initialized inline, so every instance carries the same value.
     */
    private final Long HrBusinessOID = 283399122059266L;

    public ReadWantAllowDictRequest(boolean darkMode) {
        super(darkMode);
    }
}
