/*
 * Reports a task's outcome as status plus result, or as an error.
 */
package com.reyun.tracking.utils;

/**
 * @Description 结果回调
 */
public interface ResultListener {

	public void onResult(int status, Object result);

	public void onError(Throwable e, String message);

}
