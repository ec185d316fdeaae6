/*
 * Handles download progress for the speed test. It turns bytes received into a bytes-per-second
 * speed on the view model's taskDataLive, reports failures there with key -1, and resumes the
 * waiting coroutine with true on close. The timing holder keeps the time of the last published
 * update.
 */
package app.download.session

import ui.animation.keyed.KeyedValue
import app.download.progress.ProgressListener
import app.device.util.AppLog2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.LongRef
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2

/**
 * Progress listener for speed test download.
 */
internal class SpeedTestListener(
    name: String,
    private val timing: LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val uiState: o0OOoo0o_2
) : ProgressListener {

    override fun notifyState(state: Boolean) {
        AppLog2.logInfo(oOooO00O.o0o00o(byteArrayOf(), 178), oOooO00O.o0o00o(byteArrayOf(), 186))
        viewModel.listener?.finish()
    }

    override fun onClose() {
        // onClose must run at most once, since resuming the same continuation again throws
        // IllegalStateException.
        continuation.resume(true)
    }

    override fun onFailed(error: Throwable) {
        AppLog2.logInfo(oOooO00O.o0o00o(byteArrayOf(), 68), oOooO00O.o0o00o(byteArrayOf(), 187))
        // Key -1 with the error message marks failure, while update publishes key 0 with a speed.
        viewModel.taskDataLive.o0o0000o(KeyedValue(-1, error.message))
        viewModel.listener?.finish()
    }

    override fun update(total: Long, current: Long, extra: Long) {
        val currentTime = System.currentTimeMillis()
        // Throttle updates to at most one every 50 ms
        if (currentTime - timing.element < 50) return
        // The stamp moves only when an update is published, so dropped calls don't push the next
        // one back.
        timing.element = currentTime

        // Speed is bytes over seconds since start: 5,000,000 bytes after 2000 ms gives 2,500,000.
        // At zero elapsed, the Float division gives Infinity, which toLong turns into
        // Long.MAX_VALUE.
        val elapsed = (currentTime - startTime) / 1000.0f
        val speed = (current / elapsed).toLong()
        AppLog2.logInfo(oOooO00O.o0o00o(byteArrayOf(), 40), oOooO00O.o0o00o(byteArrayOf(), 81) + speed)
        viewModel.taskDataLive.o0OoO00O(KeyedValue(0, oOooO00O.o0o00o(byteArrayOf(), 223), speed))
    }
}
