/*
 * ApiCallback calls at most one of these methods for each failed call.
 */
package app.major.studio.api;

public interface OnApiErrorListener {
    void onError(String errorText);
    void onApiError(String errorText, String requestKey);
    void onUnauthorized();
}
