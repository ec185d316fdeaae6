package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.commercial.model.TKDownloadMsg;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TKDownloadMsg: the stand-in model has no fields to read or write. */
public class TKDownloadMsgHolder implements JsonHolder<TKDownloadMsg> {
    @Override
    public void parseJson(TKDownloadMsg model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TKDownloadMsg model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
