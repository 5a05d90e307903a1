/*
 * Lets the receive loop run any parser through a single call.
 */
package com.fennolor.base;

/** A parser that decodes the frames queued in Receive.originalData. */
public interface Ianalyse {
	void analyse() throws Exception;
}
