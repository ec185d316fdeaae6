/*
 * Runs a download stage of a network test. It first arms a 15-second timer that releases whatever
 * listener is current, then suspends while a download runs. The download URL is read from a JSON
 * config parameter parsed with Gson, with a fallback URL when none is given. The continuation goes
 * to SpeedTestCallback, and once it resumes, progress is posted as 60.
 */
package app.download.session

import app.device.util.AppLog2
import app.console.config.ConfigProvider
import app.message.RedPacketTipDialog
import app.ui.launchInScope
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.google.gson.Gson
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2

internal suspend fun NetworkTestViewModel.taskDataSuspendLambda(scope: o0OOoo0o_2): Boolean {
    AppLog2.logInfo(
        StringDecoder.decode(byteArrayOf(), 214),
        StringDecoder.decode(byteArrayOf(), 126)
    )

    // Cancels any earlier timer, so repeated calls leave only one pending 15-second release.
    job?.cancel()
    job = launchInScope(this) {
        delay(15000)
        listener?.release()
    }

    // Suspends until the speed test callback resumes the continuation
    suspendCoroutine<Boolean> { cont ->
        val rawJson = ConfigProvider.instance.getParam(StringDecoder.decode(byteArrayOf(), 153))
        AppLog2.logInfo(
            StringDecoder.decode(byteArrayOf(), 5),
            StringDecoder.decode(
                byteArrayOf(),
                146
            ) + rawJson
        )

        // Malformed JSON is printed and gives null, so a parse failure falls through to the
        // fallback URL below.
        val config = try {
            Gson().fromJson(rawJson, RedPacketTipDialog::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val targetUrl = config?.url
        AppLog2.logInfo(
            oOooO00O.o0o00o(byteArrayOf(), 171),
            oOooO00O.o0o00o(byteArrayOf(), 63) + targetUrl
        )

        val finalUrl = if (!targetUrl.isNullOrEmpty()) targetUrl else StringDecoder.decode(
            byteArrayOf(),
            92
        )
        AppLog2.logInfo(
            oOooO00O.o0o00o(byteArrayOf(), 85),
            StringDecoder.decode(
                byteArrayOf(),
                49
            ) + finalUrl
        )

        // Releases any previous downloader before the new one replaces it in listener at the end
        // of this block.
        listener?.release()
        val startTime = System.currentTimeMillis()
        // These LongRef holders start at zero and give the callbacks mutable counters that they
        // can update after construction.
        val lastBytes = Ref.LongRef()
        lastBytes.element = 0L

        val downloader = DownloadController(scope).apply {
            listener = SpeedTestCallback(finalUrl, lastBytes, startTime, cont, this@taskDataSuspendLambda, scope)
            loading.set(true)
            val progressBytes = Ref.LongRef()
            progressBytes.element = 0L
            val progressTime = Ref.LongRef()
            progressTime.element = 0L
            download(finalUrl, DownloadProgressCallback(this, progressBytes, progressTime))
        }
        listener = downloader
    }
    // Reached only after the callback resumes the continuation; the Boolean passed to resume is
    // discarded and true is returned.
    progressLive.o0o0000o(60f)
    return true
}
