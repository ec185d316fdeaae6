/*
 * Shows a popup scene taken from the activity-scoped view model: the title, the description, the
 * button text, up to four task items in a four-column grid, and an overlay animation over the
 * confirm button. If the current scene is not a UselessPopupScenes, setupViews reports false
 * without filling these views. Otherwise the overlay is shown at once when the button is already
 * laid out, or is left to LayoutChangeListener. resultCallback is shared with both listeners, and
 * each path invokes it and then nulls it. onDestroyView removes whatever overlay view was stored.
 */
package app.scenes.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.data.model2.ItemInfo
import app.common.adapter.DeviceViewModel
import app.feed.request.CoroutineUtils
import app.databinding.ApkScenesBinding
import app.lifecycle3.BaseFragment
import app.media.model.CleanCache
import app.overlay.support.LottieOverlay
import app.popup.cleanup.UselessPopupScenes
import app.protect.reflect.ReflectCaller
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ads.delaycontrol.PopupScenesViewModel
import app.scenes.ui.adapter.ApkScenesAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ScenesFragment : BaseFragment<ApkScenesBinding>() {
    /**
     * Because the view model is fetched with the activity as owner, this fragment reads the same
     * scene state as anything else that uses that activity's provider.
     */
    val viewModel: PopupScenesViewModel by CoroutineUtils.createLazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }
    val adapter: DeviceViewModel by CoroutineUtils.createLazy(AdapterFactory)
    val chartHolder: Lazy<LottieOverlay> = CoroutineUtils.createLazy {
        LottieOverlay(
            StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(
                byteArrayOf(), 164
            ), true, this@ScenesFragment
        )
    }
    var chartView: View? = null
    var resultCallback: CleanCache<Fragment, Boolean>? = null
    /**
     * This property delegates to resultCallback, so reading or assigning callback works on that
     * same field.
     */
    var callback: CleanCache<Fragment, Boolean>? by this::resultCallback

    override fun setupViews() {
        val scenes = viewModel.currentScenes()
        // For any other scene type, false is reported and the callback is cleared, and the title,
        // texts, list and overlay stay untouched. The grid layout manager and the click listener
        // below are still set on this path.
        if (scenes !is UselessPopupScenes) {
            resultCallback?.invoke(this, false)
            resultCallback = null
        } else {
            binding.tvTitle.text = viewModel.currentScenes().popupInfo().title
            binding.tvDesc.text = viewModel.currentScenes().popupInfo().content
            binding.btnConfirm.text = viewModel.currentScenes().popupInfo().buttonText
            // If the button has no final layout yet, the overlay waits for its next layout pass.
            // Otherwise it is shown now, but only while the fragment is visible.
            if (!binding.btnConfirm.isLaidOut || binding.btnConfirm.isLayoutRequested) {
                binding.btnConfirm.addOnLayoutChangeListener(LayoutChangeListener(this))
            } else if (isVisible) {
                chartView = chartHolder.value.show(
                    binding.layoutContent,
                    binding.btnConfirm,
                    size = 130f
                )
            }
            val tasks: List<ItemInfo?>? = scenes.getTasks()
            if (tasks != null) {
                // The adapter is assigned only when this call on rvList returns null.
                if (ReflectCaller.call(byteArrayOf(), 212, binding.rvList) == null) {
                    binding.rvList.adapter = adapter
                }
                var list = tasks
                // This caps the items at one row of the four-column grid. For example, 6 tasks are
                // cut to indices 0 to 3, while 3 tasks pass through unchanged.
                if (tasks.size >= 4) {
                    list = tasks.subList(0, 4)
                }
                adapter.updateItems(list)
                adapter.notifyDataSetChanged()
            }
        }
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.btnConfirm.setOnClickListener(ConfirmClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // chartView may be null if the overlay was never shown. Reading chartHolder.value here
        // creates the overlay holder if it was never used before.
        chartHolder.value.removeView(chartView)
    }

    override fun onEmptyState() {

    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ApkScenesBinding {
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.nf_fragment_scenes_pre_apk,
            viewGroup,
            false,
            null
        )
    }

    companion object {
        private val TAG = oOooO00O.o0o00o(byteArrayOf(), 221)

        /**
         * Serves as the lazy initializer for adapter, building an adapter that renders ItemInfo
         * entries with ApkScenesAdapter.
         */
        object AdapterFactory : () -> DeviceViewModel {
            override fun invoke(): DeviceViewModel {
                return DeviceViewModel().apply {
                    register(ItemInfo::class, ApkScenesAdapter())
                }
            }
        }
    }
}
