package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.hybrid.bean.PackageBean;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PackageBean: the stand-in model has no fields to read or write. */
public class PackageBeanHolder implements JsonHolder<PackageBean> {
    @Override
    public void parseJson(PackageBean model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PackageBean model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
