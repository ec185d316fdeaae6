package com.kwad.sdk.core;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's JSON holder: reads a model from JSON and writes it back. */
public interface JsonHolder<T> {
    void parseJson(T model, JSONObject json);

    JSONObject toJson(T model, JSONObject json);
}
