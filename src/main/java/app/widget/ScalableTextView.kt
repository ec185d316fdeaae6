/*
 * A text view whose size follows a shared scale setting through a TextScaler helper built in the
 * constructor. Attaching starts observing the scale, and detaching removes the helper's observer
 * from ScaleSettings; both steps are skipped in the layout editor, and each logs a decoded
 * message. setBaseTextSize applies a base size in sp multiplied by the current scale.
 */
package app.widget

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.scale.ScaleSettings
import app.ui.LogHelper as Logger
import app.textscale.TextScaler

class ScalableTextView : AppCompatTextView {
    val textSizeHelper: TextScaler

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // All three constructors end here, so the helper exists before the view is attached.
        this.textSizeHelper = TextScaler(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.log(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 174),
            StringDecoder.decode(byteArrayOf(), 202)
        )
        // isInEditMode is true in the layout preview, where no observer is registered.
        if (!isInEditMode) {
            textSizeHelper.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 153),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 35)
        )
        if (!isInEditMode) {
            // 取消对字号缩放变化的监听
            ScaleSettings.instance.scale.removeObserver(textSizeHelper.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        // 以 sp 为单位，按当前缩放比例设置字号
        textSizeHelper.baseTextSize = baseTextSize
        textSizeHelper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The helper keeps the unscaled base, while the view gets base times scale; for example,
        // 14 at scale 1.5 gives 21sp.
        textSizeHelper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * textSizeHelper.scale)
    }

    companion object {
        /**
         * This runs one decode when the companion is first loaded, and its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }
}
