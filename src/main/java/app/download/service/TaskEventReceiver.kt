/*
 * Dispatches received broadcasts by intent action. One action only logs a positive task id.
 * Another looks the id up in DownloadTaskRegistry and hands the result to processTask. A third is
 * accepted and ignored, and any other action falls through with no effect.
 */
package app.download.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Logs
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.util.concurrent.atomic.AtomicBoolean

class TaskEventReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Holds the application context rather than the one passed in, so the receiver does not keep a
     * shorter-lived context reachable.
     */
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val started = AtomicBoolean(false)

    fun logger(): Logs.LogManager = Logs.forTag(StringDecoder.decode(byteArrayOf(), 54))

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends handling quietly without logging.
        context ?: return
        intent ?: return
        when (intent.action) {
            StringCipher.decode(byteArrayOf(), 88) -> {
                val taskId = intent.getLongExtra(StringCipher.decode(byteArrayOf(), 149), -1L)
                // A missing extra yields the -1 default, so absent, zero and negative ids are all
                // skipped.
                if (taskId > 0) {
                    logger().info(StringDecoder.decode(byteArrayOf(), 164) + taskId)

                }

            }
            StringCipher.decode(byteArrayOf(), 185) -> {
                val taskId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 50), -1L)
                if (taskId > 0) {
                    logger().debug(StringDecoder.decode(byteArrayOf(), 105) + taskId)
                    val registry = DownloadTaskRegistry.instance
                    // The lookup result goes straight to processTask, which runs on the shared
                    // registry instance.
                    registry.processTask(registry.findTask(taskId))

                }

            }

            StringDecoder.decode(byteArrayOf(), 131) -> {
                // recognised action, nothing to do
            }
        }
    }
}
