package lib.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/** A page's title bar: a back button at its start and an action button at its end, both told to its [ToolbarListener]. */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface ToolbarListener {
        fun onBackClick()
        fun onActionClick()
    }

    private var toolbarListener: ToolbarListener? = null

    val backButton = ImageView(context)

    val actionButton = ImageView(context)

    init {
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(backButton, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(actionButton, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        backButton.setOnClickListener { toolbarListener?.onBackClick() }
        actionButton.setOnClickListener { toolbarListener?.onActionClick() }
    }

    fun setToolbarListener(toolbarListener: ToolbarListener) {
        this.toolbarListener = toolbarListener
    }
}
