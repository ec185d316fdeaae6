package app.sync

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO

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
