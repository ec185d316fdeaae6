package com.reyun.tracking.sdk;

/**
 * no operation runnable
 * 
 *
 */
public final class NoOpRunnable implements Runnable {
	
	/**
	 * Does nothing. Use it where a Runnable is required but no work is wanted.
	 */
	public void run() {}
}
