package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.hybrid.bean.PackageInfoBean;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PackageInfoBean: the stand-in model has no fields to read or write. */
public class PackageInfoBeanHolder implements JsonHolder<PackageInfoBean> {
    @Override
    public void parseJson(PackageInfoBean model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PackageInfoBean model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
