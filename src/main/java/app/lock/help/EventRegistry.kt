package app.lock.help

import java.util.concurrent.CopyOnWriteArrayList

/** The scene and lock pages' registry of event listeners. */
object EventRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()

    @JvmStatic
    val instance: EventRegistry
        get() = this
}
