/*
 * Runs a scene screen on top of LottieFragment by overriding its step hooks and passing each
 * hook's ResultCallback to the matching ScenesViewModel animation method. When the scene manager
 * has a current task, the title is hidden and a TaskListFragment fills task_layout; otherwise the
 * title shows with the scene title and the content area is hidden. When a step finishes, a looping
 * animation starts, and runTask then switches animation once the reported index reaches the last
 * step. Loading changes are forwarded to pendingCallback, and bindListeners sets up the bottom
 * text, the toolbar and the adLoaded observer.
 */
package app.scenes.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.R
import app.binding.ScenesBinding
import app.callbacks.utils.FragmentLogger
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.scenes.ui.lottie.StepResult as CleanCallback
import app.media.model.ResultCallback
import app.scenes.ui.lottie.LandingViewModel
import app.scenes.ui.lottie.LottieFragment
import app.scenes.ui.lottie.ScenesViewModel
import app.task.ui.TaskListFragment
import app.widget.text.Tools
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

/**
 * 场景动画Fragment：
 * 1. 首个步骤时设置标题并播放初始动画
 * 2. 步骤开始时切换标题/任务列表并播放动画
 * 3. 步骤结束时播放循环动画，任务执行到最后一项时切换动画
 */
class ScenesFragment : LottieFragment() {

    /**
     * Receives every value passed to setLoading; while it is null, loading changes are dropped.
     */
    @JvmField
    var pendingCallback: ResultCallback<Boolean>? = null

    /** 创建ViewModel */
    override fun createViewModel(): ScenesViewModel {
        // Scoping to requireActivity() keeps one ScenesViewModel per host activity rather than per
        // fragment; it throws IllegalStateException if called before the fragment is attached.
        return ViewModelProvider(requireActivity(), LandingViewModel())[ScenesViewModel::class.java]
    }

    /** 加载布局文件 */
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_scenes_anim
    }

    /** 设置标题并播放初始动画 */
    override fun observeFirstStep(onLoaded: ResultCallback<Boolean>) {
        val titleView = sceneBinding().titleView
        // The title text is the scene title followed by a decoded suffix.
        titleView.text = MessageFormatter.newBuilder(byteArrayOf(), 255, titleView)
            .append(getViewModel<ScenesViewModel>().sceneData.title)
            .append(StringDecoder.decode(byteArrayOf(), 249)).toString()
        getViewModel<ScenesViewModel>().playAlternateAnimation(sceneBinding().animationView, onLoaded)
    }

    override fun onEmptyState() {
        // Do nothing
    }

    /** 将加载状态转发给回调 */
    override fun setLoading(isLoading: Boolean) {
        pendingCallback?.accept(isLoading)
    }

    /** 步骤开始时，切换标题/任务列表并播放动画 */
    override fun onStepStarted(onLoaded: ResultCallback<Boolean>) {
        val viewModel = getViewModel<ScenesViewModel>()
        val titleView = sceneBinding().titleView
        val contentView = sceneBinding().contentView
        // Whether a current task exists decides which of the title and content views is visible.
        if (viewModel.getSceneManager().getCurrentTask() != null) {
            titleView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
            //在task_layout中显示任务列表Fragment
            FragmentLogger.showFragment(
                childFragmentManager,
                TaskListFragment(),
                R.id.task_layout,
                ""
            )
        } else {
            titleView.visibility = View.VISIBLE
            contentView.visibility = View.GONE
            titleView.text = MessageFormatter.newBuilder(byteArrayOf(), 57, titleView)
                .append(viewModel.sceneData.title)
                .append('\u4e2d').toString()
        }
        // Both branches end by playing the animation once with the same onLoaded callback.
        getViewModel<ScenesViewModel>().playAnimationOnce(sceneBinding().animationView, onLoaded)
    }

    /** 设置底部文字、工具栏，并监听底部栏显示状态 */
    override fun bindListeners() {
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // colour.
        val bottomText = Tools.createText(
            StringCipher.decode(byteArrayOf(), 87),
            arrayOf(),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 35))
        )
        sceneBinding().bottomBar.labelText.text = bottomText

        // Binding the observer to viewLifecycleOwner stops delivery when the view is destroyed, so
        // VisibilityObserver does not touch a released binding.
        getViewModel<ScenesViewModel>().adLoaded.observe(
            viewLifecycleOwner,
            VisibilityObserver<Boolean>(this)
        )

        //设置背景透明
        sceneBinding().toolbarInclude.backgroundView.setBackgroundResource(android.R.color.transparent)
        //隐藏NavigationIcon
        sceneBinding().toolbarInclude.toolbar.navigationIcon = null
        //设置Toolbar标题
        sceneBinding().toolbarInclude.toolbar.title =
            getViewModel<ScenesViewModel>().sceneData.title
    }

    /** 步骤结束时播放循环动画，任务执行到最后一项时切换动画 */
    override fun onStepFinished(onLoaded: ResultCallback<Boolean>) {
        // The looping animation starts before runTask, so it plays while the task reports
        // progress.
        getViewModel<ScenesViewModel>().playLoopingAnimation(
            sceneBinding().animationView,
            onLoaded
        )
        val viewModel = getViewModel<ScenesViewModel>()
        viewModel.runTask<Any>(
            viewModel.getSceneManager().getCurrentTask(),
            object : CleanCallback {
                override fun onResult(
                    step: Any?,
                    index: Any?, isEnd: Any?
                ) {
                    // The casts assume step and index are Ints; null or other types throw. With
                    // step 5, the switch happens at index 4 and at any later index. isEnd is
                    // ignored.
                    if ((index as Int) >= (step as Int) - 1) {
                        getViewModel<ScenesViewModel>().playAnimationThen(
                            sceneBinding().animationView,
                            onLoaded
                        )
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
    }


    fun sceneBinding(): ScenesBinding {
        // Throws ClassCastException if the base class's binding is not a ScenesBinding.
        return binding as ScenesBinding
    }

    companion object {
        /**
         * Runs once, when the class is first initialised; the result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 230)
        }
    }

}
