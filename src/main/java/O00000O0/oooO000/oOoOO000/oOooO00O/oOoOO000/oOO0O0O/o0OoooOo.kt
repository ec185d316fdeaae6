package O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's tagged logger: `ooooOOOo(tag)`, `tag(tag)`, `create(tag)` or `getLogger(tag)` gives a log that writes under that tag. */
object o0OoooOo {
    @JvmStatic
    fun ooooOOOo(tag: String) = TaggedLog(tag)

    @JvmStatic
    fun tag(tag: String) = TaggedLog(tag)

    @JvmStatic
    fun create(tag: String) = TaggedLog(tag)

    @JvmStatic
    fun getLogger(tag: String) = TaggedLog(tag)

    /** The log's type under the name callers give it. */
    typealias Logger = TaggedLog

    typealias Printer = TaggedLog

    /** Held (read) while a line is written to the log; held (write) to flush or close it. */
    val lock = ReentrantReadWriteLock()

    /** The log of the lines that callers write without a tag of their own. */
    private val untagged = TaggedLog("App")

    @JvmStatic
    fun log(message: String) = untagged.info(message)

    @JvmStatic
    fun logError(throwable: Throwable, message: String) = untagged.error(throwable, "%s", message)

    @JvmStatic
    fun logError(message: String) = untagged.error(message)

    @JvmStatic
    fun logEvent(message: String) = untagged.info(message)

    /** [log] under the name the home tile's check writes with. */
    @JvmStatic
    fun print(message: String) = untagged.info(message)

    class TaggedLog(val tag: String) {
        /** Writes [message] under [tag] as it is made. */
        constructor(tag: String, message: String) : this(tag) {
            info(message)
        }

        /** Debug. */
        fun O00000O0(message: String) {
            Log.d(tag, message)
        }

        /** Info. */
        fun o0OoooOo(message: String) {
            Log.i(tag, message)
        }

        fun log(message: String) {
            Log.i(tag, message)
        }

        fun verbose(message: String) {
            Log.v(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun i(message: String) {
            Log.i(tag, message)
        }

        fun e(throwable: Throwable, message: String) {
            Log.e(tag, message, throwable)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        /** Error with its throwable; the message is [format] filled with [args]. */
        fun error(throwable: Throwable, format: String, vararg args: Any?) {
            Log.e(tag, String.format(format, *args), throwable)
        }

        fun d(message: String) = debug(message)

        fun w(message: String) = warn(message)

        fun e(message: String) = error(message)

        fun track(message: String) {
            Log.i(tag, message)
        }

        fun save(message: String) {
            Log.i(tag, message)
        }

        fun report(message: String) {
            Log.i(tag, message)
        }

        fun logError(message: String) = error(message)

        fun logInfo(message: String) = info(message)

        fun record(message: String) = info(message)

        fun create() = this

        fun write(message: String) = info(message)
    }

    @JvmStatic
    fun forTag(tag: String) = TaggedLog(tag)

    /** The untagged log, as `defaultLogger()` callers name it. */
    @JvmStatic
    fun defaultLogger() = untagged

    /** The log's type under the name `Logs.LogManager`. */
    typealias LogManager = TaggedLog
    /** The untagged log, as `get()` / `getInstance()` callers name it. */
    @JvmStatic
    fun get() = untagged

    @JvmStatic
    fun getInstance() = untagged

    @JvmStatic
    fun getService() = untagged

    @get:JvmName("serviceLog")
    val service get() = untagged

    @JvmStatic
    fun i(tag: String, message: String) = TaggedLog(tag).info(message)
    @JvmStatic
    fun info(tag: String, message: String) = TaggedLog(tag).info(message)
    @JvmStatic
    fun logInfo(tag: String, message: String) = TaggedLog(tag).info(message)
    @JvmStatic
    fun debug(tag: String, message: String) = TaggedLog(tag).debug(message)
    @JvmStatic
    fun logWarning(tag: String, message: String) = TaggedLog(tag).warn(message)
    @JvmStatic
    fun e(message: String) = untagged.error(message)
    @JvmStatic
    fun w(tag: String, message: String) = TaggedLog(tag).warn(message)
    @JvmStatic
    fun debug(message: String) = untagged.debug(message)
    @JvmStatic
    fun logInfo(message: String) = untagged.info(message)
    @JvmStatic
    fun d(message: String) = untagged.debug(message)
    @JvmStatic
    fun v(tag: String, message: String) = TaggedLog(tag).verbose(message)

    /** The untagged log, as the scene flow's `logger()` callers name it. */
    @JvmStatic
    fun logger() = untagged
}
