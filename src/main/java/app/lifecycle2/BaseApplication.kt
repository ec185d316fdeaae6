/*
 * Sets up logging when the application is created. It feeds the subclass's AppOptions into
 * ExternalCacheManager and builds a log tag from the process-name suffix. It then opens the xlog
 * appender and keeps that opener in VLog so LogDumpTask can reopen the appender after closing it.
 * ErrorReporter errors are routed into VLog. Subclasses supply options through callable(), which
 * both onCreate and loadProcessName read.
 */
package app.lifecycle2

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import app.binding.web.hooks.AppHooks
import app.binding.web.options.AppOptions
import app.binding.web.options.AppRuntime
import app.bootstrap.ExternalCacheManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringConcat
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import lib.kit.base.app.BaseAppDelegate
import lib.kit.log.util.ProcessUtils
import lib.kit.log.vlog.AppenderOpener
import lib.kit.log.vlog.VLog
import reporting.ErrorListener
import reporting.ErrorReporter

abstract class BaseApplication(application: Application) : BaseAppDelegate(application), AppHooks {

    var logEnabled = false

    init {
        StringCipher.decode(byteArrayOf(), 20)
    }

    var processName = ""

    override fun onCreate() {
        // callable() is read here, so the subclass must return usable options before onCreate
        // runs.
        logEnabled = callable().isForceRefresh

        ExternalCacheManager.contextProvider = Callable { application }
        ExternalCacheManager.forceDebug = logEnabled
        // Keeps only the part after the first colon: "main:remote" gives "remote", while "main",
        // an empty name or a leading colon give "".
        val processName = ProcessUtils.getProcessName()
                .takeIf { it.isNotEmpty() }
                ?.let {
                    val colonIndex = it.indexOf(':')
                    if (colonIndex > 0) {
                        it.substring(colonIndex + 1)
                    } else ""
                }.orEmpty()
        val baseTag = StringDecoder.decode(byteArrayOf(), 121)
        // Without a suffix the tag is baseTag alone; otherwise StringConcat joins baseTag with the
        // suffix.
        val tag = if (processName.isEmpty()) baseTag else StringConcat.appendDecoded(byteArrayOf(), 146, StringConcat.newBuilder(baseTag), processName)
        val opener = AppenderOpener(
            application, tag,
            ExternalCacheManager.isDebugEnabled()
        )
        // The appender is opened immediately, and the same opener is stored so a later dump can
        // reopen it.
        opener.run()
        VLog.appenderOpener = opener
        VLog.defaultTag = baseTag
        VLog.setup(StringCipher.decode(byteArrayOf(), 85))
        ErrorReporter.onErrorHandler = LogErrorHandler()
    }

    override fun onTerminate() {
        StringDecoder.decode(byteArrayOf(), 15)
        super.onTerminate()
    }

    override fun attachBaseContext(base: Context?) {
        StringDecoder.decode(byteArrayOf(), 123)
        super.attachBaseContext(base)
    }

    /**
     * Copies the subclass options into the shared AppRuntime and sets its tag from the options'
     * name callable.
     */
    override fun loadProcessName() {
        val source = callable()
        val runtime = AppRuntime.get()
        runtime.source = source
        runtime.tag = source.name.call()
    }

    abstract fun callable() : AppOptions

    class LogErrorHandler : ErrorListener {

        /**
         * A null message is replaced by a fixed decoded text, so VLog.log always receives a
         * string.
         */
        override fun onError(message: String?, throwable: Exception?) {
            VLog.log(message ?: StringCipher.decode(byteArrayOf(), 171))
            VLog.printError(throwable, StringDecoder.decode(byteArrayOf(), 174))
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 54)
        }
    }

}
