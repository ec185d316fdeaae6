package dpsdk.lib.impl.core.base.bus;

import android.util.Log;

/** Stands for the DP content SDK's event bus (its subscribers are not carried): a posted event goes to the Android log. */
public final class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        Log.d("EventCenter", "post " + event.getClass().getSimpleName());
    }
}
