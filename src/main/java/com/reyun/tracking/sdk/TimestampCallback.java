/*
 * Turns the server time reply into a clock offset for Tracking.myTimehandler. On success it sends
 * what 2, with the event params and the offset in arg1. On error it clears that handler's queue
 * and sends what 1 with the params.
 */
package com.reyun.tracking.sdk;

import android.os.Message;

import com.reyun.tracking.utils.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * server time
 *
 */
public final  class TimestampCallback implements ResultListener {

	public final Map eventParams;


	public TimestampCallback(Map eventParams) {
		this.eventParams=eventParams;
	}

    @Override
    public void onResult(int code, Object data) {

		if (Tracking.myTimehandler == null) return;

		JSONObject jobj = (JSONObject) data;
		long mDeltaTime = 0;
		String ts = "";
		try {
			ts = jobj.getString("ts");
		} catch (JSONException e) {
		}

		/**
		 * 	deltaTime  服务器时间 - 本地时间
		 */
		if (!"".equals(ts)) {
			// For example, ts 10500 with a local clock of 10000 gives 500. A missing ts leaves 0,
			// and a non-numeric ts throws NumberFormatException.
			mDeltaTime = Long.parseLong(ts) - System.currentTimeMillis();
		}

		Message msg = Tracking.myTimehandler.obtainMessage();
		msg.obj = eventParams;
		// The int cast wraps offsets beyond about 24.8 days.
		msg.arg1 = (int) mDeltaTime;
		msg.what = 2;
		Tracking.myTimehandler.sendMessage(msg);

    }
    // 获取服务器时间错误
	@Override
	public void onError(Throwable throwable, String msg) {

		if (Tracking.myTimehandler == null)
			return;

		Tracking.myTimehandler.removeCallbacksAndMessages(null);
		Message msg1 = Tracking.myTimehandler.obtainMessage();
		msg1.what = 1;
		msg1.obj = eventParams;
		Tracking.myTimehandler.sendMessage(msg1);
	}

}
