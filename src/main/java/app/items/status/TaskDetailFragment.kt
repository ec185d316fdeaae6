/*
 * Runs a step-driven screen that shows a size total, plays an animation for each step and then
 * runs a task group through the activity's ScenesViewModel. setupDialogContent loads a list from
 * the shared MemoryCache into the fragment-scoped view model, and observeViewModel mirrors that
 * model's total into the size labels. onStepStarted hides the labels, builds the task group, shows
 * TaskListFragment and plays the animation once. onStepFinished shows the labels again, starts a
 * looping animation and runs the group. The closing animation plays once progress reaches the last
 * item.
 */
package app.items.status

import app.cleaner.core.R
import app.cleaner.core.databinding.FeedCache
import app.cleaner.core.config.remote.flags.FeatureSwitch
import com.app.common.steps.StepRunner
import app.scenes.ui.lottie.ScenesViewModel
import app.cleaner.core.ui.scenes.ScenesViewModelFactory
import app.task.ui.TaskListFragment
import app.media.model.CleanCallback
import app.media.model.ResultCallback
import ui.binding.BaseViewModel
import app.callbacks.utils.FragmentLogger
import app.feed.request.CoroutineUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import app.shared.lib.util.cache.memory.MemoryCache
import app.shared.lib.util.text.format.ItemSource
import app.shared.lib.util.text.format.SizeFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class TaskDetailFragment : StepRunner() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is separate from the
     * activity-scoped ScenesViewModel that the other methods reach through getActivityViewModel().
     */
    val viewModel: ItemListViewModel by CoroutineUtils.lazyValue {
        ViewModelProvider(this, ItemListViewModelFactory())[ItemListViewModel::class.java]
    }
    /**
     * While this stays null, setLoading does nothing.
     */
    @JvmField
    var loadingCallback: ResultCallback<Boolean>? = null

    private val binding: FeedCache
        get() = getViewBinding() as FeedCache

    override fun setupDialogContent() {
        // The shared cache is created on demand before the pending items are read from it.
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        val key = StringDecoder.decode(byteArrayOf(), 219)
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        // The !! holds because the check just above creates the instance when it is missing.
        val items = MemoryCache.instance!!.get(key)
        // The safe cast gives null when the key has no entry or the stored value is not a List, so
        // the view model can receive null items.
        viewModel.items = items as? List<*>
        super.setupDialogContent()
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 52)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each total is
        // split into a number part and a unit part for the two labels.
        viewModel.totalLiveData.observe(viewLifecycleOwner, Observer {
            binding.sizeValue.text = SizeFormatter.formatValue(it)
            binding.sizeUnit.text = SizeFormatter.formatUnit(it)
        })
    }

    /**
     * Shared with the hosting activity, which is why the other methods can cast
     * getActivityViewModel() to ScenesViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.scenes_fragment_junk

    override fun observeFirstStep(callback: ResultCallback<Any>) {
        binding.sizeValue.visibility = View.GONE
        binding.sizeUnit.visibility = View.GONE
        binding.sizeLabel.visibility = View.GONE
        
        // The value and the unit are joined with no separator between them.
        val total = SizeFormatter.formatValue(viewModel.total) + 
                    SizeFormatter.formatUnit(viewModel.total)
        val sceneData = (getActivityViewModel() as ScenesViewModel).getSceneData()
        // When the switch is on, the result text is a formatted message built with the total.
        // Otherwise it is a fixed string that leaves the total out.
        val resultText = if (FeatureSwitch.getInstance().isEnabled()) {
            val builder = StringBuilder()
            MessageFormatter.appendDecoded(byteArrayOf(), 25, builder, total)
            MessageFormatter.completeDecoded(byteArrayOf(), 116, builder)
        } else {
            StringDecoder.decode(byteArrayOf(), 245)
        }
        sceneData.setResultText(resultText)
        
        (getActivityViewModel() as ScenesViewModel).playAlternateAnimation(binding.animationView, callback)
    }

    override fun onRetry() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Loading state is only passed on to loadingCallback and is not shown by this fragment.
     */
    override fun setLoading(isLoading: Boolean) {
        loadingCallback?.accept(isLoading)
    }

    override fun onStepStarted(callback: ResultCallback<Any>) {
        binding.sizeValue.visibility = View.GONE
        binding.sizeUnit.visibility = View.GONE
        binding.sizeLabel.visibility = View.GONE
        viewModel.buildTaskGroup()
        // Puts the task list into task_layout with an empty tag.
        FragmentLogger.showFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")

        (getActivityViewModel() as ScenesViewModel).playAnimationOnce(binding.animationView, callback)
    }

    override fun bindListeners() {
        val iyilik = ItemSource.highlight(
            StringDecoder.decode(byteArrayOf(), 66),
                arrayOf(oOooO00O.o0o00o(byteArrayOf(), 154)),
            Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 218))
        )

        binding.tipLayout.tipText.text = iyilik
        (getActivityViewModel() as ScenesViewModel).adLoaded.observe(this, VisibilityObserver(this))
        binding.toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            title = (getActivityViewModel() as ScenesViewModel).getSceneData().title
            navigationIcon = null
        }
    }

    override fun onStepFinished(callback: ResultCallback<Any>) {
        binding.sizeValue.visibility = View.VISIBLE
        binding.sizeUnit.visibility = View.VISIBLE
        binding.sizeLabel.visibility = View.VISIBLE
        (getActivityViewModel() as ScenesViewModel).playLoopingAnimation(binding.animationView, callback)

        // The group is rebuilt here rather than reusing the one built in onStepStarted.
        val group = viewModel.buildTaskGroup()
        (getActivityViewModel() as ScenesViewModel).runTask(group, object : CleanCallback<Int, Int, Boolean> {
            override fun onProgress(total: Int, current: Int, isSuccess: Boolean) {
                // Fires the closing animation from the last index onward. For example, with total
                // 5 it fires at current 4. With total 0 the threshold is -1, so the first report
                // already triggers it.
                if (current >= total - 1) {
                    (getActivityViewModel() as ScenesViewModel).playAnimationThen(binding.animationView, callback)
                }
            }
        })
    }
}
