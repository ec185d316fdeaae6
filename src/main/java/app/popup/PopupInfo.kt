package app.popup

import app.data.model2.ItemGroup
import app.data.model2.ParseToken

/**
 * An out-of-app scene popup: its texts ([parseToken], made once from the scene's config and written by its
 * steps), its steps ([getTaskData]) and its picture.
 */
abstract class PopupInfo {

    /** The popup's texts, made from the scene's config when first read. */
    @get:JvmName("parseTokenValue")
    val parseToken: ParseToken by lazy { getPopupConfig() }

    fun getParseToken(): ParseToken = parseToken

    /** The scene's texts; each scene gives them under this name or [getPopupInfo]. */
    open fun getPopupConfig(): ParseToken = getPopupInfo()

    open fun getPopupInfo(): ParseToken = getPopupConfig()

    abstract fun getTaskData(): ItemGroup

    /** The popup's picture; [getLayoutResId] where the scene names its layout. */
    open fun getPopupType(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0
}
