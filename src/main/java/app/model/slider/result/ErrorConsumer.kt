/*
 * Logs a failure through the presenter's logger as a fixed decoded prefix followed by the error's
 * message.
 */
package app.model.slider.result

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO

class ErrorConsumer<T>(val presenter: ZoomController) : oOO0o0OO<T> {
    override fun accept(error: T) {
        presenter.let {
            // The cast requires every T to be a Throwable; any other value throws
            // ClassCastException here.
            it.getLogger().error(ByteStringDecoder.decode(byteArrayOf(), 154) + (error as Throwable).message)
        }
    }
}
