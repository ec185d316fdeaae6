/*
 * A RelativeLayout overlay that inflates the finger up/down layout into itself when it is built.
 * It removes itself from viewGroup on the first touch it gets. tranTargetPointF and highLightRect
 * are lateinit, so reading them before they are assigned throws.
 */
package app.guide

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.databinding.FingerUpDownBinding
import app.R.layout as onEmptyState
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import androidx.databinding.DataBindingUtil as oOO0O0O
import androidx.databinding.ViewDataBinding as oOO0oo00_2

class HighlightOverlay @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attr, defStyleAttr) {

    var viewGroup: ViewGroup? = null

    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect
    var activity: Activity? = null
    lateinit var binding: FingerUpDownBinding
    var canTouchOtherView = false


    init {
        Log.d(StringCipher.decrypt(byteArrayOf(), 217), StringCipher.decrypt(byteArrayOf(), 196))
        // attachToRoot is true, so the inflated layout is already a child of this overlay when the
        // binding is stored.
        val inflate: oOO0oo00_2 = oOO0O0O.inflate(LayoutInflater.from(context), onEmptyState.view_finger_up_down_component, this, true)
        binding = inflate as FingerUpDownBinding
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch, even a null event, dismisses the overlay. It is always consumed by returning
        // true. If viewGroup was never set, nothing is removed.
        viewGroup?.removeView(this)
        return true
    }


}
