package app.privacy.status

import app.ad.sdk.config.core.CType
import app.ad.sdk.config.core.ConfigStatus
import java.util.concurrent.ConcurrentHashMap

/** The load state of each platform config type: 1 once it loaded, 0 before. */
object CTypeManager {
    private val statuses = ConcurrentHashMap<CType, ConfigStatus>()

    fun setStatus(type: CType, status: ConfigStatus) {
        statuses[type] = status
    }

    fun getValue(type: CType): Int = if (statuses[type] == ConfigStatus.SUCCESS) 1 else 0
}
