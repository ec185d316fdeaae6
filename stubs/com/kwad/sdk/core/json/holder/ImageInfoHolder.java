package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.NewsInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of NewsInfo.ImageInfo: the stand-in model has no fields to read or write. */
public class ImageInfoHolder implements JsonHolder<NewsInfo.ImageInfo> {
    @Override
    public void parseJson(NewsInfo.ImageInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(NewsInfo.ImageInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
