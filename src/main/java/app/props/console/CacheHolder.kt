package app.props.console

import core.cache.memory.TimedCache
import java.util.concurrent.TimeUnit

object CacheHolder {
    val hourlyCache: TimedCache<Boolean> = TimedCache(TimeUnit.HOURS.toMillis(3))
}
