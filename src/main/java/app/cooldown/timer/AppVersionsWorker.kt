/*
 * Requests app versions through AppConfigManager no more often than a configurable interval.
 * doWork skips inside the window and reports false. Otherwise it reports the request result and
 * stores a timestamp only on success. nextDelayMillis reads the same interval and stored time to
 * schedule the next attempt.
 */
package app.cooldown.timer

import app.config.model2.AppConfigManager
import app.console.config.ConfigProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.proxy.worker.BaseRetryable
import app.storage.PrefsStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class AppVersionsWorker : BaseRetryable() {

    override suspend fun doWork(): Boolean {
        // The interval is read from config on every call, so config changes apply at once.
        val INTERVAL = getIntervalMillis()
        val now = System.currentTimeMillis()
        val lastRun = getLastRunTime()

        // Unlike AppDailyWorker, a skipped run reports false.
        if (now - lastRun < INTERVAL) {
            // 周期内已经跑过，直接跳过
            return false
        }

        val manager = AppConfigManager.getAutoConfigValue()
        val success = manager.requestAppVersions()

        // On failure the timestamp is unchanged, so the next doWork tries the request again.
        if (success) {
            PrefsStore.instance.put(StringDecoder.decode(byteArrayOf(), 17), System.currentTimeMillis())
        }

        return success
    }

    /**
     * currentFailureCount is unused; failures do not lengthen the delay.
     */
    override fun nextDelayMillis(currentFailureCount: Int): Long {
        val INTERVAL = getIntervalMillis()
        val now = System.currentTimeMillis()
        val lastRun = getLastRunTime()
        val elapsed = now - lastRun   // 距离上次成功过去多久

        return if (elapsed < INTERVAL) {
            // 如果距离上次成功跑的时间 < 周期，就等到下一个周期
            (INTERVAL - elapsed)
        } else {
            // 已经超过一个周期，等待一个完整周期
            INTERVAL
        }
    }

    fun getLastRunTime(): Long {
        val lastRunTime = PrefsStore.instance
            .getLong(TextDecoder.decode(byteArrayOf(), 58), 0L)
        return lastRunTime
    }

    fun getIntervalMillis(): Long {
        // The config value is read as seconds; a missing map or key gives "".
        val interval = ConfigProvider.instance.getParams()?.get(StringDecoder.decode(byteArrayOf(), 135)) ?: ""
        // A non-numeric value falls back to 3600 s. For example, "900" becomes 900,000 ms. "0"
        // gives a zero interval, so doWork never skips.
        val intervalMillis = interval.toLongOrNull() ?: (60L * 60)
        return intervalMillis * 1000
    }

    private companion object {
        init {
            // 类加载时解码两条字符串，结果不使用
            StringDecoder.decode(byteArrayOf(), 216)
            StringDecoder.decode(byteArrayOf(), 48)
        }
    }
}
