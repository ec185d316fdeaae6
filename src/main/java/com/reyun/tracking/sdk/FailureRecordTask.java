/*
 * Timer task whose every run calls Tracking.sendFailureRecord with the argument 10.
 */
package com.reyun.tracking.sdk;

import java.util.TimerTask;

/**
 *	failure timer task
 * 
 *
 */
public final  class FailureRecordTask extends TimerTask{


	public void run() {
		Tracking.sendFailureRecord(10);
	}
}
