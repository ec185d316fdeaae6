package app.cooling.card

import com.alibaba.android.arouter.facade.Postcard
import app.util.StringDecoder

internal object PostcardIntSetterTwo : (Postcard) -> Unit {
    override fun invoke(par: Postcard) {
        par.withInt(StringDecoder.decode(byteArrayOf(), 216), 4)
    }
}
