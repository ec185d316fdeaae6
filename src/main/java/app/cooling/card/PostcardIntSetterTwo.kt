package app.cooling.card

import com.alibaba.android.arouter.facade.Postcard
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal object PostcardIntSetterTwo : (Postcard) -> Unit {
    override fun invoke(par: Postcard) {
        par.withInt(StringDecoder.decode(byteArrayOf(), 216), 4)
    }
}
