package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.scene.URLPackage;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of URLPackage: the stand-in model has no fields to read or write. */
public class URLPackageHolder implements JsonHolder<URLPackage> {
    @Override
    public void parseJson(URLPackage model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(URLPackage model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
