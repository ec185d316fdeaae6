/*
 * Shows a grid of wallpaper items in a RecyclerView, fed by a fragment-scoped ResultItemLoader
 * whose items LiveData is observed, while an activity-scoped ChangeBgMainViewModel's bgLiveData is
 * observed together with the goodId argument. setupViews reads goodId and goodType from the
 * arguments, wires both observers, registers a WallpaperItemAdapter for WallpaperItem rows in the
 * shared TypedListAdapter and configures the list. Clicking an item checks the network, clears
 * cached images, records a tracking event, then routes with ARouter, passing the type, the clicked
 * position and the loader's whole current item list.
 */
package app.home.tabs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.baselib.common.core.app.adapter.TypedListAdapter
import com.baselib.common.core.app.holder.BaseAppHolder
import com.baselib.common.core.util.network.NetworkUtils
import app.ui.base.BaseViewModel
import app.ui.base.BindingFragment
import app.wallpaper.detail.adapter.WallpaperItemAdapter
import app.storage.prefs.CacheCleaner
import app.guide.SpacingItemDecoration
import app.camera.image.DownloadConfig
import com.magicapp.main.common.model.WallpaperItem
import camera.cartoon.vm.ChangeBgMainViewModel
import camera.cartoon.vm.ResultItemLoader
import com.magicapp.main.home.databinding.MagicFragmentTabBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.tracking.event.core.EventTracker
import java.util.ArrayList
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import oOooOoO.oOO0000.O00000O0.o0o00o

class MagicTabFragment : BindingFragment<MagicFragmentTabBinding>() {

    /**
     * Dispatches rows by item class; only WallpaperItem is registered, in setupViews, so other
     * item types have no registered adapter here.
     */
    val adapter = TypedListAdapter()

    companion object {
        init {
            oOooO00O.o0o00o(byteArrayOf(), 231)
            oOooO00O.o0o00o(byteArrayOf(), 142)
        }
    }

    /**
     * Created on first access with this fragment as owner, so it outlives configuration changes
     * but is not shared with other fragments.
     */
    private val resultLoaderLazy: Lazy<ResultItemLoader> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ResultItemLoader::class.java]
    }

    val resultLoader: ResultItemLoader
        get() = resultLoaderLazy.value

    /**
     * Scoped to the hosting activity, so fragments in the same activity share one instance; first
     * access must happen after the fragment is attached.
     */
    private val changeBgLazy: Lazy<ChangeBgMainViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentTabBinding {
        return MagicFragmentTabBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun setupViews() {
        // goodId is required: the !! below throws NullPointerException when the arguments or this
        // entry are absent, while goodType is only unwrapped later, at click time.
        var goodId = arguments?.getString(oOooO00O.o0o00o(byteArrayOf(), 51))
        val goodType = arguments?.getInt(StringCodec.decode(byteArrayOf(), 59))
        goodId!!
        DownloadConfig.create().log(StringCodec.decode(byteArrayOf(), 35) + goodId)
        // Both observers use viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again when setupViews runs for a new view.
        changeBgLazy.value.bgLiveData.observe(viewLifecycleOwner, Toaster(this, goodId))
        resultLoader.items.observe(viewLifecycleOwner, EmptyStateHolder(this))

        val itemAdapter = WallpaperItemAdapter(object : WallpaperItemAdapter.ItemClickCallback {
            override fun onItemClick(view: View, position: Int, thumb: String) {
                DownloadConfig.create().log(oOooO00O.o0o00o(byteArrayOf(), 104) + position)
                DownloadConfig.create().log(oOooO00O.o0o00o(byteArrayOf(), 195) + thumb)
                // requireContext below throws once the fragment is detached, so a late click
                // returns here before touching the context.
                if (!isAdded) {
                    return
                }

                if (isAdded) {
                    val canNav = NetworkUtils.isNetworkAvailable(requireContext())
                    if (!canNav) {
                        val toast = Toast.makeText(
                            BaseAppHolder.baseAppComponent.context(),
                            oOooO00O.o0o00o(byteArrayOf(), 0),
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                        return
                    }
                }
                // Cached images are cleared before the event is tracked and navigation starts.
                CacheCleaner.instance.clearImages()
                val eventName = StringCodec.decode(byteArrayOf(), 217)
                val key = oOooO00O.o0o00o(byteArrayOf(), 20)
                val value = thumb ?: ""
                EventTracker.track(eventName, mapOf(key to value))

                // The destination gets the full list plus the position, so the position must index
                // into resultLoader.items.value, and that value must be an ArrayList of Parcelable
                // when the click happens.
                ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 255))
                    .withInt(StringCodec.decode(byteArrayOf(), 89), goodType!!)
                    .withInt(StringCodec.decode(byteArrayOf(), 139), position)
                    .withParcelableArrayList(StringCodec.decode(byteArrayOf(), 181), resultLoader.items.value as ArrayList<out Parcelable>
                    ).navigation()

            }

        })

        adapter.register(WallpaperItem::class, itemAdapter)

        binding.apply {
            rvContent.adapter = adapter
            rvContent.layoutManager = o0o00o(2, RecyclerView.VERTICAL)
            // No item animator, so list updates redraw without change animations.
            rvContent.itemAnimator = null
            // Adding only when no decoration exists keeps repeated setup from stacking extra
            // spacing.
            if (rvContent.itemDecorationCount == 0) {
                rvContent.addItemDecoration(SpacingItemDecoration(10))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Hands the base class the same loader instance whose items the list observes.
     */
    override fun presenter(): BaseViewModel = resultLoader

    override fun onViewCleanup() {

    }

    /**
     * Exposes that same fragment-scoped loader to callers outside this fragment.
     */
    fun imageListStore(): ResultItemLoader = resultLoader

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
