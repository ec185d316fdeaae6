package app.download.session

import O00000O0.oOO0oo00.oOooOOO0.oOoOO000.o0OoooOo.o0OO0oO.oo00OOoo
import ui.animation.keyed.KeyedValue
import ui.binding.BaseViewModel
import app.device.util.ContentRangeParser
import app.device.util.ShellExecutor
import app.device.util.ShellExecutor.ShellResult
import androidx.lifecycle.MutableLiveData as oOOOO00
import oo0ooOoo.oOooO00O.O0OOo0
import kotlinx.coroutines.Dispatchers as o0OO0O00

/**
 * ViewModel for the network speed test fragment.
 */
class NetworkTestViewModel : BaseViewModel() {

    var job: O0OOo0? = null
    var listener: DownloadController? = null
    var running: Boolean = false

    val taskDataLive: oOOOO00<KeyedValue<Long>> = oOOOO00()
    val progressLive: oOOOO00<Float> = oOOOO00()
    val delayLive: oOOOO00<Int> = oOOOO00()

    /** The page's names for the speed found ([taskDataLive]), the progress and the delay. */
    val speedResult: oOOOO00<KeyedValue<Long>> get() = taskDataLive
    val progress: oOOOO00<Float> get() = progressLive
    val latency: oOOOO00<Int> get() = delayLive

    /** Whether a test runs: [running] under the page's name. */
    var isTesting: Boolean
        get() = running
        set(value) {
            running = value
        }

    /** The test's steps as the page names them: the ping, the download, the end. */
    suspend fun checkConnectivity(): Boolean = GetTaskDataLambda(this).invoke()

    suspend fun measureDownloadSpeed(owner: androidx.lifecycle.LifecycleOwner): Boolean = taskDataSuspendLambda(owner)

    suspend fun measureLatency(): Boolean = taskDataDelayLambda()

    /**
     * Measures the network delay and publishes it to [delayLive], or -1 when there is no output.
     */
    suspend fun testNetDelay() {
        val url = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 184)
        val cmd = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oOOooOo(byteArrayOf(), 68, StringBuilder(), url)
        var result: ShellResult? = null
        oo00OOoo(o0OO0O00.o0OoooOo) {
            result = ShellExecutor.execute(cmd)
        }
        val stdout = result?.stdout
        if (stdout.isNullOrEmpty()) {
            delayLive.o0o0000o(-1)
        } else {
            val delay = ContentRangeParser.parse(url, stdout)
            delayLive.o0o0000o(delay.end)
        }
    }

    companion object {
        init {
            // Evaluated at class load; the result is not kept.
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 194)
        }
    }
}
