/*
 * Keeps one screen-state monitor per ExecutorType session in a shared map, registers a single
 * ScreenReceiver with a context and forwards its events to the listener given to register.
 * getInstance is the only way to obtain a monitor; unregister detaches the receiver and drops the
 * session from the map, so the next getInstance builds a fresh one.
 */
package com.reyun.tracking.utils;

import android.content.Context;
import android.content.IntentFilter;

import com.reyun.tracking.common.ExecutorType;

import java.util.concurrent.ConcurrentHashMap;

public class ScreenStateMonitor {

    private static ConcurrentHashMap instances = new ConcurrentHashMap();

    private ScreenListener listener; // 屏幕监听器
    private ScreenReceiver receiver; // 屏幕广播接收器
    private IntentFilter filter = new IntentFilter(); // 广播筛选器

    private ExecutorType session;

    /**
     *  每个会话一个实例
     */
    private ScreenStateMonitor(ExecutorType session) {
    	this.session = session;
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
    }

    /**
     * 获取会话对应的实例
     */
    public static ScreenStateMonitor getInstance(ExecutorType session) {
    	// Locking makes the check-and-put atomic so two threads cannot create separate monitors
    	// for one session.
    	synchronized (instances) {
    		if (!instances.containsKey(session)) {
    			instances.put(session, new ScreenStateMonitor(session));
    		}
    	}
    	
        return (ScreenStateMonitor)instances.get(session);
    }

    /**
     * 返回监听器
     */
    public static ScreenListener getListener(ScreenStateMonitor monitor) {
        return monitor.listener;
    }

    /**
     * 删除对屏幕开关广播的监听
     */
    public void unregister(Context context) {
        try {
            if (null != context && null != receiver) {
                context.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        receiver = null;
        instances.remove(session);
    }

    /**
     * 添加对屏幕开关广播的监听
     */
    public void register(Context context, ScreenListener listener) {
        // The listener is replaced on every call, but the receiver is created and registered only
        // while it is still null.
        this.listener = listener;
        try {
        	if (null != context && receiver == null) {
        		receiver = new ScreenReceiver(this, null);
        		context.registerReceiver(receiver, filter);
        	}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
