package com.tonyodev.fetch2core;

/**
 * Stand-in replacement for the Fetch2 library's DownloadBlock (own code, written from the callers). Downloads are
 * not split into blocks here, so listeners get an empty list of these.
 */
public interface DownloadBlock {
}
