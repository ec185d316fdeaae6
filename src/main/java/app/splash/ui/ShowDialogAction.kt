package app.splash.ui

import androidx.fragment.app.FragmentActivity
import app.bootstrap.Toaster
import app.cleaner.AudioAdapter
import app.util.decode.ByteStringDecoder

class ShowDialogAction(private val activity: FragmentActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        Toaster.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 0))
        AudioAdapter.getInstance().showDialog(activity, 12)
        return true
    }
}
