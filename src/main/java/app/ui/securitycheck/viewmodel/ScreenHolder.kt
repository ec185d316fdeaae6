/*
 * Drives the security-check screen as a series of steps: a fragment-scoped SecurityCheckViewModel
 * supplies progress and a retry count, which observers render as styled text. The activity-scoped
 * ScenesViewModel holds the scene config and plays the Lottie animations. On step start the screen
 * requests task data, shows TaskListFragment and plays a one-shot animation. On step finish it
 * loops an animation, runs the tasks and plays a closing animation at the last position. Every
 * hook casts the base binding and view model to concrete types, so createViewModel must keep
 * returning a ScenesViewModel.
 */
package app.ui.securitycheck.viewmodel

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.binding.BaseViewModel
import app.core.base.text.TextStyler
import app.core.common.callback.ItemClickListener
import app.media.model.ResultCallback
import app.core.scenes.R
import app.core.scenes.databinding.ScenesFragmentSecurityCheckBinding
import com.app.common.steps.StepRunner
import app.scenes.ui.lottie.LandingViewModel
import app.scenes.ui.lottie.ScenesViewModel
import app.task.ui.TaskListFragment
import app.callbacks.utils.FragmentLogger
import app.feed.request.CoroutineUtils.lazyInit
import app.widget.text.span.style.util.ItemSource
import java.util.Locale

/**
 * Shows the security-check progress scene.  Progress and the retry counter are read from
 * [SecurityCheckViewModel]; when [playFirstAnimation] runs it writes the counter into the
 * scene description of the activity's [ScenesViewModel].
 */
class ScreenHolder : StepRunner<ScenesFragmentSecurityCheckBinding, BaseViewModel>() {
    /**
     * Receives each loading flag passed to setLoading; while null, those flags are dropped.
     */
    var callback: ResultCallback<Boolean>? = null
    val viewBinding: ScenesFragmentSecurityCheckBinding get() = binding

    /**
     * Owned by this fragment and built on first access, so observers and step hooks all share one
     * instance.
     */
    val presenter: SecurityCheckViewModel by lazyInit {
        ViewModelProvider(
            this,
            SecurityCheckViewModelFactory()
        ).get(SecurityCheckViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_security_check

    /**
     * Scoped to requireActivity(), so fragments of the same activity share this ScenesViewModel;
     * it throws if the fragment is not attached.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), LandingViewModel()).get(ScenesViewModel::class.java)

    fun initData() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only the formatted number is passed as the part to highlight, so the appended percent
        // sign keeps the plain style.
        presenter.progress.observe(viewLifecycleOwner, Observer<Float> { progress ->
            val percent = String.format(
                Locale.getDefault(),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 228),
                progress
            )
            val progressText = (binding as ScenesFragmentSecurityCheckBinding).progressText
            progressText.text = TextStyler.highlight(percent + "%", arrayOf(percent), 36)
        })
        // Rebuilds the whole label on each emission, placing the count between two fixed pieces of
        // text.
        presenter.retryCount.observe(viewLifecycleOwner, Observer<Int> { count ->
            val countText = (binding as ScenesFragmentSecurityCheckBinding).countText
            countText.text = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0OO0o(byteArrayOf(), 215, countText)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 130))
                .append(count)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 225))
                .toString()
        })
    }

    override fun observeFirstStep(callback: ResultCallback<Boolean>) {
        // Before the first emission the value is null, so the description is built with 0 retries.
        val retries: Int = presenter.retryCount.value ?: 0
        val sceneConfig = (viewModel as ScenesViewModel).sceneConfig
        val builder = StringBuilder()
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00ooooO(byteArrayOf(), 5, builder, retries)
        // The description is set before the animation starts, so the scene already carries the
        // current retry count.
        sceneConfig.setDescription(
            builder
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 101))
                .toString()
        )
        (viewModel as ScenesViewModel).playAlternateAnimation(
            (binding as ScenesFragmentSecurityCheckBinding).lottieView,
            callback
        )
    }

    override fun setLoading(isLoading: Boolean) {
        callback?.accept(isLoading)
    }

    /**
     * The value returned by getTaskData is not used here; onStepFinished calls it again and passes
     * that result to runTask.
     */
    override fun onStepStarted(callback: ResultCallback<Boolean>) {
        presenter.getTaskData()
        FragmentLogger.showFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        (viewModel as ScenesViewModel).playAnimationOnce(
            (binding as ScenesFragmentSecurityCheckBinding).lottieView,
            callback
        )
    }

    /**
     * This screen shows nothing extra for the empty state.
     */
    override fun onEmptyState() = Unit

    override fun bindListeners() {
        val tip = ItemSource.colorize(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 69),
            arrayOf(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 31)),
            Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 103))
        )
        (binding as ScenesFragmentSecurityCheckBinding).header.tipText.text = tip
        (viewModel as ScenesViewModel).adLoaded.observe(this, VisibilityObserver(this))
        // The toolbar container is made transparent, its title comes from the shared scene config,
        // and the navigation icon is removed.
        val toolbarBackground = (binding as ScenesFragmentSecurityCheckBinding).toolbarLayout.container
        toolbarBackground.setBackgroundResource(android.R.color.transparent)
        val toolbar = (binding as ScenesFragmentSecurityCheckBinding).toolbarLayout.toolbar
        toolbar.title = (viewModel as ScenesViewModel).sceneConfig.title
        toolbar.setNavigationIcon(null)
    }

    override fun onStepFinished(callback: ResultCallback<Boolean>) {
        (viewModel as ScenesViewModel).playLoopingAnimation(
            (binding as ScenesFragmentSecurityCheckBinding).lottieView,
            callback
        )
        (viewModel as ScenesViewModel).runTask(presenter.getTaskData(), object : ItemClickListener<Int, Int, Boolean> {
            // The finished flag is not read; only position decides. With total 5, positions 0 to 3
            // do nothing and position 4 starts the closing animation. With total 1, position 0
            // starts it at once.
            override fun onProgress(total: Int, position: Int, finished: Boolean) {
                // Once the last task is reached, play the closing animation.
                if (position >= total - 1) {
                    (viewModel as ScenesViewModel).playAnimationThen(
                        (binding as ScenesFragmentSecurityCheckBinding).lottieView,
                        callback
                    )
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialized; the call's return value
            // is discarded.
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 45)
        }
    }
}
