/*
 * Holds one shared TimedCache of Booleans, built with three hours in milliseconds.
 */
package app.props.console

import app.base.core.common.util.TimedCache
import java.util.concurrent.TimeUnit

object CacheHolder {
    val hourlyCache: TimedCache<Boolean> = TimedCache(TimeUnit.HOURS.toMillis(3))
}
