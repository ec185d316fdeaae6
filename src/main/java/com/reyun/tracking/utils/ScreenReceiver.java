/*
 * Broadcast receiver that maps screen-on, screen-off and user-present intents to the matching call
 * on its monitor's listener.
 */
package com.reyun.tracking.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver
{
	public final ScreenStateMonitor monitor;
	
	private String action = null;

	/**
	 * @Description 构造函数
	 */
	private ScreenReceiver(ScreenStateMonitor monitor) {
		this.monitor = monitor;
	}

	/**
	 * The marker argument is ignored and may be null, which is what ScreenStateMonitor passes.
	 */
	public ScreenReceiver(ScreenStateMonitor monitor, ConstructorMarker marker) {
		this(monitor);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		action = intent.getAction();
		
		// Other actions are ignored; the listener is read from the monitor on each broadcast, so a
		// later register call takes effect immediately.
		if (Intent.ACTION_SCREEN_ON.equals(action)) {
			ScreenStateMonitor.getListener(monitor).onScreenOn();
		} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			ScreenStateMonitor.getListener(monitor).onScreenOff();
		} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
			ScreenStateMonitor.getListener(monitor).onUserPresent();
		}
	}
	
}
