/*
 * Runs one network-check step on screen, with two view models shared across the host activity: a
 * ScenesViewModel for the step animations and the title, and a NetworkCheckViewModel for the check
 * results and the device list. StepRunner drives the order of calls, and each step callback is
 * handed to an animation or to a follow-up scan. onStepFinished listens for the check result and,
 * on success, updates the status line and starts the Wi-Fi device scan. setupDialogContent listens
 * for list items, attaches the adapter on the first update, and refreshes the count text and rows.
 */
package app.network.check

import app.R
import app.databinding.ScenesSdkScenesFragmentNetworkCheckBinding
import app.message.TokenPair as WifiDeviceItem
import com.app.common.steps.StepRunner
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.adapter.WifiDeviceDelegate
import app.network.data.WifiScanFilter
import ui.binding.BaseViewModel
import app.media.model.Response2 as Response
import app.media.model.ResultCallback
import app.widget.text.span.style.util.ItemSource.colorize as highlightText
import app.ui.launchInScope
import app.toast.ToastUtils
import app.widget.text.span.style.util.ItemSource.colorize as createSpannable

import android.graphics.Color

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter

class NetworkCheckFragment : StepRunner<ScenesSdkScenesFragmentNetworkCheckBinding, BaseViewModel>() {

    /**
     * Scoped to the activity, so other fragments of the same activity see this same instance. The
     * delegate is lazy, so requireActivity is only called on first use, after the fragment is
     * attached.
     */
    val networkCheckViewModel by lazy {
        ViewModelProvider(requireActivity(), AppCore())[NetworkCheckViewModel::class.java]
    }

    /**
     * Only WifiDeviceItem has a registered delegate, so the list fed to this adapter should hold
     * only that class.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                WifiDeviceItem::class,
                WifiDeviceDelegate()
            )
        }
    }

    /**
     * setLoading does nothing while this is null.
     */
    var resultCallback: ResultCallback<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_check
    }

    /**
     * Several methods cast viewModel to ScenesViewModel, so this must keep returning that type or
     * those casts fail.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AppCore())[ScenesViewModel::class.java]
    }

    override fun observeFirstStep(callback: ResultCallback<Boolean>) {
        (viewModel as ScenesViewModel).playFirstStepAnimation(binding.animationView, callback)
    }

    override fun onStepStarted(callback: ResultCallback<Boolean>) {
        (viewModel as ScenesViewModel).playStepStartAnimation(binding.animationView, callback)

    }

    override fun setLoading(loading: Boolean) {
        // Forwards the loading flag unchanged, so true means loading has started.
        resultCallback?.accept(loading)
    }

    override fun bindListeners() {
        val message = createSpannable(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 82),
            emptyArray(),
            Color.parseColor(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 73))
        )
        binding.textLayout.messageText.text = message

        (viewModel as ScenesViewModel).adLoaded.observe(this, NetworkCheckObserver(this))
        binding.toolbarLayout.backgroundView.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        binding.toolbarLayout.toolbar.apply {
            title = (viewModel as ScenesViewModel).getSceneData().title
            // Clearing the icon removes the toolbar's navigation button.
            navigationIcon = null
        }
        binding.recyclerView.apply {
            // Only the layout manager is set here; the adapter is attached later, on the first
            // list update.
            layoutManager = LinearLayoutManager(requireContext())
        }

    }

    override fun onStepFinished(callback: ResultCallback<Boolean>) {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Each call
        // adds one more observer.
        networkCheckViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Response<WifiScanFilter>> {
                override fun onChanged(result: Response<WifiScanFilter>) {
                    val wifiDevices = result.data
                    // Non-null data is the success path. Null data shows the response message and
                    // reports false to the step.
                    if (wifiDevices != null) {
                        binding.statusText.text = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0OO0o(byteArrayOf(), 6, binding.statusText)
                            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 103))
                            .append(wifiDevices.summary)
                            .toString()
                        (viewModel as ScenesViewModel).playStepFinishAnimation(binding.animationView, callback)

                        // Passes the step callback, wrapped with this fragment, into the scan, so
                        // the step's result arrives through that wrapper.
                        launchInScope(networkCheckViewModel, ScanWifiDeviceSuspend(networkCheckViewModel, AnimationStartFunction(
                                this@NetworkCheckFragment, callback), null))
                    } else {
                        val message = result.message
                        ToastUtils.showToast(message)
                        callback.accept(false)
                    }
                }

            }
        )
    }

    override fun setupDialogContent() {
        super.setupDialogContent()
        networkCheckViewModel.adapterItems.observe(viewLifecycleOwner, object : Observer<List<Any>> {
            override fun onChanged(value: List<Any>) {
                // Assigns the adapter only when the check returns null, so later updates reuse the
                // same adapter.
                if (O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.ooOOO00O(byteArrayOf(), 90, binding.recyclerView) == null) {
                    binding.recyclerView.adapter = adapter
                }

                val size = (value.size)
                val builder = StringBuilder()
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00ooooO(byteArrayOf(), 174, builder, size)
                // The count text highlights the digits of the size, so for 3 items the string "3"
                // is coloured.
                binding.countText.text = highlightText(
                    O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 155, builder),
                    arrayOf(size.toString()),
                    Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 198))
                )
                adapter.items = value
                // Rebinds every row, because the whole list is replaced on each update.
                adapter.notifyDataSetChanged()
                // 添加条目后自动滚动到底部
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        })
    }

    fun initView() {
    }

    fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialised.
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 203)
        }
    }
}
