package com.reyun.tracking.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.reyun.tracking.common.Logger;

/**
 * stops the heartbeat once the app has gone to the background
 * 
 *
 */
public final  class HomePressHandler extends Handler{
	public HomePressHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message message) {
		Logger.debug("TrackingIO", "4.0 Home is Pressed+++++++++++++++++");
		Tracking.stopHeartBeat();
	}
}
