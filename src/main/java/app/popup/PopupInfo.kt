package app.popup

import androidx.fragment.app.Fragment
import app.data.model2.ItemGroup
import app.data.model2.ParseToken
import app.scenes.result.listener.ScenesPopupFragment

/**
 * An out-of-app scene popup: its texts ([parseToken], made once from the scene's config and written by its
 * steps), its steps ([getTaskData]) and its picture.
 */
abstract class PopupInfo {

    /** The popup's texts, made from the scene's config when first read. */
    @get:JvmName("parseTokenValue")
    val parseToken: ParseToken by lazy { getPopupConfig() }

    /** [parseToken] under the name the phone-boost guide popup writes. */
    val popupData: ParseToken
        get() = parseToken

    fun getParseToken(): ParseToken = parseToken

    /** [parseToken] as the result page reads the lines the steps wrote. */
    fun target(): ParseToken = parseToken

    /** [parseToken] as the install page reads it. */
    fun popupData(): ParseToken = parseToken

    /** [parseToken] as the useless-APK preview reads it. */
    fun popupInfo(): ParseToken = parseToken

    /** [parseToken] under the name the APK popups' steps write. */
    @get:JvmName("popupInfoValue")
    val popupInfo: ParseToken
        get() = parseToken

    /** The scene's texts; each scene gives them under this name, [getPopupInfo] or [getPopupModel]. */
    open fun getPopupConfig(): ParseToken = getPopupInfo()

    open fun getPopupInfo(): ParseToken = getPopupModel()

    open fun getPopupModel(): ParseToken = getPopupStyle()

    open fun getPopupStyle(): ParseToken = buildScene()

    open fun buildScene(): ParseToken = createPopupInfo()

    /** The scene's texts under the name the WeChat junk popup gives them by. */
    open fun createPopupInfo(): ParseToken = getPopupConfig()

    /** [parseToken] as the power-reminder popup's check writes it. */
    fun currentScene(): ParseToken = parseToken

    abstract fun getTaskData(): ItemGroup

    /** The popup's picture; [getIcon] or [getLayoutResId] where the scene names it so. */
    open fun getPopupType(): Int = getIcon()

    open fun getIcon(): Int = getIconRes()

    open fun getIconRes(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    /** The scene's check before it shows (a scan, say): whether it could run. Scenes with nothing to check pass. */
    open suspend fun delayedCheck(arg: Any?): Boolean = isInstalled(arg)

    /** [delayedCheck] under the name the install popup checks the added package [data] by. */
    open suspend fun isInstalled(data: Any?): Boolean = checkScenes(data)

    /** [delayedCheck] under the name the power-reminder popup checks by. */
    open suspend fun checkScenes(weatherData: Any?): Boolean = collectJunk(weatherData)

    /** [delayedCheck] under the name the WeChat junk popup scans by. */
    open suspend fun collectJunk(`object`: Any?): Boolean = true

    /** Whether the scene has something to show after [delayedCheck]. */
    open fun shouldShowPopup(arg: Any?): Boolean = isOverLimit(arg)

    /** [shouldShowPopup] under the name the WeChat junk popup answers by. */
    open fun isOverLimit(`object`: Any?): Boolean = true

    /** The page that shows the scene; it hands [callback] its result. Scenes with no page of their own show on the scene popup page. */
    open fun wrapCallback(callback: (Fragment, Boolean) -> Unit): Fragment? = buildPopup(callback)

    /** [wrapCallback] under the name the install popup makes its page by. */
    open fun buildPopup(callback: (Fragment, Boolean) -> Unit): Fragment? = observeData(callback)

    /** [wrapCallback] under the name the power-reminder popup makes its page by. */
    open fun observeData(cb: (Fragment, Boolean) -> Unit): Fragment? = ScenesPopupFragment().apply { callback = cb }
}
