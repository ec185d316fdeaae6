/*
 * Prepares a Looper on this thread, hands its owner a Handler bound to it, then loops until that
 * Looper quits.
 */
package com.reyun.tracking.sdk;

import android.os.Handler;
import android.os.Looper;

public class LooperThread extends Thread {
	public final WorkerLooper owner;
	public LooperThread(WorkerLooper t) {
		this.owner = t;
	}
	
	public void run() {
			Looper.prepare();
			WorkerLooper.setHandler(this.owner, new Handler(Looper.myLooper()));
			Looper.loop();
	}

}
