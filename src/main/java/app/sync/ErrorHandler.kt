package app.sync

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.sync.AnyConsumer as oOO0o0OO
import app.phrase.viewmodel.o0o0000o

// Logs the failure and falls back to the default data
class ErrorHandler<T : Any>(private val viewModel: SyncViewModel) :
    oOO0o0OO {
    override fun accept(t: Any?) {
        viewModel.getView().logError(
            TextDecoder.decode(byteArrayOf(), 220) + (t as Throwable).message
        )
        viewModel.data.o0o0000o(viewModel.defaultData())
    }
}
