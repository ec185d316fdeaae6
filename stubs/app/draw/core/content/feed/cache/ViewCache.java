package app.draw.core.content.feed.cache;

import java.util.HashMap;
import java.util.Map;

/** Stands for the DP content SDK's view cache: views kept under their widget settings' hash. */
public final class ViewCache {
    private static final ViewCache INSTANCE = new ViewCache();

    public final Map<Integer, Object> views = new HashMap<>();

    public static ViewCache getInstance() {
        return INSTANCE;
    }

    public void remove(int key) {
        views.remove(key);
    }
}
