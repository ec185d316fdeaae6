/*
 * Callable action that logs a decoded message, then shows dialog 12 on the given activity every
 * time and returns true.
 */
package app.splash.ui

import androidx.fragment.app.FragmentActivity
import app.bootstrap.Toaster
import app.cleaner.AudioAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder

class ShowDialogAction(private val activity: FragmentActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        Toaster.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 0))
        AudioAdapter.getInstance().showDialog(activity, 12)
        return true
    }
}
