/*
 * An ARouter-routed BaseTabFragment that only supplies its category as a decoded string and does
 * nothing when content is ready.
 */
package app.tabs.ecommerce

import app.tabs.content.BaseTabFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/e_commerce")
class ECommerceTab : BaseTabFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getCategory(): String =
        StringDecoder.decode(byteArrayOf(), 214)

    override fun onContentReady() = Unit
}
