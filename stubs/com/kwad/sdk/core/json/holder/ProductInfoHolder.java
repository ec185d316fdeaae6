package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PhotoInfo.ProductInfo: the stand-in model has no fields to read or write. */
public class ProductInfoHolder implements JsonHolder<PhotoInfo.ProductInfo> {
    @Override
    public void parseJson(PhotoInfo.ProductInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PhotoInfo.ProductInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
