package com.reyun.tracking.utils;

import javax.net.ssl.TrustManager;

/** Stands for ReYun TrackingIO's default request task: a GET of [spec], checked by the default trust manager. */
public class DefaultRequestTask extends CustomRequestTask {
    public DefaultRequestTask(String spec, ResultListener listener) {
        super(spec, "GET", null, listener);
    }

    @Override
    protected TrustManager trustManager() {
        return new TaskTrustManager(this);
    }
}
