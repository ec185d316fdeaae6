package app.cooldown.timer

import app.config.model2.AppConfigManager
import app.proxy.worker.BaseRetryable

/** Fetches the app config again when the config check finds none or a failed one; the check itself runs again after its back-off. */
class ConfigValueWorker : BaseRetryable() {

    override suspend fun doWork(): Boolean {
        AppConfigManager.instance.requestConfig(false)
        return AppConfigManager.instance.getConfigValue()?.isSuccess() == true
    }

    override fun isRetriable(): Boolean = false
}
