/*
 * Callable action that logs a decoded message, shows dialog 10 only when the bootstrap SDK state
 * check fails, and always returns true.
 */
package app.splash.ui

import androidx.fragment.app.FragmentActivity
import app.bootstrap.AppBootstrap
import app.bootstrap.Toaster
import app.cleaner.AudioAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder

class CheckNetworkAction(private val activity: FragmentActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        // The log runs on every invocation, before the SDK check.
        Toaster.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 0))
        if (!AppBootstrap.instance.checkSdkState()) {
            AudioAdapter.getInstance().showDialog(activity, 10)
        }
        return true
    }
}
