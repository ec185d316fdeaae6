/*
 * Routes a filtered view to one of two optional click listeners based on the needCache flag.
 */
package app.clean.ui.dialog.handler

import android.view.View
import app.ui.listener.ViewFilter

/**
 * 按选择结果分发到两个点击事件监听
 */
class DualClickHandler(
    private val clickListener: View.OnClickListener?,
    private val secondaryListener: View.OnClickListener?
) : ViewFilter {

    /**
     * True goes to clickListener and false to secondaryListener; a null listener drops the click,
     * but true is still returned.
     */
    override fun accept(view: View, needCache: Boolean): Boolean {
        if (needCache) {
            clickListener?.onClick(view)
        } else {
            secondaryListener?.onClick(view)
        }
        return true
    }
}
