package app.action.dispatch

import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.ui.common.toast.Toaster
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

internal class DrawFeedPage<T>(private val action: () -> Unit) : ResultCallback<UiState?> {

    override fun accept(t: UiState?) {
        when (t) {

            UiState.ERROR -> Toaster.Logger.showMessage(
                oOooO00O.o0o00o(
                    byteArrayOf(),
                    178
                )
            )

            UiState.LOGIN,
            UiState.LOGOUT,
            -> action()

            else -> Unit

        }
    }

}
