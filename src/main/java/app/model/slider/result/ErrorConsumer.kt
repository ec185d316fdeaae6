package app.model.slider.result

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import oooO000.oOooO00O.oOooO00O.O00000O0.oOO0o0OO

class ErrorConsumer<T>(val presenter: ZoomController) : oOO0o0OO<T> {
    override fun accept(error: T) {
        presenter.let {
            it.getLogger().error(ByteStringDecoder.decode(byteArrayOf(), 154) + (error as Throwable).message)
        }
    }
}
