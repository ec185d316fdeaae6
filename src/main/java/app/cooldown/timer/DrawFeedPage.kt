package app.cooldown.timer

import app.config.model2.AppConfigManager
import app.proxy.worker.BaseRetryable

/** Fetches the auto config again when the config check finds none or a failed one; the check itself runs again after its back-off. */
class DrawFeedPage : BaseRetryable() {

    override suspend fun doWork(): Boolean {
        AppConfigManager.instance.requestAutoConfig(false)
        return AppConfigManager.instance.getAutoConfigValue()?.isSuccess() == true
    }

    override fun isRetriable(): Boolean = false
}
