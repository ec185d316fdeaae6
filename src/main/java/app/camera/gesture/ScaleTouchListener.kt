package app.camera.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Reads a pinch on the view it is set on and hands each step's scale factor to [callback]. */
class ScaleTouchListener(context: Context) : View.OnTouchListener {

    /** Hears the scale factor of each step of a pinch. */
    fun interface Callback {
        fun onScale(scaleFactor: Float)
    }

    var callback: Callback? = null

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            callback?.onScale(detector.scaleFactor)
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
