/*
 * Copies log files from the app's internal files directory into a "logs" folder under the external
 * cache directory once an activity is destroyed while AppBootstrap's started count is zero. The
 * callbacks object owns one LogDumpTask, whose ElapsedTimer gates each run before the copy moves
 * onto a coroutine. During the copy the VLog write lock is held and the xlog appender is flushed,
 * closed, and reopened through VLog.appenderOpener afterwards. That opener must already be set
 * before a dump runs. Each run ends by logging how long it took.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.binding.web.ElapsedTimer
import app.bootstrap.AppBootstrap
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.di.AppComponentHolder.baseAppComponent
import lib.kit.log.vlog.LogFileFilter
import lib.kit.log.vlog.VLog
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import kotlinx.coroutines.Dispatchers as o0OO0O00

class AppLifecycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }


    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // A dump happens only when the started count reads zero at this moment; a destroyed
        // activity with others still started changes nothing.
        if (AppBootstrap.instance.startedCount.get() == 0) {
            dumpTask.run()
        }
    }

    /**
     * One task per callbacks object, so its idleTimer throttles dumps across every activity this
     * object observes.
     */
    val dumpTask = LogDumpTask()

    class LogDumpTask : Runnable {

        val idleTimer = ElapsedTimer()

        override fun run() {
            // Returns without dumping when remainingFor(60000) reports -1, so calls that close
            // together do no work.
            if (idleTimer.remainingFor(60000) == -1L) return
            // The copy runs in GlobalScope, so onActivityDestroyed returns at once and nothing
            // cancels the job later.
            GlobalScope.launch(o0OO0O00.o0OoooOo) {
                val type = StringDecoder.decode(byteArrayOf(), 54)
                val start = System.currentTimeMillis()
                val context = baseAppComponent.context
                val fromDir = File(context.filesDir, "")
                val logDir = File(context.externalCacheDir, "logs")
                val toDir = File(logDir, "")
                // The result of mkdirs is ignored because the check right below covers a failed or
                // blocked creation.
                if (!toDir.exists()) {
                    toDir.mkdirs()
                }
                if (!toDir.exists() || !toDir.isDirectory) {
                    println("Dump xlog error. 'd' dir not found")
                } else {
                    // Flushing synchronously first pushes buffered entries into the files so the
                    // copies are complete.
                    Log.appenderFlushSync(true)
                    val logs = fromDir.listFiles(LogFileFilter)
                    if (!logs.isNullOrEmpty()) {
                        // The write lock keeps other VLog users out while the appender is closed,
                        // so the files are not written to mid-copy.
                        VLog.IMPL_LOCK.writeLock().withLock {
                            Log.appenderClose()
                            try {
                                for (path in logs) {
                                    val file = File(toDir, path.name)
                                    // Unchanged files are not copied twice: a copy stamped 1000 ms
                                    // skips a source stamped 900 ms, but a source stamped 1100 ms
                                    // is copied again.
                                    if (file.exists() && file.lastModified() >= path.lastModified()) {
                                        // 已经是新文件
                                        continue
                                    }
                                    // An IOException, including one from close, is printed and the
                                    // loop moves on, so one unreadable file does not stop the
                                    // rest.
                                    try {
                                        var source: BufferedSource? = null
                                        var sink: BufferedSink? = null
                                        try {
                                            source = path.source().buffer()
                                            sink = file.sink().buffer()
                                            sink.writeAll(source)
                                            sink.flush()
                                        } finally {
                                            source?.close()
                                            sink?.close()
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            } finally {
                                // reopen the xlog appender closed above
                                VLog.appenderOpener?.run()
                            }
                        }
                    }
                }
                // The elapsed time is logged even when the directory check failed or no log files
                // were found.
                val time = System.currentTimeMillis() - start
                VLog
                    .getLogger(StringDecoder.decode(byteArrayOf(), 164))
                    .info("[" + type + StringCipher.decode(byteArrayOf(), 89) + time + StringDecoder.decode(byteArrayOf(), 98))
            }
        }
    }
}
