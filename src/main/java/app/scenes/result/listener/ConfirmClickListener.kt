/*
 * Handles a confirm click on the popup: it reports the scene's event, passes the popup target's
 * success flag to the fragment's callback, then clears that callback.
 */
package app.scenes.result.listener

import app.overlay.support.Reporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

import android.view.View

class ConfirmClickListener(val fragment: ScenesPopupFragment) :
        android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        Reporter.report(fragment.viewModel.scene().eventName, mapOf(TextDecoder.decode(byteArrayOf(), 189) to StringDecoder.decode(byteArrayOf(), 151)))
        val success = fragment.viewModel.popupState().target().success
        fragment.callback?.onResult(fragment, success)
        // Clearing the callback means a later click reaches no receiver, so the result is
        // delivered once per assigned callback.
        fragment.callback = null
    }
}
