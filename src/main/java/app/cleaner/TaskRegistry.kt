package app.cleaner

import android.content.Context
import app.cleaner.mode.CleanModeConfig
import app.cooling.card.AppManagerScenes
import app.cooling.card.CleanupFunction
import app.cooling.card.PowerSaveTask
import app.cooling.card.SingleSpeedScenes
import app.cooling.card.NetworkSpeedScenes
import app.cooling.card.RedPacketTipDialog
import app.cooling.card.SpeedSceneTasks
import app.cooling.card.QQSpeedScene
import app.cooling.card.WechatSpeedScene
import app.cooling.card.UninstallCleanTask
import app.cooling.card.ShortVideoCleanScenes
import com.app.sceneslib.manager.scenes.model.WechatCleanScenes

/** The scene cards by their ids, and the mode that decides which cards a card's page may suggest. */
class TaskRegistry private constructor() {

    enum class Mode { FULL, SIMPLE }

    var mode: Mode
        get() = CleanModeConfig.getInstance().mode
        set(value) {
            CleanModeConfig.getInstance().mode = value
        }

    var speedHeaderEnabled: Boolean = false

    private val tasks = LinkedHashMap<Int, CleanTask>()

    init {
        register(RedPacketTipDialog())
        register(AppManagerScenes())
        register(NetworkSpeedScenes())
        register(SpeedSceneTasks())
        register(CleanupFunction())
        register(PowerSaveTask())
        register(SingleSpeedScenes())
        register(WechatSpeedScene())
        register(QQSpeedScene())
        register(WechatCleanScenes())
        register(UninstallCleanTask())
        register(ShortVideoCleanScenes())
    }

    private fun register(task: CleanTask) {
        tasks[task.cacheInfo.type] = task
    }

    fun tasks(): Map<Int, CleanTask> = tasks

    fun findById(id: Int): CleanTask? = tasks[id]

    /** [findById] under the name the WeChat/QQ clean page looks its recommended tools up by. */
    fun getToolProvider(id: Int): CleanTask? = findById(id)

    /** Registers [task] under [id]: the WeChat/QQ clean page's cleaning scenes (100, 101), which are made with the page's list. */
    fun register(id: Int, task: CleanTask) {
        tasks[id] = task
    }

    /** Starts the card registered under [id]. */
    fun show(context: Context, id: Int) {
        findById(id)?.cleanWithConfirm(context)
    }

    fun getCacheMap(): Map<Int, CleanTask> = tasks

    fun isSpeedHeaderEnabled(): Boolean = speedHeaderEnabled

    companion object {
        private val shared: TaskRegistry by lazy { TaskRegistry() }

        val instance: TaskRegistry
            @JvmName("instanceValue") get() = shared

        @JvmStatic
        fun getInstance(): TaskRegistry = shared

        /** This holder, under the name the menu card reads the registry through. */
        val selectedIds: Companion
            get() = this
    }
}
