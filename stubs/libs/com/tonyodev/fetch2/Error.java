package com.tonyodev.fetch2;

/**
 * Stand-in replacement for the Fetch2 library's Error (own code, written from the callers): why a download or an
 * enqueue failed.
 */
public class Error {
    private final Throwable throwable;
    private final Response httpResponse;

    Error(Throwable throwable, Response httpResponse) {
        this.throwable = throwable;
        this.httpResponse = httpResponse;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /** The server's reply when it answered with an error status, otherwise null. */
    public Response getHttpResponse() {
        return httpResponse;
    }

    /** The body of an error reply. */
    public static class Response {
        private final String errorResponse;

        Response(String errorResponse) {
            this.errorResponse = errorResponse;
        }

        public String getErrorResponse() {
            return errorResponse;
        }
    }
}
