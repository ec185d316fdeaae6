package app.wallpaper.info.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * A listener that dismisses the ImageInfoPopup when the user touches outside of its bounds.
 */
class OutsideTouchListener(private val popup: ImageInfoPopup) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(StringDecoder.decryptString(byteArrayOf(), 52), StringDecoder.decryptString(byteArrayOf(), 219))
            popup.dismiss()
        }
        return false // Return false to allow other touch events to be processed.
    }
}
