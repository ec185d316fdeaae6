/*
 * Tears the SDK down. It quits the Tracking worker looper, unregisters the screen monitor, stops
 * the foreground monitor thread, cancels the heartbeat timer, and clears the shared context and
 * application references.
 */
package com.reyun.tracking.sdk;

import com.reyun.tracking.common.ExecutorType;
import com.reyun.tracking.utils.ScreenStateMonitor;

/**
 * 	stop sdk
 * 
 *
 */
public final class SdkExitTask implements Runnable {
	public void run() {
		
		WorkerLooper.getInstance(ExecutorType.Tracking).quit2();
		
		/**
		 * 	 release screen listener
		 */
		ScreenStateMonitor screenMonitor = ScreenStateMonitor.getInstance(ExecutorType.Tracking);
		screenMonitor.unregister(Tracking.m_context);
		
		/**
		 * stop find background thread
		 */
		if (Tracking.m_catchHomeBtnThread != null) {
			// The interrupt wakes the thread from sleep or wait; stopMonitoring alone would leave
			// a waiting thread blocked.
			Tracking.m_catchHomeBtnThread.interrupt();
			Tracking.m_catchHomeBtnThread.stopMonitoring();
			Tracking.isSdkExit = true;
			Tracking.m_catchHomeBtnThread = null;
		}
		
		/**
		 * 	release  the timer
		 */
		if (Tracking.m_heartBeatTimer1 != null) {
			Tracking.m_heartBeatTimer1.cancel();
			Tracking.m_heartBeatTimer1 = null;
		}
		
		Tracking.my_homeBtnReceiver = null;
		// Cleared only after unregister above has used it.
		Tracking.m_context = null;
		Tracking.mApplication = null;
	}
}
