/*
 * Callbacks that EventDispatcher calls, one per event kind; onError also receives a message
 * string.
 */
package app.dialog.launcher

interface UiListener {
    fun onOpen()
    fun onShow()
    fun onLoading()
    fun onReady()
    fun onClick()
    fun onClose()
    fun onError(description: String)
}
