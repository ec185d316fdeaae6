package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of SceneImpl: the stand-in model has no fields to read or write. */
public class SceneImplHolder implements JsonHolder<SceneImpl> {
    @Override
    public void parseJson(SceneImpl model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(SceneImpl model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
