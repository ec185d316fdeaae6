package app.tabs.ecommerce

import app.tabs.content.BaseTabFragment
import com.lib.text.codec.impl.StringDecoder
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
