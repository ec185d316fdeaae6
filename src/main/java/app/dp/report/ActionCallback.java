/*
 * Keeps the DrawPageListener it is constructed with, as an AdapterEvents listener.
 */
package app.dp.report;

import app.widget.adapter.AdapterEvents;

public class ActionCallback implements AdapterEvents.Listener {
    public final DrawPageListener listener;

    public ActionCallback(DrawPageListener c) {
        listener = c;
    }
}
