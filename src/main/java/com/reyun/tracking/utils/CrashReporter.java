/*
 * Catches uncaught exceptions process-wide, records the throwable's reason and its stack trace in
 * a map, hands that map to a callback, then forwards the crash to the handler that was installed
 * before.
 */
package com.reyun.tracking.utils;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 用于app的本地crash捕获
 */
public class CrashReporter implements UncaughtExceptionHandler {

	private UncaughtExceptionHandler defaultHandler;

	private static CrashReporter instance;
	
	private CrashCallback callback;

	private Map<String, String> crashInfo = new HashMap<String, String>();

	/**
	 * Saves the previous default handler before replacing it, so uncaughtException can chain to it
	 * afterwards.
	 */
	private CrashReporter() {
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * @Description 安装crash捕获器
	 */
	public static void install(CrashCallback callback) {
		// Only the first install creates the handler; later calls just swap the callback.
		if (instance == null) {
			instance = new CrashReporter();
		}
		instance.callback = callback;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		crashInfo.put("reason", throwable.toString());

		StackTraceElement[] elements = throwable.getStackTrace();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < elements.length; i++) {
			builder.append(elements[i].toString() + " ");
		}
		crashInfo.put("callstack", builder.toString());

		callback.onCrash(crashInfo);

		this.defaultHandler.uncaughtException(thread, throwable);
	}

}
