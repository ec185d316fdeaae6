package app.stats.log.tracker;

import android.util.Log;

/** Stands for the DP content SDK's event log under the draw banner's name (not served): each event is written to the Android log. */
public final class EventReporter {
    public static void reportShow(String component, Object position, String scene, Object item, Object extra) {
        Log.d("EventReporter", "show " + component + " " + position + " " + scene);
    }

    public static void reportClick(String component, Object position, String scene, Object item, Object extra) {
        Log.d("EventReporter", "click " + component + " " + position + " " + scene);
    }
}
