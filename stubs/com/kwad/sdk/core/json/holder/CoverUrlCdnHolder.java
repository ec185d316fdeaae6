package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.live.model.LiveInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of LiveInfo.CoverUrlCdn: the stand-in model has no fields to read or write. */
public class CoverUrlCdnHolder implements JsonHolder<LiveInfo.CoverUrlCdn> {
    @Override
    public void parseJson(LiveInfo.CoverUrlCdn model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(LiveInfo.CoverUrlCdn model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
