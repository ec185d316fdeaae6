/*
 * Passes true to the show callback on onShow and to the dismiss callback on onDismiss; a callback
 * left null is simply skipped.
 */
package app.clean.ui.dialog.handler

import app.media.model.ResultCallback
import app.ui.listener.LifecycleListener

/**
 * 弹窗生命周期监听处理
 */
class DismissHandler(
    private val showCallback: ResultCallback<Boolean>?,
    private val dismissCallback: ResultCallback<Boolean>?
) : LifecycleListener {

    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
