/*
 * An empty type that serves only as the reply type for the client edit.
 */
package app.major.studio.api.response;

public class ClientEditResponse {
}
