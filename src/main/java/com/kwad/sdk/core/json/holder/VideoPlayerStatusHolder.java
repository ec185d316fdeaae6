/*
 * Copies the two fields of a VideoPlayerStatus to and from a JSONObject, under keys that match the
 * field names, so output of toJson can be passed back to parseJson.
 */
package com.kwad.sdk.core.json.holder;

import common.AdParam.support.ViewHelper.MessageFormatter;

import com.kwad.sdk.core.JsonConvertible;
import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonPutter;

import org.json.JSONObject;

public class VideoPlayerStatusHolder implements JsonHolder<VideoPlayerStatus> {
    @Override
    public void parseJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        // A null object leaves the model exactly as it was.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, so a missing player type reads as
        // 0.
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt("mVideoPlayerType");
        // Unlike the int field, the behavior value is read through a helper that receives the
        // literal "1" together with the object and the key.
        videoPlayerStatus.mVideoPlayerBehavior = MessageFormatter.optWithDefault("1", jSONObject, "mVideoPlayerBehavior");
    }

    /**
     * The cast is unchecked, so passing any other JsonConvertible throws ClassCastException.
     */
    public JSONObject toJson(JsonConvertible model) {
        return this.toJson((VideoPlayerStatus) model);
    }

    public JSONObject toJson(VideoPlayerStatus videoPlayerStatus) {
        return this.toJson(videoPlayerStatus, null);
    }

    @Override
    public JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        // A caller-supplied object is filled in place and returned; null makes a new one.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonPutter.putValue(jSONObject, "mVideoPlayerType", videoPlayerStatus.mVideoPlayerType);
        JsonPutter.putValue(jSONObject, "mVideoPlayerBehavior", videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }
}
