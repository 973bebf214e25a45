package com.tonyodev.fetch2;

/**
 * Stand-in replacement for the Fetch2 library's Priority (own code, written from the callers). Downloads run in
 * enqueue order.
 */
public enum Priority {
    HIGH
}
