/*
 * Receives the result of a soft-keyboard request and, when the keyboard ended up hidden, toggles
 * it again.
 */
package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class KeyboardToggleReceiver(handler: Handler?) : ResultReceiver(handler) {

    // Toggles the soft keyboard back when it was reported hidden.
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // The manager comes from the application held in AppContextHolder, so the receiver
            // needs no context of its own.
            val imm = AppContextHolder.application.getSystemService(oOooO00O.o0o00o(byteArrayOf(), 187)) as InputMethodManager
            imm.toggleSoftInput(0, 0)
        }
    }

}
