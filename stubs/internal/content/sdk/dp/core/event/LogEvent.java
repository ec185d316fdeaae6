package internal.content.sdk.dp.core.event;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the DP content SDK's log event (its log service is not carried): a category, event and
 * scene with extras; sending writes it to the Android log.
 */
public class LogEvent {
    public final String category;
    public final String event;
    public final String scene;
    public final Map<String, Object> extras = new HashMap<>();

    public LogEvent(String category, String event, String scene, Map<String, Object> extras) {
        this.category = category;
        this.event = event;
        this.scene = scene;
        if (extras != null) {
            this.extras.putAll(extras);
        }
    }

    public LogEvent put(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    public void send() {
        Log.d("DPLogEvent", category + "/" + event + " scene=" + scene + " " + extras);
    }
}
