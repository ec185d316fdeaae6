package app.screen.events

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A task that its owner starts and stops once: the owner sets [running] as it stops the task, so a
 * second stop does nothing.
 */
abstract class OneShotTask {

    val running = AtomicBoolean(false)

    abstract fun start()

    abstract fun stop()
}
