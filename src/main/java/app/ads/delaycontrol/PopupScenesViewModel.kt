package app.ads.delaycontrol

import androidx.lifecycle.ViewModel
import app.popup.PopupInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state of the out-of-app scene flow, shared by its pages through their activity: the scene popup that
 * is showing and the parameters its events are reported with.
 */
class PopupScenesViewModel : ViewModel() {

    /** The scene popup that the flow shows. */
    var current: PopupInfo? = null

    /** The scene that the flow runs, under whose event name its pages report. */
    class Scene(val eventName: String)

    /** The flow's settings: how many seconds the result page shows before it hands back its result. */
    class FlowConfig(var delaySeconds: Int)

    var scene: Scene = Scene("")

    val config: FlowConfig = FlowConfig(3)

    fun scene(): Scene = scene

    fun config(): FlowConfig = config

    /** The scene popup whose result the result page shows. */
    fun popupState(): PopupInfo = currentScenes()

    /** The parameters that each event of the flow carries. */
    val reportParams: MutableMap<String, String> = mutableMapOf()

    fun currentScenes(): PopupInfo = current ?: throw IllegalStateException("no scene")

    /** [currentScenes] under the name the install page calls. */
    fun currentPopup(): PopupInfo = currentScenes()

    fun reportParams(): Map<String, String> = reportParams

    /** What the flow keeps for the scene that shows; the battery popup's confirm clears it. */
    val store: MutableMap<String, Any?> = mutableMapOf()

    fun store(): MutableMap<String, Any?> = store

    /** [reportParams] under the name the install page calls. */
    fun params(): Map<String, String> = reportParams()

    /** The page that the flow's ad events are reported under: the scene's event name. */
    val state: PageInfo
        get() = PageInfo(scene.eventName)

    /** Whether the flow waits for its ad to be closed before its page is unlocked. */
    val pending = AtomicBoolean(false)

    companion object {
        /** The tag that the flow's log lines start with. */
        val logPrefix: String = PopupScenesViewModel::class.java.simpleName
    }
}
