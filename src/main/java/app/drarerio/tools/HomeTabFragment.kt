/*
 * Shows the tools tab as a two-column grid of CleanupItem entries fed by an activity-scoped
 * ToolsViewModel. The list store is built lazily on first access, and it wires in a ToolsAdapter
 * whose click handler sends taps back to the view model. bindListeners prepares the camera service
 * and the toolbar. observeViewModel attaches the store to the RecyclerView on the first emission
 * and resubmits the whole item list on every emission. Stopping the fragment or destroying its
 * view turns the torch off and redraws the list.
 */
package app.drarerio.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.HomeTabBinding
import app.cleanup.icons.model.CleanupItem
import app.cleanup.icons.model.ItemList
import app.drarerio.R
import app.context.getAppContext
import app.device.DeviceViewModel
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as AppLog
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ReflectUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.tools.menu.item.ToolsAdapter
import app.tools.torch.cameraManager
import app.tools.torch.disableTorch
import app.tools.torch.torchReady
import app.feed.request.CoroutineUtils.createLazy
import com.alibaba.android.arouter.facade.annotation.Route
import ui.binding.BaseBindingFragment

@Route(path = "/drarerio/fragment/tab_home")
// This Fragment will be used as the home and list of tools tab
class HomeTabFragment : BaseBindingFragment<HomeTabBinding, ToolsViewModel>() {

    @JvmField
    val lazyViewModel = createLazy {
        val dataStore = DeviceViewModel()
        ToolsAdapter().apply {
            // The handler gets the store itself, so selection toggles change the same list the
            // grid shows.
            itemClickListener = ItemClickHandler(this@HomeTabFragment, dataStore)
            dataStore.bind(
                CleanupItem::class.java,
                this
            )
        }

        // The lazy value is the store, not the ToolsAdapter.
        dataStore
    }

    /**
     * Despite its name, this returns the DeviceViewModel store, which is set as the RecyclerView
     * adapter and receives submitList.
     */
    val adapter: DeviceViewModel get() = lazyViewModel.value

    companion object {
        const val tabIndex: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.drarerio_fragment_tools
    }

    fun bindViews() {
    }

    override fun bindListeners() {
        AppLog.v(
            StringDecoder.decode(byteArrayOf(), 31),
            StringDecoder.decode(byteArrayOf(), 187) + this
        )
        torchReady = false
        // Throws NullPointerException when the camera service cannot be obtained, so none of the
        // toolbar or grid setup below runs.
        cameraManager =
            getAppContext().getSystemService(TextDecoder.decode(byteArrayOf(), 142)) as CameraManager?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 74))
        torchReady = false
        binding.appBar.appBarLayout.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 126)))
        val toolbar: Toolbar = this@HomeTabFragment.binding.appBar.toolbar
        toolbar.title = StringDecoder.decode(byteArrayOf(), 134)
        // The back listener is registered, but the icon is cleared just after, so no navigation
        // button is shown.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.navigationIcon = null
        val recyclerView = this.binding.recyclerView
        // Two items per row.
        recyclerView.layoutManager = GridLayoutManager(this.context, 2)
    }

    override fun createViewModel(): ToolsViewModel {
        // Scoped to the activity, so the same ToolsViewModel instance outlives recreation of this
        // fragment and is shared with anything else that uses the same activity as owner.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        AppLog.v(StringDecoder.decode(byteArrayOf(), 206), "${StringDecoder.decode(byteArrayOf(), 65)}$this")
        // Tied to the view lifecycle, so emissions stop reaching this observer after onDestroyView
        // and the old binding is not touched.
        this.viewModel.menuLiveData.observe(viewLifecycleOwner, object: Observer<ItemList> {
            override fun onChanged(it: ItemList) {
                val recyclerView = ReflectUtils.findAdapter(byteArrayOf(), 112, binding.recyclerView)
                // The store is set as the RecyclerView adapter only when the lookup returns null,
                // so later emissions do not attach it again.
                if (recyclerView == null) {
                    binding.recyclerView.apply {
                        adapter = this@HomeTabFragment.adapter
                    }
                }
                val arrayList = ArrayList<CleanupItem>()
                val items: List<CleanupItem>? = it.items
                // A null item list becomes an empty list, which clears the grid instead of keeping
                // the old entries.
                if (items != null) {
                    arrayList.addAll(items)
                }
                adapter.submitList(arrayList)
                // Forces a full redraw after the new list is submitted.
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun setupDialogContent() {
        AppLog.v(
            StringDecoder.decode(byteArrayOf(), 182),
            StringDecoder.decode(byteArrayOf(), 187) + this
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off whenever the view goes away, then the grid is redrawn.
        disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // The same happens on stop, so putting the tab in the background does not leave the torch
        // on.
        disableTorch()
        adapter.notifyDataSetChanged()
    }

}
