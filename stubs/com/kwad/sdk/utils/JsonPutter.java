package com.kwad.sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands for the Kuaishou SDK's JSON putter: puts a value under a key, ignoring what JSON refuses (NaN, infinities). */
public class JsonPutter {
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putValue(JSONObject json, String key, double value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
