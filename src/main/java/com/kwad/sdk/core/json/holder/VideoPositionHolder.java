/*
 * Moves a web card video's placement between a VideoPosition and a JSONObject using the same keys
 * in both directions. The placement is stored as four ratio fields and five integer pixel fields.
 */
package com.kwad.sdk.core.json.holder;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConvertible;
import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.utils.JsonPutter;

import org.json.JSONObject;

public class VideoPositionHolder implements JsonHolder<WebCardVideoPositionHandler.VideoPosition> {
    @Override
    public void parseJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optDouble returns NaN, not 0, for a missing or non-numeric key. So {"widthRation":0.5}
        // sets widthRation to 0.5 but leaves the other three ratios as NaN.
        videoPosition.leftMarginRation = jSONObject.optDouble("leftMarginRation");
        videoPosition.topMarginRation = jSONObject.optDouble("topMarginRation");
        videoPosition.widthRation = jSONObject.optDouble("widthRation");
        videoPosition.heightWidthRation = jSONObject.optDouble("heightWidthRation");
        // The integer fields fall back to 0 instead, and optInt truncates a decimal, so 10.8
        // becomes 10.
        videoPosition.leftMargin = jSONObject.optInt("leftMargin");
        videoPosition.topMargin = jSONObject.optInt("topMargin");
        videoPosition.width = jSONObject.optInt("width");
        videoPosition.height = jSONObject.optInt("height");
        videoPosition.borderRadius = jSONObject.optInt("borderRadius");
    }

    public JSONObject toJson(WebCardVideoPositionHandler.VideoPosition videoPosition) {
        return this.toJson(videoPosition, null);
    }

    @Override
    public JSONObject toJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        // A caller-supplied object is written into and returned, so these nine keys are added
        // beside whatever keys it already held.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonPutter.putValue(jSONObject, "leftMarginRation", videoPosition.leftMarginRation);
        JsonPutter.putValue(jSONObject, "topMarginRation", videoPosition.topMarginRation);
        JsonPutter.putValue(jSONObject, "widthRation", videoPosition.widthRation);
        JsonPutter.putValue(jSONObject, "heightWidthRation", videoPosition.heightWidthRation);
        JsonPutter.putValue(jSONObject, "leftMargin", videoPosition.leftMargin);
        JsonPutter.putValue(jSONObject, "topMargin", videoPosition.topMargin);
        JsonPutter.putValue(jSONObject, "width", videoPosition.width);
        JsonPutter.putValue(jSONObject, "height", videoPosition.height);
        JsonPutter.putValue(jSONObject, "borderRadius", videoPosition.borderRadius);
        return jSONObject;
    }

    public JSONObject toJson(JsonConvertible model) {
        // The cast is unchecked, so any other model type throws ClassCastException.
        return this.toJson((WebCardVideoPositionHandler.VideoPosition) model);
    }
}
