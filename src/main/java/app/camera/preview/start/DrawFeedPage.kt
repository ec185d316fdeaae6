package app.camera.preview.start

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.core.app.di.AppComponentHolder
import com.guard.strings.codec.impl.StringDecoder
import org.guard.strings.cipher.StringCipher

object DrawFeedPage : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            ARouter.getInstance().build(StringCipher.decryptString(byteArrayOf(), 45)).navigation()
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decode(byteArrayOf(), 131), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
