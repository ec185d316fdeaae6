/*
 * Runs one scene page: setScene finds a CleanTask by the record's type in CleanTaskRegistry and
 * publishes its page config into pendingTasks, or sets finishEvent when the record or manager is
 * missing. runTask then executes the tasks in a coroutine, republishing pendingTasks so observers
 * see task states change, and reports progress through a TriConsumer; after the tasks it waits for
 * adLoaded for whatever is left of an eight-second window. The play methods read frame ranges from
 * the manager's RouteSpec and drive a LottieAnimationView, answering through a ResultCallback.
 * setScene must succeed first, because sceneItem and sceneManager are lateinit and most methods
 * read them.
 */
package app.scenes.ui.lottie

import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import ui.binding.BaseViewModel
import app.cleaner.CleanTask
import app.cleaner.registry.CleanTaskRegistry
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as AppLog
import app.media.model.ResultCallback
import app.media.model.TriConsumer
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.MediaRecord
import app.message.RouteSpec
import app.http.request.model.Request2
import app.router.RouteOpener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.ui.launchInScope
import ads.loader.AdLoader
import app.ui.tile.ClickEvent
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.lifecycle.MutableLiveData

class ScenesViewModel : BaseViewModel() {
    companion object {
        init {
            // Runs once when the companion is first initialized; its result is discarded.
            StringDecoder.decode(byteArrayOf(), 54)
        }

        /** The scene that [model] shows, for reports. */
        fun sessionOf(model: ScenesViewModel): ScenesViewModel = model
    }
    /**
     * Reassigned with the same group during runTask, so observers re-read each task's state after
     * it changes.
     */
    val pendingTasks = MutableLiveData<ItemGroup?>()
    /**
     * Set only by setScene; reading it before that throws UninitializedPropertyAccessException, as
     * does reading sceneManager when no manager was found.
     */
    private lateinit var sceneItem: MediaRecord
    private lateinit var sceneManager: CleanTask
    /**
     * Null means no answer yet: waitAdLoadEnd polls until it turns non-null, and checkAdLoaded or
     * the timeout path fill it.
     */
    val adLoaded = MutableLiveData<Boolean>()
    /**
     * Total budget in seconds for the tasks plus the ad wait; runTask turns it into 8000 ms.
     */
    val waitSeconds = 8

    val loadingFinished = MutableLiveData<Boolean>()
    val sceneLoaded = MutableLiveData<Boolean>()

    fun initRecord(record: MediaRecord?) = setScene(record)

    /**
     * Builds a new controller on every call around the current manager.
     */
    fun getSceneController(): SceneController = SceneController(sceneManager)

    /** Runs the scene's tasks; [loadingFinished] turns true when the last has run and the ad wait is over. */
    fun prepareLoading() {
        // Cleared first so an observer cannot see the true left over from an earlier run.
        loadingFinished.value = false
        // With 3 tasks the loop reports indices 0 and 1, which stay below 2, and only the final
        // (3, 2) report sets true; with no tasks the (0, 0) report passes because 0 >= -1.
        runTask(pendingTasks.value, TriConsumer<Int, Int, Boolean> { size, index, _ ->
            if (index >= size - 1) loadingFinished.value = true
        })
    }

    fun currentScene(): Message2 = getSceneData()

    fun getSceneManager(): CleanTask {
        return sceneManager
    }

    fun getSceneItem(): MediaRecord {
        return sceneItem
    }

    /**
     * Polls adLoaded every 100 ms; withTimeoutOrNull gives null on timeout, which becomes false.
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        // 设置超时
        val loaded = withTimeoutOrNull(timeout) {
            while (adLoaded.value == null) {
                delay(100L)
            }
            adLoaded.value ?: false
        } ?: false
        // After a timeout the value is filled from AdLoader.hasAd for later observers, but the
        // returned result stays false.
        if (adLoaded.value == null) {
            val id = getSceneItem().title ?: ""
            adLoaded.value = AdLoader.instance.hasAd(id)
        }
        return loaded
    }

    fun runTask(tasks: ItemGroup?, onFinish: TriConsumer<Int, Int, Boolean>) {
        // The block runs in a coroutine tied to this view model, so the method returns before any
        // task runs.
        launchInScope(this@ScenesViewModel) {
            // 检查任务列表
            val items = tasks?.items
            // A null or empty group still waits 2 s, then sends the final (0, 0, true) report and
            // skips the ad wait.
            if (items.isNullOrEmpty()) {
                delay(2000)
                onFinish.accept(0, 0, true)
                // 必须返回，以避免后续代码执行（如果有的话）
                return@launchInScope
            }

            val startTime = System.currentTimeMillis()
            val tasksSize = items.size

            // Tasks run one after another; each is marked state 2 before its block and 3 after it.
            items.forEachIndexed { index, task ->
                task.state = 2
                pendingTasks.value = tasks
                task.block()
                task.state = 3

                // 检查条件
                if (index < items.size - 1) {
                    pendingTasks.value = tasks
                    onFinish.accept(items.size, index, true)
                }
            }

            // Example: tasks taking 3000 ms leave up to 5000 ms to wait for the ad; tasks taking
            // 9000 ms skip the wait. The wait's result is not used.
            val waitTime = waitSeconds * 1000L
            val timeOutTime = System.currentTimeMillis() - startTime

            // 检查超时
            if (timeOutTime > waitTime) {
                pendingTasks.value = tasks
            } else {
                waitAdLoadEnd(waitTime - timeOutTime)
            }

            // Sent whether or not an ad arrived, with index tasksSize - 1 so listeners treat it as
            // the last step.
            onFinish.accept(tasksSize, tasksSize - 1, true)
        }
    }

    /** [runTask] reporting to a scene page's [StepResult]: task count, index of the task, whether it ran. */
    fun <T> runTask(tasks: ItemGroup?, result: StepResult) =
        runTask(tasks, TriConsumer<Int, Int, Boolean> { size, index, end -> result.onCleanResult(size, index, end) })

    /**
     * A null or empty title settles adLoaded to false at once; otherwise it changes only when show
     * reports a state whose ordinal is 2, and until then waitAdLoadEnd keeps polling.
     */
    fun checkAdLoaded() {
        val item = getSceneItem()
        val id = item.title
        if (id.isNullOrEmpty()) {
            adLoaded.value = false
            return
        }

        AdLoader.instance.show(id, ResultCallback<ClickEvent<Request2>> { result ->
            AppLog.logInfo(
                TextDecoder.decode(byteArrayOf(), 20),
                "$result"
            )
            if (result.state.ordinal == 2) {
                adLoaded.value = AdLoader.instance.hasAd(id)
            }
        })
    }

    /**
     * sceneItem is stored even when no manager matches the type; finishEvent comes from
     * BaseViewModel and asks the page to close.
     */
    fun setScene(item: MediaRecord?) {
        var isOk = false

        if (item == null) {
            AppLog.logWarning(TextDecoder.decode(byteArrayOf(), 136), TextDecoder.decode(byteArrayOf(), 12))
        } else {
            sceneItem = item
            val manager = CleanTaskRegistry.instance.findById(item.type)
            if (manager == null) {
                AppLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 135),
                    StringDecoder.decode(byteArrayOf(), 10) + item.type + "]"
                )
            } else {
                sceneManager = manager

                val tasks = manager.getPageConfig()
                // A null page config leaves the previous pendingTasks in place but still counts as
                // success.
                if (tasks != null) {
                    pendingTasks.value = tasks
                }
                isOk = true
            }
        }

        if (!isOk) {
            finishEvent.value = true
        }
    }

    fun getSceneConfig(): RouteSpec? = getSceneManager().buildRangeConfig()

    /**
     * With no secondary range it answers true at once; otherwise it loops without end (repeat
     * count -1), no listener is added, and result is not called.
     */
    fun playLoopingAnimation(view: LottieAnimationView, result: ResultCallback<Boolean>) {
        val item = getSceneConfig()?.secondary
        if (item == null) {
            result.accept(true)
            return
        }

        view.oOO0oo00.oo0ooOoo(item.first, item.second)
        view.setSpeed(1.0f)
        view.setRepeatCount(-1)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.o0OoO00O()
    }

    /**
     * Answers false only when there is no RouteSpec; a missing primary range answers true without
     * playing, and otherwise the range plays once and the listener answers when it ends or is
     * cancelled.
     */
    fun playAnimationOnce(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        val config = getSceneConfig()
        if (config == null) {
            AppLog.logWarning(
                TextDecoder.decode(byteArrayOf(), 17),
                TextDecoder.decode(byteArrayOf(), 40)
            )
            callback.accept(false)
            return
        }

        // The animation is set before the range check, so it changes even when nothing is played.
        view.setAnimation(config.label)
        val range = config.primary
        if (range == null) {
            // 视为正常结果
            callback.accept(true)
            return
        }
        view.oOO0oo00.oo0ooOoo(range.first, range.second)
        view.setSpeed(1.0f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.oOO0oo00.oo.oOooOOO0.add(AnimationEndCallback(view, range, callback))
        view.o0OoO00O()
    }

    /**
     * With no tertiary range it answers true and skips the scene's callback.
     */
    fun playAlternateAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        val item = getSceneConfig()?.tertiary
        if (item == null) {
            callback.accept(true)
            return
        }

        // The scene's own callback, if set, runs before the segment starts playing.
        getSceneManager().getCacheInfo().callback?.invoke()

        view.oOO0oo00.oo0ooOoo(item.first, item.second)
        view.setSpeed(1.0f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)

        view.oOO0oo00.oo.oOooOOO0.add(
            AnimationEndCallbackWithItem(
                view, item, callback
            )
        )
        view.o0OoO00O()
    }

    fun getSceneData(): Message2 {
        return getSceneManager().getCacheInfo()
    }

    /** [getSceneData] under the property name the landing pages read. */
    val sceneData: Message2
        @JvmName("sceneDataValue") get() = getSceneData()

    /** The scene's data under the name the security check reads it by. */
    val sceneConfig: Message2
        @JvmName("sceneConfigValue") get() = getSceneData()

    /** The device scan's names for [playAnimationOnce], [playLoopingAnimation] and [playAlternateAnimation]. */
    fun playStepStartAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = playAnimationOnce(view, callback)

    fun playStepFinishAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = playLoopingAnimation(view, callback)

    fun playFirstStepAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = playAlternateAnimation(view, callback)

    /** The speed test's names for [playAnimationOnce] and [playAnimationThen]. */
    fun startAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = playAnimationOnce(view, callback)

    fun finishAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = playAnimationThen(view, callback)

    /** [adLoaded] under the name the speed test page observes it by. */
    val stepState: MutableLiveData<Boolean> get() = adLoaded

    /** [getSceneData] under the name the speed test page reads and writes its result in. */
    fun getStepInfo(): Message2 = getSceneData()

    /** [runTask] reporting to [listener]: task count, index of the task, whether it ran. */
    fun runTasks(tasks: ItemGroup?, listener: TriConsumer<Any, Any, Any>) =
        runTask(tasks, TriConsumer<Int, Int, Boolean> { size, index, end -> listener.accept(size, index, end) })

    /**
     * Starts nothing: repeat count 0 makes a running loop, such as the one from
     * playLoopingAnimation, stop after its current pass, and the listener then answers true.
     */
    fun playAnimationThen(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        view.setRepeatCount(0)
        view.oOO0oo00.oo.oOooOOO0.add(AnimationEndCallbackSimple(view, callback))
    }

    /**
     * Answers true on end and on cancel alike, after calling view.oOooOoO().
     */
    class AnimationEndCallback(
        private val view: LottieAnimationView,
        range: IntPair,
        private val result: ResultCallback<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.oOooOoO()
            this.result.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.oOooOoO()
            this.result.accept(true)
        }
    }

    /**
     * Behaves the same as AnimationEndCallback; playAlternateAnimation attaches it.
     */
    class AnimationEndCallbackWithItem(
        private val view: LottieAnimationView,
        range: IntPair,
        private val result: ResultCallback<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.oOooOoO()
            this.result.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.oOooOoO()
            this.result.accept(true)
        }
    }

    /**
     * Same end and cancel handling as the other listeners, built without a range for
     * playAnimationThen.
     */
    class AnimationEndCallbackSimple(
        private val view: LottieAnimationView,
        private val result: ResultCallback<Boolean>
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.oOooOoO()
            this.result.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.oOooOoO()
            this.result.accept(true)
        }
    }

    /**
     * A null or empty title answers true without opening anything; otherwise the title is opened
     * as a path through RouteOpener, and ActionConsumer receives the callback to answer it.
     */
    fun downloadResource(context: Context, callback: ResultCallback<Boolean>) {
        val item = getSceneItem()
        val path = item.title
        if (path.isNullOrEmpty()) {
            AppLog.logWarning(TextDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 144))
            callback.accept(true)
            return
        }

        val tag = TextDecoder.decode(byteArrayOf(), 36)
        // XOR-chained bytes, decoded in place from the last byte down
        val bytes = byteArrayOf()
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 226).toByte()
        AppLog.logWarning(
            tag,
            String(bytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 245) + path
        )
        RouteOpener.openUrl(context, path, false, ActionConsumer<Unit>(this@ScenesViewModel, path, callback))
    }
}
