package com.tonyodev.fetch2;

/**
 * Stand-in replacement for the Fetch2 library's Download (own code, written from the callers): the download handed
 * to listeners. Callers read none of its members.
 */
public final class Download {
    final Request request;

    Download(Request request) {
        this.request = request;
    }
}
