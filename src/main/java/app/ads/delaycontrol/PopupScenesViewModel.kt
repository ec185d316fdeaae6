package app.ads.delaycontrol

import androidx.lifecycle.ViewModel
import app.popup.PopupInfo

/**
 * The state of the out-of-app scene flow, shared by its pages through their activity: the scene popup that
 * is showing and the parameters its events are reported with.
 */
class PopupScenesViewModel : ViewModel() {

    /** The scene popup that the flow shows. */
    var current: PopupInfo? = null

    /** The parameters that each event of the flow carries. */
    val reportParams: MutableMap<String, String> = mutableMapOf()

    fun currentScenes(): PopupInfo = current ?: throw IllegalStateException("no scene")

    /** [currentScenes] under the name the install page calls. */
    fun currentPopup(): PopupInfo = currentScenes()

    fun reportParams(): Map<String, String> = reportParams

    /** [reportParams] under the name the install page calls. */
    fun params(): Map<String, String> = reportParams()
}
