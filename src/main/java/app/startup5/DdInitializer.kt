/*
 * Startup task that sets up app-state and performance monitoring in the main process, records a
 * first-run event once, and then starts, gates and wires tracking in the background. initialize
 * runs on the caller: it registers the shared AppStateObserver at most once, adds a listener,
 * schedules StatsRunnable, and in debug config replaces the detector thread. startAsyncSetup
 * builds a MonitorConfig and a user id on the calling thread and hands both to a GlobalScope
 * coroutine. Both methods act on the AppContextHolder.instance singleton.
 */
package app.startup5

import android.app.Application
import android.content.Context

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as o0OO0O00

import perfkit.android.monitor.core.DetectorThread
import perfkit.android.monitor.core.PerfConfig
import perfkit.android.monitor.lifecycle.AppStateObserver
import perfkit.android.monitor.tasks.PerfStateListener
import perfkit.android.monitor.tasks.StatsRunnable
import reactive.streams.ext.subscribe.subscribeBy
import sdk.base.common.env.AppEnvironment
import app.bootstrap.EventDispatcher
import app.bootstrap.NetworkDeviceCheck
import sdk.base.common.env.channel.ChannelUtils
import app.binding.web.ServiceLocator
import app.loader.LoadOptions
import app.notification.AppContextHolder
import sdk.perf.monitor.core.MonitorConfig
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import sdk.platform.app.core.monitor.process.ProcessUtils
import sdk.platform.app.core.startup.task.api.InitializeTask
import sdk.platform.app.core.storage.kv.KvStore
import sdk.platform.app.core.storage.kv.RxKvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import sdk.storage.adapter.kv.impl.StorageAdapter
import sdk.tracking.events.Callbacks
import sdk.tracking.events.init.InitFlags
import sdk.tracking.events.init.MonitorCallback
import app.logging2.EventLogger
import sdk.tracking.events.service.TrackingSdk
import textcodec.runtime.strings.impl.TextDecoder

class DdInitializer : InitializeTask {

    /**
     * The logger is created on first use of tracker, which happens only inside the coroutine in
     * startAsyncSetup.
     */
    private val trackerLazy = lazy { LogManager.getLogger(TextDecoder.decode(byteArrayOf(), 47)) }
    private val tracker by trackerLazy

    override fun isEnabled(): Boolean = true
    override fun getPriority(): Int = 100

    override fun onAppCreate(application: Application) {
    }

    override fun initialize(application: Application) {
        // Sub-processes skip all setup, so the observers, the stats runnable and the first-run
        // marker exist only in the main process.
        if (ProcessUtils.isSubProcess(ProcessUtils.currentProcessName())) {
            return
        }

        val ctx = AppContextHolder.instance

        // 只注册一次生命周期回调，再追加监听
        if (PerfConfig.enabled) {
            val observer = AppStateObserver.instance
            // getAndSet returns the old flag, so only the first call registers the callbacks, but
            // each call still appends a new PerfStateListener.
            if (!observer.registered.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(observer)
                application.registerComponentCallbacks(observer)
            }
            observer.listeners.add(PerfStateListener(ctx))
        }

        if (PerfConfig.enabled) {
            // Posted once with a 1000 ms delay on the context handler.
            ctx.handler.postDelayed(StatsRunnable(ctx), 1000L)
            val config = ctx.config
            if (config != null && config.isDebug && PerfConfig.enabled) {
                // 停掉旧的检测线程后重新启动
                ctx.detector?.stopped = true
                // The old thread is only flagged as stopped, not joined, before ctx points at the
                // new one.
                val task = DetectorThread()
                ctx.detector = task
                task.start()
            }
        }

        // 记录值为 0 时上报事件，并写入当前时间
        RxKvStore.defaultStore().getLong(buildKey(), 0L).subscribeBy { lastRun ->
            if (lastRun <= 0L) {
                // The read defaults to 0, so a missing key counts as first run. For example, a
                // fresh install reads 0, reports the event and stores the current millis, so the
                // next launch reads a positive value and skips.
                EventDispatcher.report(TextDecoder.decode(byteArrayOf(), 106))
                RxKvStore.defaultStore()
                    .putLong(buildKey(), System.currentTimeMillis())
                    .subscribeBy(onSuccess = Callbacks.DEFAULT)
            }
        }
    }

    override fun startAsyncSetup(application: Application, context: Context) {
        TextDecoder.decode(byteArrayOf(), 232)
        val loadOpts = LoadOptions.getInstance()
        // When overrides is null, remote sampling and upload both fall back to false.
        val overrides = loadOpts.overrides

        // 创建配置对象
        val jhtBuilder = MonitorConfig(MonitorConfig.Builder().apply {
            reportEnv = AppEnvironment.current()
            configEnv = AppEnvironment.current()
            enabled = true
            remoteSampling = overrides?.sampleEnabled ?: false
            autoStart = true
            thresholdMs = 3000L
            remoteUpload = overrides?.uploadEnabled ?: false
            storage = StorageAdapter(application)
            isDebug = true
        })

        // The Elvis covers the whole chain, so a null overrides, provider or provider result all
        // fall back to defaultUserId.
        val userVid = loadOpts.overrides?.userIdProvider?.call() ?: loadOpts.defaultUserId

        // GlobalScope is not tied to any caller scope, so this work is not cancelled with the
        // startup task.
        GlobalScope.launch(o0OO0O00.o0OoooOo) {
            TextDecoder.decode(byteArrayOf(), 182)
            // The monitor always starts before the checks below, so it runs briefly even when it
            // is later stopped.
            AppContextHolder.instance.start(application, jhtBuilder, MonitorCallback(), userVid)
            // 渠道匹配或设备检查命中时保留监控，否则停止
            if (TextDecoder.decode(byteArrayOf(), 138) == ChannelUtils.getChannel() || NetworkDeviceCheck.isMatched()) {
                tracker.log(StringDecoder.decode(byteArrayOf(), 64))
                // A missing key reads 0 and keeps the monitor running. For example, 1500 stops it,
                // while 1000 keeps it.
                if (KvStore.getLong(StringDecoder.decode(byteArrayOf(), 81), 0L) > 1000L) {
                    AppContextHolder.instance.stop()
                    tracker.log(TextDecoder.decode(byteArrayOf(), 149))
                }
            } else {
                tracker.log(TextDecoder.decode(byteArrayOf(), 84))
                AppContextHolder.instance.stop()
            }
            // compareAndSet changes the flag only when it is false, so repeated runs leave it
            // true.
            InitFlags.started.compareAndSet(false, true)
            // Any Exception from the lookup, the cast to TrackingSdk or initialize is caught and
            // logged. A null message is logged as empty text.
            try {
                (ServiceLocator.get(TextDecoder.decode(byteArrayOf(), 224)) as TrackingSdk).initialize()
            } catch (e: Exception) {
                val tag = TextDecoder.decode(byteArrayOf(), 116)
                val message = e.message ?: ""
                EventLogger.logger.error("$tag $message")
            }
        }
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * initialize calls this for both the read and the write, so both must produce the same key.
     */
    fun buildKey(): String {
        return RxKvStore.joinKey(
            TextDecoder.decode(byteArrayOf(), 235),
            StringDecoder.decode(byteArrayOf(), 135),
            TextDecoder.decode(byteArrayOf(), 67)
        )
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 103)
        }
    }
}
