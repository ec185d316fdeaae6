/*
 * Logs touch movement and touch state changes that reach this LinearLayout, and keeps those events
 * from going on to the default handling. Each logged action writes a debug line with an encoded
 * tag and message, and returns true. Every other action is passed to LinearLayout. Because
 * ACTION_DOWN is consumed here, the layout takes part in the rest of that gesture and so receives
 * the MOVE and UP events that follow it.
 */
package app.ui.touch

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class TouchLoggingLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    
    constructor(context: Context?, set: AttributeSet) : super(context, set)
    
    constructor(context: Context?, set: AttributeSet, i: Int) : super(context, set, i)
    
    /**
     * A null event gives a null action, which matches no branch. It then goes to
     * super.onTouchEvent with the null event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        
        // Logged actions are consumed, all others go to the default handling
        return when(action) {
            // The message places the pointer's x and y between two decoded text pieces. For
            // example, a touch at (120.0, 45.5) logs the first piece, then 120.0, then the second
            // piece, then 45.5.
            MotionEvent.ACTION_MOVE -> {
                val x = event?.x
                val y = event?.y
                Log.d(
                    oOooO00O.o0o00o(byteArrayOf(), 242),
                    "${O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 27)}$x${O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 19)}$y"
                )
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    oOooO00O.o0o00o(byteArrayOf(), 84),
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 69)
                )
                true
            }
            // Returning true here is needed to receive later MOVE and UP events. If this returned
            // false, the view would get nothing more from the gesture.
            MotionEvent.ACTION_DOWN -> {
                Log.d(oOooO00O.o0o00o(byteArrayOf(), 16), oOooO00O.o0o00o(byteArrayOf(), 250))
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(oOooO00O.o0o00o(byteArrayOf(), 107), oOooO00O.o0o00o(byteArrayOf(), 190))
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(oOooO00O.o0o00o(byteArrayOf(), 106), oOooO00O.o0o00o(byteArrayOf(), 164))
                true
            }
            else -> super.onTouchEvent(event)
        }
    }
    
    /**
     * Only delegates to LinearLayout, so child views can still stop this layout's parents from
     * intercepting touches.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
