/*
 * Handles a file write result by setting a boolean flag in the shared key-value store and then
 * logging a decoded prefix followed by the written path.
 */
package app.model.slider.result

import app.storage4.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import filewriter.result.FileWriteResult
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO

class FileWriteConsumer<T>(val presenter: ZoomController, val path: String?) : oOO0o0OO<T> {
    override fun accept(result: T) {
        // The cast requires T to be a FileWriteResult, though none of its fields are read.
        val result = result as FileWriteResult
        // The flag is written before logging, so it stays set even if logging fails.
        KvStore.getInstance().store.encode(ByteStringDecoder.decode(byteArrayOf(), 98), true)
        presenter.let {
            // A null path is appended as the text null.
            it.getLogger().info(StringDecoder.decode(byteArrayOf(), 151) + path)
        }
    }
}
