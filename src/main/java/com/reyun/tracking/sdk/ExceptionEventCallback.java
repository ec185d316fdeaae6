/*
 * Reports every crash as an "exception" event, passing the crash parameter map unchanged to
 * Tracking.setEvent.
 */
package com.reyun.tracking.sdk;

import com.reyun.tracking.utils.CrashCallback;

import java.util.Map;

/**
 * crash callback impl
 * 
 *
 */
public final  class ExceptionEventCallback implements CrashCallback {

	@Override
	public void onCrash(Map errorParams) {
		Tracking.setEvent("exception", errorParams);
	}

}
