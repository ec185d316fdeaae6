/*
 * Touch interceptor that closes a FolderPopup when a touch lands outside it, logging the event
 * first.
 */
package ui.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class DismissTouchListener(val popup: FolderPopup) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // 4 is MotionEvent.ACTION_OUTSIDE: a touch outside the popup closes it
        if (event.action == 4) {
            Log.i(StringDecoder.decode(byteArrayOf(), 149), StringDecoder.decode(byteArrayOf(), 80))
            popup.dismiss()
        }
        // Returning false leaves the event unconsumed, so the popup's normal touch handling still
        // runs.
        return false
    }
}
