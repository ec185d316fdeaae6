package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.CouponInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of CouponInfo: the stand-in model has no fields to read or write. */
public class CouponInfoHolder implements JsonHolder<CouponInfo> {
    @Override
    public void parseJson(CouponInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(CouponInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
