/*
 * Keeps one shared, thread-safe set of listeners, reached through a lazily created singleton.
 */
package app.event.registry

import java.util.concurrent.CopyOnWriteArraySet

class ListenerRegistry {
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        // 单例实现
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::ListenerRegistry)
    }
}
