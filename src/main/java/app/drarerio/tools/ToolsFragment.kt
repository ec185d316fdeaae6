/*
 * Shows a two-column grid of tool items and keeps the flashlight helper switched off whenever the
 * fragment stops or its view is torn down. setListeners resets the flashlight state, gives
 * FlashlightHelper a CameraManager, and sets up the toolbar and grid layout. observeViewModel
 * watches the shared ToolsViewModel menu data and puts each emitted list into one lazily built
 * MultiTypeAdapter. That adapter is kept for the fragment's lifetime and reused across view
 * recreations.
 */
package app.drarerio.tools

import app.common.core.log.util.LogUtils
import app.module.base.context.ContextProvider
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import app.module.drarerio.R
import app.module.drarerio.databinding.ToolsBinding
import app.module.drarerio.tools.ui.fragment.main.binder.ToolItemBinder
import app.cleanup.icons.model.CleanupItem
import app.cleanup.icons.model.ItemList
import app.module.drarerio.tools.ui.fragment.main.util.FlashlightHelper
import app.sdk.core.event.client.api.util.logD
import app.security.reflect.runtime.ReflectHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

@Route(path = "/drarerio/fragment/tools")
class ToolsFragment : BaseBindingFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 229)
        }
    }

    /**
     * Built on first access. A single ToolItemBinder renders every CleanupItem row, and its click
     * listener gets both this fragment and the adapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().also { multiTypeAdapter ->

            ToolItemBinder().apply {
                itemClickListener = ItemClickListener(this@ToolsFragment, multiTypeAdapter)
            }.also {
                multiTypeAdapter.register(CleanupItem::class.java, it)
            }

        }

    }

    override fun initData() {
        LogUtils.logVerbose(
            StringCipher.decrypt(byteArrayOf(), 233),
            StringDecoder.decode(byteArrayOf(), 190) + this
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        LogUtils.logVerbose(
            StringCipher.decrypt(byteArrayOf(), 20),
            StringDecoder.decode(byteArrayOf(), 46) + this
        )

        (viewModel as ToolsViewModel).menuLiveData.observe(
            viewLifecycleOwner,
            Observer<ItemList> { itemList ->
                with(binding as ToolsBinding) {
                    // attach the adapter only once
                    if (ReflectHelper.invokeEncoded(byteArrayOf(), 226, recyclerView) == null) {
                        recyclerView.adapter = this@ToolsFragment.adapter
                    }
                    // Each emission builds a fresh list. When itemList.items is null the grid is
                    // cleared rather than keeping the old rows.
                    val list: MutableList<CleanupItem> = mutableListOf()
                    itemList.items?.let { list.addAll(it) }

                    // The items are swapped wholesale and the grid is fully redrawn, with no
                    // per-item diffing.
                    this@ToolsFragment.adapter.items = list
                    this@ToolsFragment.adapter.notifyDataSetChanged()
                }
            })
    }

    override fun getViewId(): Int {
        return R.layout.drarerio_fragment_tools
    }

    override fun createViewModel(): BaseViewModel {
        // The ViewModel is scoped to the host activity, so other fragments in that activity share
        // its menu data.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is forced off here and in onStop, so leaving the screen never leaves it lit.
        // The redraw then lets rows reflect the new torch state.
        FlashlightHelper.turnOff()
        // 告诉适配器数据集已经发生变化，需要更新
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        FlashlightHelper.turnOff()
        // 告诉适配器数据集已经发生变化，需要更新
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置监听事件
     * 设置数据显示
     */
    override fun setListeners() {
        logD(StringDecoder.decode(byteArrayOf(), 214), false)
        LogUtils.logVerbose(
            StringDecoder.decode(byteArrayOf(), 41),
            StringDecoder.decode(byteArrayOf(), 49) + this
        )

        // The torch flag is reset before and after the CameraManager is assigned, so the helper
        // starts in the off state.
        FlashlightHelper.isTorchOn = false
        FlashlightHelper.cameraManager =
            ContextProvider.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), 142)) as CameraManager
        FlashlightHelper.isTorchOn = false

        with(binding as ToolsBinding) {

            appBar.toolbarContainer.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 10)))

            appBar.toolbar.apply {
                title = StringDecoder.decode(byteArrayOf(), 73)

                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }

            // recyclerView grid
            recyclerView.layoutManager = GridLayoutManager(this@ToolsFragment.context, 2)
        }
    }

    /**
     * Left empty on purpose, so no placeholder is shown when the menu has no items.
     */
    override fun showEmptyState() {

    }

}
