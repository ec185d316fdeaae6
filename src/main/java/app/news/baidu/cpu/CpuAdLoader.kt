/*
 * Requests native content ads from the Baidu SDK and suspends the caller until the ad listener
 * resumes it. loadCpuAd builds a request from a stored user id, the list scene, optional keywords,
 * one extra pair and the app's font size level. It then starts the load on a NativeCPUManager. The
 * listener holds the slot pair and a ResultCallback wrapping the continuation, so the coroutine's
 * result arrives through that callback.
 */
package app.news.baidu.cpu

import ads.cpu.dp.ui.CpuAdLoader.CpuAdListener
import app.settings2.Config
import app.share.model.StringPair
import app.storage.AppContextHolder
import app.storage.PrefsStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import lib.ui.text.font.FontSizeStore

class CpuAdLoader {
    companion object {
        /**
         * One loader shared by all callers, created on first access.
         */
        val instance: CpuAdLoader by lazy { CpuAdLoader() }
        val primarySlot: StringPair = StringPair(StringDecoder.decryptString(byteArrayOf(), 16), StringDecoder.decryptString(byteArrayOf(), 12))
        val secondarySlot: StringPair = StringPair(StringDecoder.decryptString(byteArrayOf(), 174), StringDecoder.decryptString(byteArrayOf(), 254))
    }

    /**
     * The continuation is passed to ResultCallback, which makes it the only way to resume.
     * retryLen is sent as the list scene, and null or empty keyWords adds no keyword filter.
     */
    suspend fun loadCpuAd(placementId: Int, appId: String, slotPair: StringPair, retryLen: Int, keyWords: String?): Any? = suspendCoroutine { cont ->
        val listener = CpuAdListener(slotPair, ResultCallback<Any>(cont))
        val manager = NativeCPUManager(AppContextHolder.instance.context, appId, listener)
        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)
        val prefs = PrefsStore.instance
        var uid = prefs.getString(TextDecoder.decode(byteArrayOf(), 122))
        // First use: derive a 16-character user id from a random UUID and store it
        if (uid.isEmpty()) {
            uid = UUID.randomUUID().toString()
            uid = uid.replace(StringDecoder.decryptString(byteArrayOf(), 98), "").substring(0, 16)
            prefs.put(StringDecoder.decryptString(byteArrayOf(), 137), uid)
        }
        builder.setCustomUserId(uid)
        builder.setListScene(retryLen)
        if (!keyWords.isNullOrEmpty()) {
            builder.setKeyWords(keyWords)
        }
        builder.addExtra(TextDecoder.decode(byteArrayOf(), 37), StringDecoder.decryptString(byteArrayOf(), 114))
        Config.getInstance()
        // Map the app's font size level to the landing page font size
        builder.setLpFontSize(
            when (FontSizeStore.current().level) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
        )
        manager.setRequestParameter(builder.build())
        manager.setRequestTimeoutMillis(10000)
        // Content type comes from slotPair.second; a null or non-numeric value such as "abc" falls
        // back to 1022.
        manager.loadAd(placementId, slotPair.second?.toIntOrNull() ?: 1022, true)
    }
}
