package app.popup

import androidx.fragment.app.Fragment
import app.data.model2.ItemGroup
import app.data.model2.ParseToken
import app.media.model.OnDismissListener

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

    /** The page that shows the scene, which tells [callback] when it is done; scenes with no page of their own give none. */
    open fun wrapCallback(callback: OnDismissListener<Fragment, Boolean>): Fragment? = buildPopup(callback)

    override fun wrapCallback(callback: (Fragment, Boolean) -> Unit): Fragment? =
        wrapCallback(callback as? OnDismissListener<Fragment, Boolean> ?: object : OnDismissListener<Fragment, Boolean> {
            override fun onDismissed(view: Fragment, confirmed: Boolean) = callback(view, confirmed)
        })
}
