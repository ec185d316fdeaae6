package app.video.ui.tabs

import app.common.text.crypto.strings.StringDecoder
import app.router.Router
import kotlin.jvm.internal.Lambda

class RetryHandler(private val fragment: WallpaperDetailFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(i: Int) {
        if (i == -1) {
            Router.show(StringDecoder.decode(byteArrayOf(), 205),
                fragment.childFragmentManager,
                listener = NoticeAdapter(RetryCallback(this)))
        }
    }
}
