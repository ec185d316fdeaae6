package internal.content.sdk.dp.core.cache;

import java.util.HashMap;
import java.util.Map;

/** Stands for the DP content SDK's widget view cache (not served): views kept under their params' key. */
public final class ViewCache {
    private static final ViewCache INSTANCE = new ViewCache();

    private final Map<Integer, Object> views = new HashMap<>();

    public static ViewCache getInstance() {
        return INSTANCE;
    }

    public void release(int key) {
        views.remove(key);
    }
}
