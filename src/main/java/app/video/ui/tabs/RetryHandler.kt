/*
 * Called with a result code; only -1 opens a dialog through the child fragment manager, with a
 * listener chaining NoticeAdapter and RetryCallback around this handler.
 */
package app.video.ui.tabs

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.dialog.DialogHelper as Router
import kotlin.jvm.internal.Lambda

class RetryHandler(val fragment: WallpaperDetailFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(i: Int) {
        if (i == -1) {
            Router.show(StringDecoder.decode(byteArrayOf(), 205),
                fragment.childFragmentManager,
                listener = NoticeAdapter(RetryCallback(this)))
        }
    }
}
