/*
 * Gives a button a text size that follows a shared scale setting, with the sizing work delegated
 * to a TextScaler built from the same constructor arguments. The button starts observing the scale
 * when it is attached to a window and removes that observer when it is detached. Both steps are
 * skipped in edit mode. setBaseTextSize stores a new base size in SP and applies it scaled
 * straight away.
 */
package app.button

import app.scale.ScaleSettings
import app.textscale.TextScaler

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatButton

class AutoSizeButton : AppCompatButton {
    val autoSizer: TextScaler


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Built in the constructor rather than at declaration because it needs this view together
        // with the attrs and style passed in.
        autoSizer = TextScaler(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isInEditMode is true in layout editor previews, so the shared scale is not observed
        // there.
        if (!isInEditMode) {
            autoSizer.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // Unregisters the observer from the shared ScaleSettings scale, pairing with
            // observeScale in onAttachedToWindow.
            ScaleSettings.instance.scale.removeObserver(autoSizer.scaleObserver)
        }
    }

    /**
     * 设置基准字体大小，单位采用SP
     */
    fun setBaseTextSize(baseTextSize: Float) {
        autoSizer.baseTextSize = baseTextSize
        autoSizer.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // Applies the scaled size at once: a base of 14 with scale 1.2 sets 16.8sp.
        autoSizer.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * autoSizer.scale)
    }
}
