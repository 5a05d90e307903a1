/*
 * Supplies the shared stop and pause flags that the worker loops test.
 */
package com.fennolor.base;

/**
 * Base of the SDK's worker threads: a stop flag that ends the loop and a pause flag under which the
 * loop waits on the thread object until Continue() notifies it.
 */
public class BaseThread extends Thread {

	protected boolean stop = false;
	protected boolean pause = false;

	@Override
	public void run() {
		// Subclasses call this first; it clears any earlier Stop, so a stop requested before the
		// thread ran is undone.
		stop = false;
	}

	public void Stop() {
		stop = true;
		// Also wakes a paused loop so it can see stop and end.
		Continue();
	}

	public void Pause() {
		pause = true;
	}

	/**
	 * Synchronized because notify needs this object's monitor.
	 */
	public synchronized void Continue() {
		pause = false;
		notify();
	}
}
