package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.ReportInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of ReportInfo: the stand-in model has no fields to read or write. */
public class ReportInfoHolder implements JsonHolder<ReportInfo> {
    @Override
    public void parseJson(ReportInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(ReportInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
