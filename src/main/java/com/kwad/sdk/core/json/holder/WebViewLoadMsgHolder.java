/*
 * Converts a WebView load report, made of url, state, interval and failure reason, to and from a
 * JSONObject. The failure reason uses the key fail_reason, while the other keys match their field
 * names.
 */
package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonConvertible;
import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.utils.JsonPutter;

import org.json.JSONObject;

public class WebViewLoadMsgHolder implements JsonHolder<WebViewLoadMsg> {
    @Override
    public void parseJson(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "" for a missing key but the text "null" for an explicit JSON null. So
        // {"url":null} first sets "null", and the check below replaces it with "".
        webViewLoadMsg.url = jSONObject.optString("url");
        if (jSONObject.opt("url") == JSONObject.NULL) {
            webViewLoadMsg.url = "";
        }
        // state is numeric and falls back to 0 when absent.
        webViewLoadMsg.state = jSONObject.optInt("state");
        // interval is read as text, not as a number, and gets the same null-to-empty treatment as
        // url.
        webViewLoadMsg.interval = jSONObject.optString("interval");
        if (jSONObject.opt("interval") == JSONObject.NULL) {
            webViewLoadMsg.interval = "";
        }
        // The key is snake_case here, unlike the field name, and the same spelling is used when
        // writing.
        webViewLoadMsg.failReason = jSONObject.optString("fail_reason");
        if (jSONObject.opt("fail_reason") == JSONObject.NULL) {
            webViewLoadMsg.failReason = "";
        }
    }

    public JSONObject toJson(WebViewLoadMsg webViewLoadMsg) {
        return this.toJson(webViewLoadMsg, null);
    }

    @Override
    public JSONObject toJson(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Writes the same four keys that parseJson reads, so the output can be read back by
        // parseJson.
        JsonPutter.putValue(jSONObject, "url", webViewLoadMsg.url);
        JsonPutter.putValue(jSONObject, "state", webViewLoadMsg.state);
        JsonPutter.putValue(jSONObject, "interval", webViewLoadMsg.interval);
        JsonPutter.putValue(jSONObject, "fail_reason", webViewLoadMsg.failReason);
        return jSONObject;
    }

    public JSONObject toJson(JsonConvertible model) {
        return this.toJson((WebViewLoadMsg) model);
    }
}
