// Stand-in for the ad mediation SDK's singleton base (the SDK is not served): one instance per
// subclass, made on first use.
package app.ad.base.core.notify;

import java.util.HashMap;
import java.util.Map;

/** Base of the SDK's singletons; getInstance(type) makes each subclass once. */
public class AppNotifyAdapter {

    private static final Map<Class<?>, AppNotifyAdapter> INSTANCES = new HashMap<>();

    public static synchronized AppNotifyAdapter getInstance(Class<? extends AppNotifyAdapter> type) {
        AppNotifyAdapter instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
