/*
 * Shows a list of parcelable items, passed in the fragment arguments, in a vertical RecyclerView.
 * bindListeners sets the title and the layout manager. setupDialogContent attaches the adapter on
 * first use and replaces its items.
 */
package app.wifi.devicedetail

import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import com.android.client.app.R.layout as SceneResources
import app.module.scenes.databinding.ScenesFragmentNetworkCheckDetailBinding
import app.message.TokenPair as WifiDeviceItem
import app.scenes.adapter.WifiDeviceDelegate as WifiDeviceItemBinder
import app.state.viewmodel.RegistryViewModel
import app.state.viewmodel.ViewModelFactory
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.drakeet.multitype.MultiTypeAdapter as ItemTypeAdapter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDeviceDetailFragment : BaseBindingFragment<ScenesFragmentNetworkCheckDetailBinding, BaseViewModel>() {

    /**
     * Created on first access and kept by the fragment, so a recreated view reuses it; only items
     * of the registered class have a binder.
     */
    val deviceAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter().apply {
            register(WifiDeviceItem::class, WifiDeviceItemBinder())
        }
    }

    /**
     * Scoping to requireActivity shares one RegistryViewModel within the activity and throws if
     * the fragment is detached.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(RegistryViewModel::class.java)

    override fun getLayoutId(): Int = SceneResources.scenes_fragment_network_check_detail

    override fun bindListeners() {

        activity?.title = StringDecoder.decode(byteArrayOf(), 156)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun setupDialogContent() {

        // Without this argument the list stays unchanged.
        arguments?.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 111))?.let { devices ->
            binding.recyclerView.run {
                if (adapter == null) {
                    adapter = deviceAdapter
                }
                // The whole list is replaced, so every row is rebound rather than diffed.
                deviceAdapter.items = devices
                deviceAdapter.notifyDataSetChanged()
            }
        }
    }

    fun onRetry() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {


        init {
            StringDecoder.decode(byteArrayOf(), 31)
        }
    }

}
