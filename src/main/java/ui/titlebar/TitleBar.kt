/*
 * Compound title bar that inflates its layout into itself and offers setters for the title text
 * and color, the back-button tint, the bar background and the right button. Clicks on the back and
 * right buttons go to replaceable lambdas, so callbacks can be set or swapped at any time after
 * construction. setCallbacks and setRightButton both write the right-button handler, and whichever
 * is called later wins.
 */
package ui.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.widget.R
import app.common.widget.databinding.DialogWelcomeBinding
import unnamed.TitleButtonStyle

/**
 * CN: 通用标题栏自定义 View，支持标题、颜色与点击回调定制。
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * With attachToRoot set to true, the inflated views are added as children of this
     * LinearLayout, so no separate addView is needed.
     */
    private val binding: DialogWelcomeBinding =
        DataBindingUtil.inflate<DialogWelcomeBinding>(
            LayoutInflater.from(context),
            R.layout.layout_new_title_bar,
            this,
            true
        )

    /**
     * The no-op defaults make clicks before setCallbacks do nothing.
     */
    private var onBackClick: () -> Unit = {}
    private var onRightClick: () -> Unit = {}

    /**
     * CN: 初始化点击事件。
     */
    init {
        // The listeners read the properties at click time, so reassigning them later takes effect
        // without registering the listeners again.
        binding.backButton.setOnClickListener { onBackClick() }
        binding.rightButton.setOnClickListener { onRightClick() }
    }

    /**
     * CN: 注入标题栏交互回调。
     */
    fun setCallbacks(onBack: () -> Unit, onRight: () -> Unit) {
        onBackClick = onBack
        onRightClick = onRight
    }

    /**
     * CN: 设置标题文本与颜色，颜色默认为白色。
     */
    fun setTitle(text: String, colorRes: Int = R.color.white) {
        binding.titleView.text = text
        binding.titleView.setTextColor(
            ContextCompat.getColor(binding.titleView.context, colorRes)
        )
    }

    /**
     * Shows the right button in the given style; a click on it runs [onClick].
     */
    fun setRightButton(onClick: () -> Unit, style: TitleButtonStyle) {
        onRightClick = onClick
        // Only ICON makes the button visible; any other style hides it with GONE, though the click
        // handler is still replaced.
        binding.rightButton.visibility = if (style == TitleButtonStyle.ICON) VISIBLE else GONE
    }

    /**
     * CN: 设置返回按钮颜色。
     */
    fun setBackColor(colorRes: Int) {
        val color = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        binding.backButton.imageTintList = color
    }

    /**
     * CN: 设置标题栏背景色；isColorInt 为 true 时直接使用传入的颜色值，否则按颜色资源解析，默认白色。
     */
    fun applyBarColor(colorRes: Int = R.color.white, isColorInt: Boolean = false) {
        // When isColorInt is true the argument is used as an ARGB value as it is; otherwise it is
        // resolved as a color resource, so applyBarColor() paints the resolved white.
        val solidColor = if (isColorInt) {
            colorRes
        } else {
            ContextCompat.getColor(context, colorRes)
        }
        binding.background.setBackgroundColor(solidColor)
    }
}
