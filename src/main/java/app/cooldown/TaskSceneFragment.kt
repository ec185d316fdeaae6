/*
 * Runs a cooldown scene step on top of StepRunner, combining a countdown from CoolDownViewModel
 * with animations and scene data from ScenesViewModel. In onStepStarted it shows the countdown,
 * loads task data, places a TaskListFragment in the task layout and plays the animation once. In
 * onStepFinished it loops the animation while the tasks run, then plays a closing animation once
 * progress reaches the last task. Both view models are scoped to the activity, so their state is
 * shared with other fragments of that activity.
 */
package app.cooldown

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.CleanupBinding
import app.callbacks.utils.FragmentLogger
import app.media.model.ResultCallback
import app.scenes.R
import com.app.common.steps.StepRunner
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.task.ui.TaskListFragment
import core.ui.text.span.colorSpan
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class TaskSceneFragment : StepRunner<CleanupBinding, ScenesViewModel>() {

    companion object {
        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }

    /**
     * setLoading forwards each loading flag here; while this is null the flag is dropped.
     */
    var cameraThread: ResultCallback<Boolean>? = null

    /* ---------------- ViewModel ---------------- */

    val presenter: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory())
            .get(CoolDownViewModel::class.java)
    }

    /* ---------------- Lifecycle ---------------- */

    override fun setupDialogContent() {
        super.setupDialogContent()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // writes to an old binding.
        presenter.countdown.observe(viewLifecycleOwner) { value ->
            binding.countdownText.text = "$value"
        }
    }

    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.scenes_fragment_cool_down

    override fun observeFirstStep(result: ResultCallback<Boolean>) {
        // Hidden for the first step; onStepStarted makes the countdown visible again.
        binding.countdownText.visibility = View.GONE
        viewModel.playAlternateAnimation(binding.animationView, result)
    }

    override fun setLoading(loading: Boolean) {
        cameraThread?.accept(loading)
    }

    override fun onStepStarted(result: ResultCallback<Boolean>) {
        // Start the step
        binding.countdownText.visibility = View.VISIBLE
        presenter.getTaskData()
        FragmentLogger.showFragment(
            childFragmentManager, TaskListFragment(),
            R.id.task_layout,""
        )
        viewModel.playAnimationOnce(binding.animationView, result)
    }
    override fun bindListeners() {
        val styledText = TextDecoder.decode(byteArrayOf(), 171).colorSpan(
            arrayOf(),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 188))
        )
        binding.infoLayout.infoText.text = styledText
        viewModel.adLoaded.observe(
            this,
            VisibilityObserver(this)
        )
        binding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        // The toolbar title is read from the scene data held by ScenesViewModel.
        binding.toolbarLayout.toolbar.title = viewModel.getSceneData().title
        binding.toolbarLayout.toolbar.navigationIcon = null
    }

    override fun onStepFinished(step: ResultCallback<Boolean>) {
        viewModel.playLoopingAnimation(binding.animationView,step)
        // The lambda gets progress reports: with size 3 the closing animation starts when current
        // reaches 2, and with size 0 the test is current >= -1, so the first report starts it.
        viewModel.runTask(
            presenter.getTaskData()
        ) { size, current, success ->
            if (current >= size - 1) viewModel.playAnimationThen(binding.animationView,step)
        }

    }

    override fun onEmptyState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
