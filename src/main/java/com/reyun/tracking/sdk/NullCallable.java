/*
 * Callable whose call does nothing and always returns null.
 */
package com.reyun.tracking.sdk;

import java.util.concurrent.Callable;

/**
 * 	do nothing 
 * 
 *
 */
public final class NullCallable implements Callable {

	@Override
	public Object call() {
		return null;
	}
}
