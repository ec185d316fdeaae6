/*
 * Shrinks this text view's font until its text, measured on one line, fits the width left inside
 * the padding. It searches between a minimum size read from attributes and the size the view had
 * when it was built. Text changes and width changes both go through resizeText. resizeText
 * measures with a private Paint copied from the view's own paint, so the drawn text only changes
 * when setTextSize is finally called.
 */
package app.autoscale

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.android.client.app.R.attr as Attr
import com.android.client.app.R.styleable as Styleable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AutoScaleTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Scratch paint used only for measuring; it is created in init and reused on every resize.
     */
    private var paint: Paint? = null
    var minTextSize = 0f
    var maxTextSize = 0f

    /**
     * A null context fails here with a NullPointerException from the !! operator.
     */
    constructor(context: Context?) : this(context!!, null)

    /**
     * Uses the theme attribute as the default style, so a theme can supply minTextSize.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        Attr.autoScaleTextViewStyle
    )

    /**
     * getDimension returns pixels, and minTextSize falls back to 10 px when the attribute is
     * absent. maxTextSize is the text size at this moment, also in pixels, and later setTextSize
     * calls never update it.
     */
    init {
        paint = Paint()
        val typeArray = context.obtainStyledAttributes(
            attrs,
            Styleable.AutoScaleTextView,
            defStyleAttr,
            0
        )
        minTextSize = typeArray.getDimension(
            Styleable.AutoScaleTextView_minTextSize,
            10f
        )
        typeArray.recycle()
        maxTextSize = textSize
        Log.d(
            StringDecoder.decryptString(byteArrayOf(), 156),
            StringDecoder.decryptString(byteArrayOf(), 16) + maxTextSize +
                    StringDecoder.decryptString(byteArrayOf(), 45) + minTextSize
        )
    }

    /**
     * Returns with nothing changed for a non-positive width or null or empty text. Example: w=300
     * with padding 10 and 10 leaves availableWidth=280.
     */
    fun resizeText(text: String?, w: Int) {
        if (w <= 0 || text == null || text.isEmpty()) {
            return
        }
        // 可用宽度
        val availableWidth = w - this.paddingLeft - (this.paddingRight)
        Log.d(StringDecoder.decryptString(byteArrayOf(), 72), StringDecoder.decryptString(byteArrayOf(), 8) + availableWidth)
        // Copying the view's paint makes the measurement use the same typeface and style; only the
        // size is then overridden.
        paint?.set(getPaint())
        paint?.textSize = maxTextSize
        var textWidth = paint?.measureText(text)!!
        // When the text fits at the largest size, that size is applied again, so text that shrank
        // earlier grows back.
        if (textWidth <= availableWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            return
        }
        // 最小值
        var min = minTextSize
        // 最大值
        var max = maxTextSize
        Log.d(
            StringCipher.decode(
                byteArrayOf(), 236
            ),
            StringDecoder.decryptString(
                byteArrayOf(), 174
            ) + max + StringDecoder.decryptString(
                byteArrayOf(), 104
            ) + min
        )
        // Binary search that stops once the range is within 0.5 px; min only ever moves to a size
        // that measured narrower than the available width. Example: min=10, max=40 narrows in 6
        // steps (30, 15, 7.5, 3.75, 1.875, 0.9375, then 0.47). If no tested size fits, min stays
        // at minTextSize and the text can still overflow. If minTextSize is not below maxTextSize,
        // the loop is skipped.
        while (max - min > 0.5f) {
            // 折半
            val mid = (min + max) / 2
            paint?.textSize = mid
            textWidth = paint?.measureText(text)!!
            if (textWidth < availableWidth) {
                min = mid
            } else {
                max = mid
            }
        }
        Log.d(
            StringCipher.decode(
                byteArrayOf(), 248
            ),
            StringCipher.decode(
                byteArrayOf(), 80
            ) + min
        )
        // Applies the size in pixels, matching the units of both bounds.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, min)
    }

    /**
     * Only width changes trigger a resize; height-only changes are ignored.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            resizeText(this.text.toString(), w)
        }
    }

    /**
     * The superclass constructor can call this before init creates paint, but width is still 0
     * then, so resizeText returns early.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        resizeText(text.toString(), this.width)
    }

    companion object {
        /**
         * Runs once when the class is loaded, and the decoded result is discarded.
         */
        init {
            // 类加载时执行一次解码
            StringCipher.decode(byteArrayOf(), 107)
        }
    }

}
