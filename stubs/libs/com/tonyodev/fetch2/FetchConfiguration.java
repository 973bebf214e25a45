/*
 * Keeps only the concurrent limit; the builder ignores the context that the library uses.
 */
package com.tonyodev.fetch2;

import android.content.Context;

/**
 * Stand-in replacement for the Fetch2 library's FetchConfiguration (own code, written from the callers).
 */
public class FetchConfiguration {
    final int concurrentLimit;

    private FetchConfiguration(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private int concurrentLimit = 1;

        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(concurrentLimit);
        }
    }
}
