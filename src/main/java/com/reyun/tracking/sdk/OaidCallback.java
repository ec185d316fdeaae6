/*
 * Receives the OAID result and stores the value and its supported flag in OaidStore. It then
 * continues SDK setup by passing the held init params to Tracking.afterInit.
 */
package com.reyun.tracking.sdk;

import com.reyun.tracking.common.Logger;
import com.reyun.tracking.common.OaidStore;
import com.reyun.tracking.deviceid.OaidListener;

import java.util.Map;

/**
 * oaid callback impl
 *
 */
public final  class OaidCallback implements OaidListener {
	public final Map initParams;

	@Override
	public final void onOaidReceived(String oaid,boolean supported) {
		Logger.error("TrackingIO","got oaid:" + oaid+"  support:"+supported);
		// Stored first, so the value is already in OaidStore when afterInit runs.
		OaidStore.setOaid(oaid,supported);
		Tracking.afterInit(initParams);
	}

	public OaidCallback(Map initParams) {
		this.initParams = initParams;
	}
}
