/*
 * Has no fields, so Gson can read any JSON body into it without keeping any data.
 */
package app.major.studio.api.response;

public class CheckMovementQRResponse {
}
