package base.platform.util.thread.handler

import android.os.Handler
import android.os.Looper

/** The main thread's handler, for the platforms' delayed loads. */
object onEmptyState {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())
}
