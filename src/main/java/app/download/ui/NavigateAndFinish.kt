/*
 * Used as a callback, it ignores its integer argument, opens an ARouter route built from a decoded
 * path, then finishes the ScanActivity host.
 */
package app.download.ui

import app.scan.ScanActivity
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class NavigateAndFinish(private val host: ScanActivity) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 71))
            .navigation()
        host.finish()
    }
}
