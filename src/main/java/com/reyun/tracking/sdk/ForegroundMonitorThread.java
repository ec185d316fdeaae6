/*
 * Background thread that checks every 500 ms whether the app has left the foreground. If it has,
 * it sends an empty message to Tracking.myhandler and then blocks in wait() on itself until it is
 * notified or interrupted.
 */
package com.reyun.tracking.sdk;

import android.util.Log;

import com.reyun.tracking.common.LogConfig;
import com.reyun.tracking.common.Logger;

/**
 * run on backgroud :thread
 * 
 *
 */
public class ForegroundMonitorThread  extends Thread{
	private volatile boolean m_running = true;
	
    public void stopMonitoring() {
        m_running = false;
    }
    
	public void run() {
		synchronized (this) {
			if (!Logger.hasPermission(Tracking.m_context, "android.permission.GET_TASKS")) {
				if (LogConfig.enabled)
					Log.w("TrackingIO", "======== lost permission android.permission.GET_TASKS =========");
				return;
			}
			
			while(m_running) {
				try {
					sleep(500);
					// While the app is in the foreground, or after SDK exit, the loop goes round
					// again without waiting.
					if (Tracking.isAppOnForeground() || Tracking.isSdkExit) {
						continue;
					}
					//在后台
					Tracking.myhandler.sendMessage(Tracking.myhandler.obtainMessage());
				} catch(InterruptedException e) {
					m_running = false;
					return;
				}
				
				try {
					wait();
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}
}
