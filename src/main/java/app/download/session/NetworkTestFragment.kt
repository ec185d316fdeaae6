/*
 * Runs a network test step on top of a step-runner base class. When the step finishes, it resets
 * the animation and builds a group of three named suspend blocks: connectivity, download speed and
 * latency. It passes that group to the activity-scoped scenes view model, while a child task list
 * fragment shows progress in the task container. Observed speed results set the speed text and
 * place the animation by byte rate. The isTesting flag is set while tasks run and cleared on the
 * last update, and setLoading copies the measured values into the shared step info.
 */
package app.download.session

import app.R
import app.databinding.ScenesFragmentNetworkTestBinding
import app.log.Logger
import app.message.ItemGroup
import app.message.NamedSuspendBlock
import app.scenes.ui.lottie.TaskProgressListener as ItemClickListener
import app.media.model.ResultCallback
import app.network.info.state.ConnectionInfoRepository
import app.scenes.ui.lottie.LottieFragment as StepRunner
import app.scenes.ui.lottie.LandingViewModel
import app.scenes.ui.lottie.ScenesViewModel
import app.task.ui.TaskListFragment
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.Toaster.Logger as AlertHelper
import app.callbacks.utils.FragmentLogger as FragmentUtils
import app.util.Toaster.Logger as Toaster
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import util.format.SizeFormatter
import util.format.SpanUtils
import java.util.ArrayList

/**
 * 网络测试Fragment
 */
class NetworkTestFragment : StepRunner() {


    /**
     * Created on first access and scoped to this fragment through its own factory, so it is lost
     * when the fragment is destroyed.
     */
    val speedModel: NetworkTestViewModel by lazy {
        ViewModelProvider(
            this,
            NetworkTestViewModelFactory()
        ).get(NetworkTestViewModel::class.java)
    }
    private fun requireBinding(): ScenesFragmentNetworkTestBinding {
        return getBinding() as ScenesFragmentNetworkTestBinding
    }
    /**
     * Casts the base class's shared view model and throws ClassCastException if it is some other
     * type.
     */
    private fun getViewModelMain(): ScenesViewModel {
        return getSharedViewModel() as ScenesViewModel
    }

    override fun setupDialogContent() {
        super.setupDialogContent()
        // Asks the repository to reload so that the observer below can set the network name; a
        // null info clears the text.
        ConnectionInfoRepository.getInstance().refresh()
    }

    override fun observeData() {
        super.observeData()
        ConnectionInfoRepository.getInstance().connectionInfo.observe(viewLifecycleOwner) { info ->
            requireBinding().networkNameText.text = info?.name ?: ""
        }
        speedModel.speedResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Only status 0 counts as success; any other status shows an alert and leaves the
                // speed text and animation unchanged.
                if (result.status == 0) {
                    // A missing value is read as 0 bytes.
                    val bytes = result.data as Long? ?: 0L
                    val ss = SizeFormatter.formatValue(bytes)
                    val ts = SizeFormatter.formatUnit(bytes)
                    requireBinding().speedText.text = ss + ts + StringDecoder.decode(byteArrayOf(), 208)
                    requireBinding().statusText.text = TextDecoder.decode(byteArrayOf(), 208)
                    // 25 MB/s 及以上对应动画的最大帧
                    val ratio = if (bytes <= 26214400) bytes * 1.0f / 26214400 else 1.0f
                    val frame = 19 * ratio + 33
                    val progress = frame / 69
                    Logger.log(
                        StringDecoder.decode(byteArrayOf(), 47),
                        TextDecoder.decode(byteArrayOf(), 118) + frame + TextDecoder.decode(byteArrayOf(), 27) + progress
                    )
                    // The divisor 69 matches the max frame set in onStepFinished, so progress is
                    // frame over the full range.
                    requireBinding().animationView.progress = progress
                } else {
                    AlertHelper.show(StringDecoder.decode(byteArrayOf(), 151))
                }
            }
        }
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), LandingViewModel())[ScenesViewModel::class.java]
    }

    /**
     * Accepts the first step at once, with no checks.
     */
    override fun observeFirstStep(callback: ResultCallback<Boolean>) {

        callback.accept(true)
    }

    override fun onStepStarted(callback: ResultCallback<Boolean>) {
        getViewModelMain().startAnimation(requireBinding().animationView, callback)
    }

    override fun onStepFinished(callback: ResultCallback<Boolean>) {

        requireBinding().animationView.apply {
            oOO0o0OO()
            // Frame range 0..69 is the range the speed observer divides by.
            setMinAndMaxFrame(0, 69)
        }
        val testViewModel = speedModel
        val owner = viewLifecycleOwner
        // Resets the progress before a new run so that an earlier value does not carry over.
        testViewModel.progress.value = 0.0f
        val steps = ArrayList<NamedSuspendBlock>()
        steps.add(NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 169)) { testViewModel.checkConnectivity() })
        steps.add(NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 127)) { testViewModel.measureDownloadSpeed(owner) })
        steps.add(NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 43)) { testViewModel.measureLatency() })
        // The three blocks are added in order: connectivity, then download speed with the view
        // lifecycle owner, then latency.
        val itemGroup = ItemGroup(StringDecoder.decode(byteArrayOf(), 45), "", steps)
        Toaster.show(TextDecoder.decode(byteArrayOf(), 58))
        speedModel.isTesting = true
        // The container is made visible before the task list fragment is placed into task_layout.
        requireBinding().taskContainer.setVisibility(View.VISIBLE)
        FragmentUtils.showFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        getViewModelMain().runTasks(itemGroup, object : ItemClickListener {
            // The arguments arrive untyped and are cast to total count, current index and finished
            // flag; a different runtime type throws ClassCastException.
            override fun onUpdate(pos: Any, pos2: Any, type: Any) {
                val total = pos as Int
                val index = pos2 as Int
                val finished = type as Boolean
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 126),
                    StringDecoder.decode(byteArrayOf(), 156) + total
                            + StringDecoder.decode(byteArrayOf(), 205) + index
                            + TextDecoder.decode(byteArrayOf(), 58) + finished
                )
                // Completion is judged by index alone. With total 3, index 2 ends the run, and
                // with total 0 the first update ends it.
                if (index >= total - 1) {

                    getViewModelMain().finishAnimation(requireBinding().animationView, callback)
                    speedModel.isTesting = false
                    callback.accept(true)
                }
            }
        })


    }
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun bindListeners() {

        val pinned = StringDecoder.decode(byteArrayOf(), 114)
            .let { SpanUtils.highlight(it, arrayOf(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 233))) }
        requireBinding().statusText.text = StringDecoder.decode(byteArrayOf(), 138)
        requireBinding().tipsLayout.tipsText.apply {
            setText(pinned)
        }
        // Observed with the fragment itself as owner, so the observer lives past view recreation
        // until the fragment is destroyed.
        getViewModelMain().stepState.observe(this, NetworkTestObserver(this))


        requireBinding().toolbarLayout.appBar.setBackgroundResource(android.R.color.transparent)
        requireBinding().toolbarLayout.toolbar.apply {
            setTitle(getViewModelMain().getStepInfo().title)
            // Removes the navigation icon, so the toolbar offers no back action in this step.
            setNavigationIcon(null)
        }


    }

    override fun setLoading(z:Boolean){

        val bandwidth1 = speedModel.speedResult.value
        // The speed result's data is treated as a byte count, and a missing result counts as 0.
        val ff= bandwidth1?.data as Long? ?: 0L
        val ss= SizeFormatter.formatValue(ff)
        val ts= SizeFormatter.formatUnit(ff)
        getViewModelMain().getStepInfo().setResult("${ss}${ts}${StringDecoder.decode(byteArrayOf(), 121)}")
        // Buckets the rate with thresholds of 50 KiB, 300 KiB, 1 MiB and 10 MiB. For example,
        // 200*1024 bytes falls in the second bucket.
        getViewModelMain().getStepInfo().setDetail(StringDecoder.decode(byteArrayOf(), 117) + when {
            ff < 50 * 1024 -> TextDecoder.decode(byteArrayOf(), 145)
            ff < 300 * 1024 -> TextDecoder.decode(byteArrayOf(), 84)
            ff < 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 230)
            ff < 10 * 1024 * 1024 -> TextDecoder.decode(byteArrayOf(), 26)
            else -> TextDecoder.decode(byteArrayOf(), 130)
        } + TextDecoder.decode(byteArrayOf(), 188))
        getViewModelMain().getStepInfo().setResult(ff.toString())
        getViewModelMain().getStepInfo().setDetail(speedModel.latency.value.toString())
        // Forwards only when a callback has been assigned; while it is null, nothing is reported.
        resultCallback?.accept(z)
    }

    var resultCallback :ResultCallback<Boolean> ?=null

    override fun loadData(){

    }
    override fun onDestroyView() {
        // Warns the user when the view is torn down while the tasks have not yet reported their
        // last index.
        if (speedModel.isTesting) {
            Toaster.show(StringDecoder.decode(byteArrayOf(), 227))
        }
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 223)
        }
    }
}
