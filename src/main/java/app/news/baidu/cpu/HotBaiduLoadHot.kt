/*
 * Loads the hot list through CpuAdLoader with the current config's app id and returns failures as
 * Response2 with code 1. A missing config, a missing app id object or an empty id each returns its
 * own message before any request is sent. A null loader result also becomes a code-1 response.
 */
package app.news.baidu.cpu

import app.media.model.Response2
import app.settings2.Config
import app.share.model.ShareMessage
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class HotBaiduLoadHot(private val loader: CpuAdLoader) {
    @Suppress("UNCHECKED_CAST")
    suspend fun loadHot(): Response2<Any?> {
        val cfg = Config.getInstance().currentConfig()
        val result: Response2<Any?>? = when {
            cfg == null -> Response2(1, TextDecoder.decode(byteArrayOf(), 192))
            cfg.appId == null -> Response2(1, TextDecoder.decode(byteArrayOf(), 186))
            cfg.appId?.appId.isNullOrEmpty() -> Response2(1, TextDecoder.decode(byteArrayOf(), 202))
            else -> loader.loadCpuAd(1, cfg.appId?.appId!!, CpuAdLoader.Companion.primarySlot, 19, null) as Response2<Any?>?
        }
        return result ?: Response2(1, StringDecoder.decryptString(byteArrayOf(), 51))
    }

    /** [loadHot] with its items typed as the hot list's rows, under the name the widget's worker calls. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Response2<List<ShareMessage>> = loadHot() as Response2<List<ShareMessage>>
}
