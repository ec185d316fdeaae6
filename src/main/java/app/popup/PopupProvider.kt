package app.popup

import app.data.model2.ParseToken

/** The scene popup base under the names the battery-runtime popup uses: its texts ([setPopupConfig]) and its layout. */
abstract class PopupProvider : PopupInfo() {

    abstract fun setPopupConfig(): ParseToken

    open fun getPopupLayoutRes(): Int = 0

    /** The popup's texts, which its steps write into. */
    fun getPageController(): ParseToken = parseToken

    override fun getPopupConfig(): ParseToken = setPopupConfig()

    override fun getLayoutResId(): Int = getPopupLayoutRes()
}
