/*
 * Reacts to the close-system-dialogs broadcast only while the app is in the foreground. A
 * "homekey" reason stops the heartbeat, a "recentapps" reason is only logged, and any other
 * reason, or none, is ignored.
 */
package com.reyun.tracking.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.reyun.tracking.common.Logger;

/*!
    @class  监听 home 键广播
 */
public class HomeKeyReceiver extends BroadcastReceiver {
	private String lastAction = null;
	public final String homeKeyReason = "homekey";
	public final String recentAppsReason = "recentapps";
	
	@Override
	public void onReceive(Context context, Intent intent) {
	     String action = intent.getAction();
		 lastAction = action;
		 
		 if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
			 if (Tracking.isAppOnForeground()) {
				 String reason = intent.getStringExtra("reason");
				 // getStringExtra returns null when the extra is absent.
				 if (reason != null) {
					 if (reason.equals(homeKeyReason)) {
						 Logger.debug("TrackingIO", "=========== pressed home button ===========");
						 Tracking.stopHeartBeat();  //按home键移除计时任务
					 }
					 else if (reason.equals(recentAppsReason)) {
						 Logger.debug("TrackingIO", "=========== long pressed home button ===========");
					 }
				 }
			 }
		}
	}
}
