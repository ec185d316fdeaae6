/*
 * Checks three pieces of shared state: the config and configValue results of
 * AppConfigManager.autoConfigValue, and the proxy state of RequestConfig.instance. For each one
 * that is null or marked as an error, it logs a message and schedules a follow-up worker through
 * ProxyWorker. The same three checks decide isRetriable, so the worker stays retriable while any
 * of them still fails. The follow-up workers are scheduled in a fixed order with delays of 0, 1
 * and 2 seconds, and retries back off by a flat 30 seconds.
 */
package app.cooldown.timer

import app.config.model2.AppConfigManager
import app.download.config.DownloadConfig
import app.logging.LogHelper
import ads.loader.RequestConfig
import app.proxy.worker.BaseRetryable
import app.proxy.worker.ProxyWorker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigCheckWorker : BaseRetryable() {

    companion object {
        init {
            // Runs the string decoder once when the class is initialised
            StringDecoder.decode(byteArrayOf(), 142)
        }
    }

    /**
     * Any one failing check makes the run retriable; it stops being retriable only when all three
     * checks pass at the time of the call.
     */
    override fun isRetriable(): Boolean = isDelayDisabled() || isProxyMissing() || isConfigInvalid()

    fun isConfigInvalid(): Boolean {
        val result = AppConfigManager.autoConfigValue.config
        return result == null || result.isError
    }

    // Schedules the matching worker for each configuration that is missing or failed
    override suspend fun doWork(): Boolean {
        if (isDelayDisabled()) {
            LogHelper.info(
                DownloadConfig.instance,
                TextDecoder.decode(byteArrayOf(), 87),
                StringDecoder.decode(byteArrayOf(), 129)
            )
            // Scheduling runs on the IO dispatcher, and when all three checks fail the workers
            // start at 0, 1000 and 2000 ms.
            withContext(Dispatchers.IO) {
                ProxyWorker.schedule(ConfigValueWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }

        if (isProxyMissing()) {
            LogHelper.info(
                DownloadConfig.instance,
                TextDecoder.decode(byteArrayOf(), 244),
                TextDecoder.decode(byteArrayOf(), 189)
            )
            withContext(Dispatchers.IO) {
                ProxyWorker.schedule(AppDailyWorker::class.java, TimeUnit.SECONDS.toMillis(1))
            }
        }

        if (isConfigInvalid()) {
            LogHelper.info(
                DownloadConfig.instance,
                TextDecoder.decode(byteArrayOf(), 46),
                StringDecoder.decode(byteArrayOf(), 42)
            )
            withContext(Dispatchers.IO) {
                ProxyWorker.schedule(DrawFeedPage::class.java, TimeUnit.SECONDS.toMillis(2))
            }
        }
        // Returns true whether or not any worker was scheduled.
        return true
    }


    fun isDelayDisabled(): Boolean {
        // A null configValue counts as failing, the same as an error result.
        val result = AppConfigManager.autoConfigValue.configValue
        return result == null || result.isError
    }


    fun isProxyMissing(): Boolean {
        return RequestConfig.instance.proxyState.currentValue() == null
    }

    override fun getBackoffMillis(i: Int): Long {
        // The attempt number i is ignored, so every retry waits 30000 ms.
        return 30 * 1000L
    }

}
