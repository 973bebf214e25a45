package com.tonyodev.fetch2core;

/**
 * Stand-in replacement for the Fetch2 library's Func (own code, written from the callers): a one-value callback.
 */
public interface Func<R> {
    void call(R result);
}
