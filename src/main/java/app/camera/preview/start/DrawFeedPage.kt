/*
 * Takes a permission flag and either opens a route or shows a short toast. Both the route path and
 * the message are decoded from byte arrays at call time, and both aliases point to one class.
 */
package app.camera.preview.start

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

object DrawFeedPage : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            ARouter.getInstance().build(StringCipher.decryptString(byteArrayOf(), 45)).navigation()
        } else {
            // The object has no Activity, so the toast uses the app-wide context from
            // AppComponentHolder.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decode(byteArrayOf(), 131), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
