/*
 * Text view that, on every constructor path, sets its text from AppBootstrap.subtitleText() and
 * its color from a parsed color string.
 */
package ui.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap.AppBootstrap
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * CN: 副标题文本控件，初始化默认文案与颜色。
 */
class SubtitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * CN: 设置默认副标题文案与颜色。
     */
    init {
        text = AppBootstrap.subtitleText()
        // This runs after the superclass constructor, so it overwrites any text or color set in
        // XML. parseColor throws IllegalArgumentException on an unrecognized string.
        setTextColor(Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 103)))
    }
}
