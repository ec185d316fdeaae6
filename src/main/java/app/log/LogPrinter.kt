/*
 * Routes log calls by priority level to one logger, fetched lazily through LoggerSupplier and
 * reused. Each message is built as the tag, a decoded separator and the message text. Levels 3 to
 * 6 go through the logger's debug, info, warn and error methods. Level 2 instead writes directly
 * with Log.v under the read side of LogManager.lock.
 */
package app.log

import app.feed.request.CoroutineUtils
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import app.logging.LogSink
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.tencent.mars.xlog.Log
import kotlin.concurrent.read

class LogPrinter : LogSink
{
    // Filled by LoggerSupplier; getLogger reads it through value on every log call.
    private val loggerHolder = CoroutineUtils.lazy(LoggerSupplier)

    object LoggerSupplier : () -> LogManager.Logger
    {
        override fun invoke(): LogManager.Logger
        {
            return LogManager.getLogger(StringDecoder.decryptString(byteArrayOf(), 134))
        }
    }

    // level values follow the android.util.Log priorities (2 = verbose ... 6 = error)
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?)
    {
        when (level)
        {
            2 -> {
                val logger = getLogger()
                val text = MessageFormatter.withTag(tag).append(TextDecoder.decode(byteArrayOf(), 72)).append(message).toString()
                // Verbose skips the logger's level methods and writes with the logger's tag,
                // holding the read lock only around that write.
                LogManager.lock.read {
                    Log.v(logger.tag, text)
                }
            }
            
            3 -> {
                getLogger().debug(MessageFormatter.withTag(tag).append(TextDecoder.decode(byteArrayOf(), 133)).append(message).toString())
            }
            
            4 -> {
                getLogger().info(MessageFormatter.withTag(tag).append(TextDecoder.decode(byteArrayOf(), 91)).append(message).toString())
            }
            
            5 -> {
                getLogger().warn(MessageFormatter.withTag(tag).append(TextDecoder.decode(byteArrayOf(), 244)).append(message).toString())
            }
            
            6 -> {
                if (throwable == null)
                    getLogger().error(MessageFormatter.withTag(tag).append(TextDecoder.decode(byteArrayOf(), 247)).append(message).toString())
                else getLogger().error(throwable, TextDecoder.decode(byteArrayOf(), 126), tag, message)
            }
            
            else -> {
                // Any level outside 2 to 6, such as 0 or 7, is logged at info.
                getLogger().info(MessageFormatter.withTag(tag).append(StringDecoder.decryptString(byteArrayOf(), 135)).append(message).toString())
            }
        }
    }

    private fun getLogger(): LogManager.Logger
    {
        return loggerHolder.value
    }
}
