package app.cleanup.item

import android.app.usage.UsageStatsManager
import android.content.Context

/** Reads when an app was last used from the usage stats of the last year. */
object AppNotifyAdapter {

    /** The last time [packageName] was in the foreground, 0 if never, or null without usage access. */
    fun queryLastUsed(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = try {
            manager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - 365L * 24 * 60 * 60 * 1000, now)
        } catch (e: SecurityException) {
            null
        }
        if (stats.isNullOrEmpty()) return null
        return stats.filter { it.packageName == packageName }.maxOfOrNull { it.lastTimeUsed } ?: 0L
    }
}
