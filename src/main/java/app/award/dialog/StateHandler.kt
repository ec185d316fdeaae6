/*
 * Reacts to states of the big gift dialog: SHOWN calls GlobalHelper.logWarning and then logs an
 * event through EventDispatcher, CLICKED logs its own event, and all other states are ignored.
 */
package app.award.dialog

import app.storage4.GlobalHelper
import app.bootstrap.EventDispatcher
import app.http.request.model.UiState

class StateHandler(private val dialog: GiftBigDialog) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        when (state) {
            UiState.SHOWN -> {
                GlobalHelper.logWarning()
                EventDispatcher.instance.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 133))
            }
            UiState.CLICKED -> {
                EventDispatcher.instance.logError(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 175))
            }
            else -> {}
        }
    }
}
