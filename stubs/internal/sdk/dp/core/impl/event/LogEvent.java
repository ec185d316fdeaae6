package internal.sdk.dp.core.impl.event;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the DP SDK's event log (not served): an event with its category, scene, the common
 * parameters and its own values; a report writes it to the Android log.
 */
public class LogEvent {
    public final String category;
    public final String event;
    public final String scene;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public LogEvent(String category, String event, String scene, Map<String, Object> commonParams) {
        this.category = category;
        this.event = event;
        this.scene = scene;
        if (commonParams != null) {
            values.putAll(commonParams);
        }
    }

    public LogEvent putLong(String key, long value) {
        values.put(key, value);
        return this;
    }

    public LogEvent putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public void report() {
        Log.d("LogEvent", event + " " + category + " " + scene + " " + values);
    }
}
