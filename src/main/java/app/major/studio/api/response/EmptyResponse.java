/*
 * Declares no fields, so Gson can map any JSON object onto it and keeps nothing.
 */
package app.major.studio.api.response;

public class EmptyResponse {
}
