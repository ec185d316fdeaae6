/*
 * Converts a VideoProgress, which holds a playback time plus failed and finished flags, to and
 * from a JSONObject with matching keys.
 */
package com.kwad.sdk.core.json.holder;

import com.kwad.components.core.webview.tachikoma.data.VideoProgress;
import com.kwad.sdk.core.JsonConvertible;
import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.utils.JsonPutter;

import org.json.JSONObject;

public class VideoProgressHolder implements JsonHolder<VideoProgress> {
    @Override
    public void parseJson(VideoProgress videoProgress, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing currentTime becomes 0, and optInt coerces a numeric string, so "15" reads as
        // 15.
        videoProgress.currentTime = jSONObject.optInt("currentTime");
        // Both flags default to false when absent, so an empty object reads as playback that
        // neither failed nor finished.
        videoProgress.failed = jSONObject.optBoolean("failed");
        videoProgress.finished = jSONObject.optBoolean("finished");
    }

    public JSONObject toJson(VideoProgress videoProgress) {
        return this.toJson(videoProgress, null);
    }

    @Override
    public JSONObject toJson(VideoProgress videoProgress, JSONObject jSONObject) {
        // Null means a new object is built; otherwise the caller's object receives the three keys.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonPutter.putValue(jSONObject, "currentTime", videoProgress.currentTime);
        JsonPutter.putValue(jSONObject, "failed", videoProgress.failed);
        JsonPutter.putValue(jSONObject, "finished", videoProgress.finished);
        return jSONObject;
    }

    public JSONObject toJson(JsonConvertible model) {
        return this.toJson((VideoProgress) model);
    }
}
