package app.navigation.maybe

import app.ads.config.AdConfig2
import app.info.AppInfo
import app.info.page.ContentPageProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import io.reactivex.rxjava3.functions.Function

/**
 * Function loading the content page for a tab slot through a [ContentPageProvider].
 */
internal class ContentPageFunction<T, R>(

    val request: PageRequest,
    val loader: ContentPageProvider

) : Function<Any, Any> {

    override fun apply(input: Any): Any {

        val tabSlot = input as AdConfig2.TabSlot

        return try {
            // Map request to content page
            loader.getContentPage(request.pageSource,
                tabSlot.run {
                    AppInfo(sdkAppid, sdkCode, promoteId)
                })
        }
        catch (throwable: Throwable) {
            // Wrap the exception
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 18), throwable)
        }
    }
}
