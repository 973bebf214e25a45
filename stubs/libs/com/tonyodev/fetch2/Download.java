package com.tonyodev.fetch2;

/**
 * Stand-in replacement for the Fetch2 library's Download (own code, written from the callers): the download handed
 * to listeners, known by its request's id.
 */
public final class Download {
    final Request request;

    Download(Request request) {
        this.request = request;
    }

    public int getId() {
        return request.getId();
    }
}
