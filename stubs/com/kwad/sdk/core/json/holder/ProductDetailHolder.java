package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PhotoInfo.ProductInfo.ProductDetail: the stand-in model has no fields to read or write. */
public class ProductDetailHolder implements JsonHolder<PhotoInfo.ProductInfo.ProductDetail> {
    @Override
    public void parseJson(PhotoInfo.ProductInfo.ProductDetail model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PhotoInfo.ProductInfo.ProductDetail model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
