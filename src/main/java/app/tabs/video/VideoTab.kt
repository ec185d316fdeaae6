/*
 * An ARouter-routed BaseTabFragment that supplies its category as a decoded string and does
 * nothing when content is ready.
 */
package app.tabs.video

import app.tabs.content.BaseTabFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/video")
class VideoTab : BaseTabFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getCategory(): String =
        oOooO00O.o0o00o(byteArrayOf(-53), 248)

    override fun onContentReady() = Unit
}
