/*
 * An ARouter-routed BaseTabFragment that supplies its category as a decoded string and does
 * nothing when content is ready.
 */
package app.tabs.news

import app.tabs.content.BaseTabFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/news")
class NewsTab : BaseTabFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getCategory(): String =
        StringDecoder.decode(byteArrayOf(), 202)

    override fun onContentReady() {
        // No implementation required for this tab.
    }

    /**
     * Overrides the base answer with a constant true.
     */
    override fun shouldShowBanner(): Boolean = true
}
