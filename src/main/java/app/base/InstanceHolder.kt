/*
 * Holds one AppEnvironment; register succeeds only while none is set, otherwise returning false.
 */
package app.base

import java.util.concurrent.atomic.AtomicReference

object InstanceHolder {

    @JvmField
    val current: AtomicReference<AppEnvironment> = AtomicReference()

    @JvmStatic
    fun register(environment: AppEnvironment): Boolean {
        return current.compareAndSet(null, environment)
    }
}
