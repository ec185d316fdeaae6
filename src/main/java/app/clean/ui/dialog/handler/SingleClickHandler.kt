/*
 * Calls its one listener only when needCache is true; otherwise nothing runs, yet accept returns
 * true in every case.
 */
package app.clean.ui.dialog.handler

import android.view.View
import app.ui.listener.ViewFilter

/**
 * 单个点击事件监听处理
 */
class SingleClickHandler (
        private val listener: View.OnClickListener?
) : ViewFilter {

    override fun accept(view: View, needCache: Boolean): Boolean {
        if (needCache) {
            listener?.onClick(view)
        }
        return true
    }

}
