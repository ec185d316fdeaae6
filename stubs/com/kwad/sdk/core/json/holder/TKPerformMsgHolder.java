package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.commercial.model.TKPerformMsg;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TKPerformMsg: the stand-in model has no fields to read or write. */
public class TKPerformMsgHolder implements JsonHolder<TKPerformMsg> {
    @Override
    public void parseJson(TKPerformMsg model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TKPerformMsg model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
