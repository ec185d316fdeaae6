/*
 * Keeps one looper thread per ExecutorType in a static map and runs tasks on it. The constructor
 * starts a LooperThread, which sets the handler later through setHandler. Until then, post starts
 * a new plain thread and postDelayed starts a DelayedTaskThread instead of queueing. quit2 empties
 * the queue, drops this instance from the map so that getInstance builds a fresh one next time,
 * and quits the looper.
 */
package com.reyun.tracking.sdk;

import android.os.Handler;

import com.reyun.tracking.common.ExecutorType;

import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

public class WorkerLooper {
	
	
	private Thread looperThread;
	private static ConcurrentHashMap loopers = new ConcurrentHashMap();
	private Handler handler;
	
	public WorkerLooper(){
		this.looperThread = new LooperThread(this);
		this.looperThread.start();
	}
	
	public static WorkerLooper getInstance(ExecutorType et) {
		
		if (WorkerLooper.loopers == null) {
			synchronized (WorkerLooper.class) {
				if (WorkerLooper.loopers == null) {
					WorkerLooper.loopers = new ConcurrentHashMap();
				}
			}
		}
		
		if (!WorkerLooper.loopers.containsKey(et)){
			WorkerLooper.loopers.put(et, new WorkerLooper());
		}
		WorkerLooper workerLooper =(WorkerLooper)WorkerLooper.loopers.get(et);
		return workerLooper;
	}
	
	public static Handler setHandler(WorkerLooper t1, Handler t2) {
		t1.handler = t2;
		return t2;
	}
	
	
	
    /**
     * Does nothing while the handler is unset, so in that case the instance stays in the map.
     */
    public void quit2() {
    	
    	if (handler != null) {
    		handler.removeCallbacksAndMessages(null);
    		
    		try {
    			if (loopers != null) {
        			Enumeration keys = loopers.keys();
        			while(keys.hasMoreElements()) {
        				ExecutorType k = (ExecutorType) keys.nextElement();
        				WorkerLooper v = (WorkerLooper) loopers.get(k);
        				if (v == this){
        					loopers.remove(k);
        					break;
        				}
        			}
        		}
    			// Looper.quit drops any messages still queued, and tasks posted afterwards are not
    			// run.
    			handler.getLooper().quit();
    		}catch(Exception e) {
    		}
    	}
    }
    
    public void post(Runnable paramRunnable) {

    	if (handler == null)  {
    		(new Thread(paramRunnable)).start();
    	}else {
    		handler.post(paramRunnable);
    	}
    }
    
    public void postDelayed(Runnable paramRunnable, long paramLong) {

    	if (handler == null) {
    		(new DelayedTaskThread(this, paramLong, paramRunnable)).start();
    	}else {
    		handler.postDelayed(paramRunnable, paramLong);
    	}
    }
}
