/*
 * Receives the map of details gathered when an uncaught crash occurs.
 */
package com.reyun.tracking.utils;

import java.util.Map;

/**
 * @Description crash捕获结果回调
 */
public interface CrashCallback {

	public void onCrash(Map info);
	
}
