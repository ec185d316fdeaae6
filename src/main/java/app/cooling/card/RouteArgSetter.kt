package app.cooling.card

import com.alibaba.android.arouter.facade.Postcard
import textguard.runtime.strings.crypto.StringDecryptor as StringDecoderB

val RouteArgSetter: Postcard.() -> Unit = {
    this.withInt(StringDecoderB.decryptString(byteArrayOf(), 173), 2)
}
