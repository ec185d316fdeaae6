package app.popup

import app.data.model2.ItemGroup
import app.data.model2.ParseToken

/**
 * The scene popup base under the names the power-reminder and coloured-text popups use: the texts that
 * [buildPopup] makes, the steps ([callback]), the check before it shows ([showPopup], [shouldShow]) and its picture ([layoutId]).
 */
abstract class PopupScene : PopupInfo() {

    abstract fun buildPopup(): ParseToken

    /** The popup's steps; a scene with none runs no step. */
    open val callback: ItemGroup?
        get() = null

    open val layoutId: Int
        get() = 0

    open suspend fun showPopup(arg: Any?): Boolean = true

    open fun shouldShow(arg: Any?): Boolean = true

    override fun getPopupConfig(): ParseToken = buildPopup()

    /** The texts made once by [buildPopup], which [showPopup] writes into. */
    override fun getPopupInfo(): ParseToken = parseToken

    override fun getTaskData(): ItemGroup = callback ?: ItemGroup("", "", mutableListOf())

    override fun getLayoutResId(): Int = layoutId

    override suspend fun delayedCheck(arg: Any?): Boolean = showPopup(arg)

    override fun shouldShowPopup(arg: Any?): Boolean = shouldShow(arg)
}
