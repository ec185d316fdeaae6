package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's web-view load report (url, state, interval, failure reason). */
public class WebViewLoadMsg extends BaseJsonModel {
    public String url;
    public int state;
    public String interval;
    public String failReason;
}
