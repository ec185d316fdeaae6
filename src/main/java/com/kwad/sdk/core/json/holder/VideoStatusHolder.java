/*
 * Reads and writes the single integer status of a VideoStatus under the key "status".
 */
package com.kwad.sdk.core.json.holder;

import com.kwad.components.core.webview.jshandler.WebCardRegisterVideoListenerHandler;
import com.kwad.sdk.core.JsonConvertible;
import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.utils.JsonPutter;

import org.json.JSONObject;

public class VideoStatusHolder implements JsonHolder<WebCardRegisterVideoListenerHandler.VideoStatus> {
    @Override
    public void parseJson(WebCardRegisterVideoListenerHandler.VideoStatus videoStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // An absent or non-numeric status reads as 0, so a real 0 cannot be told apart from a
        // missing value.
        videoStatus.status = jSONObject.optInt("status");
    }

    public JSONObject toJson(WebCardRegisterVideoListenerHandler.VideoStatus videoStatus) {
        return this.toJson(videoStatus, null);
    }

    @Override
    public JSONObject toJson(WebCardRegisterVideoListenerHandler.VideoStatus videoStatus, JSONObject jSONObject) {
        // With null a new object is built; otherwise the caller's object is filled and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonPutter.putValue(jSONObject, "status", videoStatus.status);
        return jSONObject;
    }

    public JSONObject toJson(JsonConvertible model) {
        // The cast is unchecked, so any other model type throws ClassCastException.
        return this.toJson((WebCardRegisterVideoListenerHandler.VideoStatus) model);
    }
}
