/*
 * Measures its children as a normal FrameLayout, then hands the sizes of the incoming width and
 * height specs to an optional listener on every measure pass.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout that reports the sizes of its measure specs to a listener. */
class MeasuringFrameLayout : FrameLayout {

    @JvmField
    var measureListener: OnMeasureListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // These are spec sizes, not measured sizes: under an AT_MOST 500 width spec the listener
        // gets 500 even if the layout measured 200 wide.
        measureListener?.onMeasured(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    fun setOnMeasureListener(listener: OnMeasureListener?) {
        measureListener = listener
    }

    interface OnMeasureListener {
        fun onMeasured(width: Int, height: Int)
    }
}
