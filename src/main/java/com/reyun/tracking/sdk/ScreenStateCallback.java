/*
 * Ties the heartbeat to the screen: unlocking restarts it and turning the screen off stops it,
 * each only while the app is in the foreground. Screen-on is only logged.
 */
package com.reyun.tracking.sdk;

import com.reyun.tracking.common.Logger;
import com.reyun.tracking.utils.ScreenListener;

/**
 * screen state callback
 *
 */

public final  class ScreenStateCallback implements ScreenListener{

	@Override
	public void onUserPresent() {
		Logger.debug("TrackingIO", "=======onScreenUnlock======");
		if (Tracking.isAppOnForeground()){
			Tracking.startHeartBeat(Tracking.m_context);
		}
	}
	@Override
	public void onScreenOn() {
		Logger.debug("TrackingIO", "=======onScreenOn======");
	}
	@Override
	public void onScreenOff() {
		Logger.debug("TrackingIO", "=======onScreenOff======");
		if (Tracking.isAppOnForeground()){
			Tracking.stopHeartBeat();
		}
	}
}
