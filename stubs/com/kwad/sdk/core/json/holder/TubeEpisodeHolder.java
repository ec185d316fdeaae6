package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.tube.TubeEpisode;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of TubeEpisode: the stand-in model has no fields to read or write. */
public class TubeEpisodeHolder implements JsonHolder<TubeEpisode> {
    @Override
    public void parseJson(TubeEpisode model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(TubeEpisode model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
