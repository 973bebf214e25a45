package com.tonyodev.fetch2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in replacement for the Fetch2 library's Request (own code, written from the callers): a url to download
 * into a file, with the headers to send.
 */
public class Request {
    final String url;
    final String file;
    final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** The same url into the same file is the same download. */
    public int getId() {
        return url.hashCode() * 31 + file.hashCode();
    }

    public void setPriority(Priority priority) {
    }

    public void setNetworkType(NetworkType networkType) {
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
