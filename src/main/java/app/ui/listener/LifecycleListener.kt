/*
 * Callback pair: one method for being shown, one for being dismissed.
 */
package app.ui.listener

interface LifecycleListener {
    fun onShow()
    fun onDismiss()
}
