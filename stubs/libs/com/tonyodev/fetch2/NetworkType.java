package com.tonyodev.fetch2;

/**
 * Stand-in replacement for the Fetch2 library's NetworkType (own code, written from the callers).
 */
public enum NetworkType {
    ALL
}
