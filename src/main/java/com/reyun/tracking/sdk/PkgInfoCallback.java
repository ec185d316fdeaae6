/*
 * Result listener for a package-info send that only logs. Success ignores the code and data;
 * failure logs the message and ignores the throwable.
 */
package com.reyun.tracking.sdk;

import com.reyun.tracking.common.Logger;
import com.reyun.tracking.utils.ResultListener;

/**
 * http result
 *
 */
public final  class PkgInfoCallback implements ResultListener {

	@Override
	public void onResult(int code, Object data) {
		Logger.debug("TrackingIO", "==============SEND SUCCESS ========== setAppList");
	}

	@Override
	public void onError(Throwable throwable, String msg) {
		Logger.error("TrackingIO", "==============SEND pkgInfo FAILED ========== ,"+msg);
	}
}
