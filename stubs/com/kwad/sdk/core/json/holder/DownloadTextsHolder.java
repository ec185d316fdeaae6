package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdMatrixInfo.DownloadTexts: the stand-in model has no fields to read or write. */
public class DownloadTextsHolder implements JsonHolder<AdMatrixInfo.DownloadTexts> {
    @Override
    public void parseJson(AdMatrixInfo.DownloadTexts model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdMatrixInfo.DownloadTexts model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
