/*
 * Runs its work at most about once per hour. doWork compares the current time with the timestamp
 * from getLastRunTime and skips when less than an hour has passed. Otherwise it stores a fresh
 * timestamp, but only once AppBootstrap is initialized. nextDelayMillis uses the same stored time
 * to wait until the current hour-long window ends.
 */
package app.cooldown.timer

import app.bootstrap.AppBootstrap
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.proxy.worker.BaseRetryable
import app.storage.PrefsStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class AppDailyWorker : BaseRetryable() {

    override suspend fun doWork(): Boolean {
        // 60 × 60 × 1000 = 3,600,000 ms, one hour.
        val INTERVAL = 60L * 60 * 1000
        val now = System.currentTimeMillis()
        // This is 0 when nothing is stored, so a first run always passes the check below.
        val lastRun = getLastRunTime()

        if (now - lastRun < INTERVAL) {
            // 周期内已经跑过，直接跳过
            return true
        }

        // If not initialized, no timestamp is written, so the next call does the work again.
        if (AppBootstrap.isInitialized()) {
            // Both return values are discarded.
            AppBootstrap.appInfo.getStorageKey()
            AppBootstrap.appInfo.getPackageName()
            // 初始化完成后才更新时间
            PrefsStore.instance.put(TextDecoder.decode(byteArrayOf(), 79), System.currentTimeMillis())
        }

        return true
    }

    /**
     * currentFailureCount is ignored, so the delay depends only on the stored time.
     */
    override fun nextDelayMillis(currentFailureCount: Int): Long {
        val INTERVAL = 60L * 60 * 1000
        val now = System.currentTimeMillis()
        val lastRun = getLastRunTime()
        val elapsed = now - lastRun // 距离上次成功过去了多久

        // For example, if the last run was 20 minutes ago, elapsed is 1,200,000 and the delay is
        // 2,400,000 ms (40 minutes).
        return if (elapsed < INTERVAL) {
            // 如果 < 1小时，等待下一个周期
            (INTERVAL - elapsed)
        } else {
            // 已经超过一个周期，等待一个完整周期
            INTERVAL
        }
    }

    fun getLastRunTime(): Long {
        val lastRunTime = PrefsStore.instance
            .getLong(StringDecoder.decode(byteArrayOf(), 128), 0L)
        return lastRunTime
    }

    private companion object {
        init {
            // 类加载时解码两条字符串，结果不使用
            StringDecoder.decode(byteArrayOf(), 241)
            StringDecoder.decode(byteArrayOf(), 207)
        }
    }
}
