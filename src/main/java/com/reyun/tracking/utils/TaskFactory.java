/*
 * Builds Runnable network request tasks: a default task from a spec and listener, or custom tasks
 * carrying a body plus either an index or a method name.
 */
package com.reyun.tracking.utils;

/**
 * @Description 网络请求任务新线程创建引导
 */
public class TaskFactory {

	/**
	 * @Description 创建一个网络请求任务(默认网络请求)
	 */
	public static Runnable newTask(String spec, ResultListener listener) {
		return new DefaultRequestTask(spec, listener);
	}

	/**
	 * @Description 创建一个网络请求任务(指定网络请求)
	 */
	public static Runnable newIndexedTask(String spec, String body, int index,
			ResultListener listener) {
		// Passes null for the method argument.
		return new CustomRequestTask(spec, null, body, index, listener);
	}

	/**
	 * @Description 创建一个网络请求任务(指定网络请求)
	 */
	public static Runnable newNamedTask(String spec, String method, String body,
			ResultListener listener) {
		return new CustomRequestTask(spec, method, body, listener);
	}

}
