/*
 * Reports one message from a fixed pool per run through EventDispatcher.trackEvent, then has
 * SyncScheduler enqueue the next run. Progress lives in SettingsStore: countKey holds the index of
 * the next message and timeKey the millis of the last report. startWork logs and returns a future
 * that AliveResolver completes from a GlobalScope coroutine, with success on every path. The first
 * run waits until delaySeconds[0] seconds have passed since AppBootstrap's last check time. Later
 * gaps are the differences between cumulative entries of delaySeconds, and rescheduling stops at
 * the last index.
 */
package app.alive.worker

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as XorDecode
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.storage.PrefsStore as SettingsStore
import app.feed.request.CoroutineUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as DecodeBuilder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextGarble
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 保活工作器
 * 按预设的时间间隔依次上报消息池中的消息
 */
class AliveWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    companion object {
        @JvmField val tag: String = byteArrayOf().let { bytes ->
            XorDecode.decode(bytes, 145)
            String(bytes, Charsets.UTF_8)
        }
        /**
         * Also names the logger.
         */
        @JvmField val workName: String = DecodeBuilder.joinDecoded(byteArrayOf(), 105, StringBuilder(), tag)
        @JvmField val countKey: String = byteArrayOf().let { bytes ->
            DecodeBuilder.decodeToString(bytes, 188, bytes, Charsets.UTF_8)
        }
        @JvmField val timeKey: String = byteArrayOf().let { bytes ->
            DecodeBuilder.decodeToString(bytes, 159, bytes, Charsets.UTF_8)
        }

        // 各条消息对应的累计延迟（秒）
        @JvmField val delaySeconds: LongArray = longArrayOf()

        // 消息池
        @JvmField val messages: Array<String> = arrayOf(
            StringDecoder.decrypt(byteArrayOf(), 108),
            TextGarble.decode(byteArrayOf(), 118),
            TextGarble.decode(byteArrayOf(), 52),
            TextGarble.decode(byteArrayOf(), 177),
            StringDecoder.decrypt(byteArrayOf(), 96),
            StringDecoder.decrypt(byteArrayOf(), 211),
            TextGarble.decode(byteArrayOf(), 114),
        )

        /**
         * A getter, so the logger is looked up again on each access.
         */
        private val logger get() = LogManager.getLogger(workName)

        // The unique work name that the scheduler enqueues this worker under
        @JvmField val WORK_TAG: String = tag
    }

    override fun startWork(): ListenableFuture<Result> {
        // 逐字节异或还原日志文本
        val bytes = byteArrayOf()
        // Walks backwards so each byte is XORed with its predecessor before that predecessor is
        // itself changed.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is combined with a fixed seed instead.
        bytes[0] = (153 xor bytes[0].toInt()).toByte()
        logger.info("$tag ${String(bytes, Charsets.UTF_8)}")

        // The future finishes only when the resolver calls completer.set.
        return CallbackToFutureAdapter.getFuture(AliveResolver)
    }

    object AliveResolver : CallbackToFutureAdapter.Resolver<Result> {
        /**
         * The returned tag serves only as the future's debug label.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch {
                val prefs = SettingsStore
                // Defaults to 0, so a fresh install starts at the first message and goes through
                // the first-run gate.
                val sentCount = prefs.getInt(countKey, 0)
                prefs.getLong(timeKey, 0L);

                // 首次运行时，距上次时间未满最小间隔则推迟
                if (sentCount == 0) {
                // A failed lookup counts as 0, which makes the elapsed time huge, so the gate
                // passes at once.
                val lastCheckTime = try {
                    AppBootstrap.instance.fetchLastCheckTime()
                } catch (e: Exception) {
                    0L
                }
                val minInterval = delaySeconds[0]
                // abs keeps a clock set backwards from looking like a negative elapsed time.
                val elapsed = Math.abs(System.currentTimeMillis() - lastCheckTime)
                // Example: delaySeconds[0]=3600 and elapsed=1,000,000 ms give -2,600,000, so the
                // next run comes in 2601 s.
                val remaining = elapsed - minInterval * 1000
                if (remaining < 0) {
                    // 未到指定时间
                    completer.set(Result.success())
                    logger.error(TextGarble.decode(byteArrayOf(), 2))
                    // The +1 rounds up so the next run lands after the interval, not just short of
                    // it.
                    SyncScheduler.scheduleWork(Math.abs(remaining) / 1000 + 1)
                    return@launch
                }
                }

                // 上报当前消息
                val message = messages.getOrNull(sentCount)
                // An index past the pool ends the work without scheduling again.
                if (message == null) {
                    completer.set(Result.success())
                    logger.error(StringDecoder.decrypt(byteArrayOf(), 191) + sentCount + "")
                    return@launch
                }
                EventDispatcher.trackEvent(
                    StringDecoder.decrypt(byteArrayOf(), 109),
                    mapOf(StringDecoder.decrypt(byteArrayOf(), 21) to message)
                )
                val logTs = System.currentTimeMillis()
                prefs.putLong(timeKey, logTs);

                val logBuilder = StringBuilder()
                logBuilder.append(tag)
                DecodeBuilder.appendDecoded(byteArrayOf(), 46, logBuilder, sentCount)
                logger.info(logBuilder.append(TextGarble.decode(byteArrayOf(), 51)).append(message).toString())

                // The future resolves here while the coroutine goes on to schedule.
                completer.set(Result.success())
                var nextIdx = sentCount + 1
                // Clamps to the last index. With 7 messages and sentCount 6, nextIdx becomes 6,
                // equals sentCount, and scheduling stops.
                if (nextIdx >= messages.size) nextIdx = messages.lastIndex
                if (nextIdx == sentCount) return@launch
                prefs.putInt(countKey, nextIdx)
                // Delays are cumulative, so the gap is a difference. Example: entries 60 and 300
                // give 240 s.
                val nextDelay = delaySeconds[nextIdx] - delaySeconds[sentCount]
                if (CoroutineUtils.isLoggable(1)) {
                    // 逐字节异或还原日志文本
                    val bytes = byteArrayOf()
                    // The same backward XOR chain, over a fixed 13 bytes.
                    for (index in 12 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (196 xor bytes[0].toInt()).toByte()
                    // Logs the expected next run time, logTs plus nextDelay seconds.
                    LogManager.debug("${String(bytes, Charsets.UTF_8)} ${SyncScheduler.formatDateTime(Calendar.getInstance().apply { timeInMillis = logTs + nextDelay * 1000 })}")
                }
                SyncScheduler.scheduleWork(nextDelay)
            }
            return tag
        }
    }
}
