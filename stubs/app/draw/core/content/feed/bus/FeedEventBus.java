package app.draw.core.content.feed.bus;

import java.util.ArrayList;
import java.util.List;

/** Stands for the DP content SDK's feed event bus: hands each posted event to every registered listener. */
public final class FeedEventBus {
    private static final FeedEventBus INSTANCE = new FeedEventBus();

    public final List<FeedEventListener> listeners = new ArrayList<>();

    public static FeedEventBus getInstance() {
        return INSTANCE;
    }

    public void register(FeedEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(FeedEvent event) {
        for (FeedEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
