/*
 * Text view that hands its text scaling to a DrawFeedPage helper built from this view, its
 * context, attributes and style, and forwards window attach, detach and base text size changes to
 * it.
 */
package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.textscale.TextScaler as DrawFeedPage

class FontScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val textScaler = DrawFeedPage(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The helper is not notified in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            textScaler.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            textScaler.onDetach()
        }
    }

    fun setBaseTextSize(size: Float) {
        textScaler.setBaseTextSize(size)
    }
}
