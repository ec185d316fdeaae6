/*
 * Shows a horizontal strip of wallpaper thumbnails under a title read from the fragment arguments,
 * and publishes the picked image's URL. bindTitle does all the wiring: it sets the title, observes
 * the shared background LiveData with an AppContext observer, attaches a PhotoAdapter over items
 * and installs the click listener. A new pick is tracked both here and in the adapter, then its
 * URL goes into the activity-scoped GalleryUiState, where other fragments of the activity can read
 * it.
 */
package app.background.show

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.BaseViewModel
import app.ui.base.TitledBindingFragment as BindingFragment
import com.camera.cartoon.changebg.R
import app.folder.adapter.PhotoAdapter
import app.changebg.vm.coroutine.GalleryUiState
import app.databinding.mapper.changebg.binding.ThumbnailFragmentBinding as ChangeBgThumbnailFragmentBinding
import app.camera.image.DownloadConfig as AppLogger
import app.net.model.WallpaperItem
import camera.cartoon.vm.ResultItemLoader as CartoonViewModel
import camera.cartoon.vm.ChangeBgMainViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

@Route(path = "/change/background/thumbnail")
class ChangeBgThumbnailFragment : BindingFragment() {
    /**
     * Scoped to the activity, so every fragment in it that requests ChangeBgMainViewModel gets
     * this same instance; NewInstanceFactory requires a no-argument constructor.
     */
    private val backgroundViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    private var items: MutableList<WallpaperItem> = mutableListOf()
    /**
     * Starts at NO_POSITION (-1), so the first tap on any row counts as a new selection.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Also activity-scoped; its folderName receives the URL of each newly picked thumbnail.
     */
    private val thumbnailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GalleryUiState::class.java)
    }

    /**
     * Scoped to this fragment alone, unlike the two models above, and is the one handed to the
     * base class.
     */
    private val cartoonViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CartoonViewModel::class.java)
    }
    override fun getViewModel(): BaseViewModel? {
        return cartoonViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<ChangeBgThumbnailFragmentBinding>(
            inflater,
            R.layout.change_bg_thumbnail_fragment,
            container,
            false
        )
    }

    override fun onViewCleanup() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindTitle() {
        val label = arguments?.getString(StringDecoder.decode(byteArrayOf(), 239))
        getBinding<ChangeBgThumbnailFragmentBinding>().title.text = label
        // Throws when the argument is missing, after the title has already been set to null.
        label!!
        AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 57) + label)

        val liveData = backgroundViewModel.bgLiveData
        // Tied to the fragment's lifecycle, so the observer is removed once the fragment is
        // destroyed.
        liveData.observe(this, AppContext(this, label))
        adapter = PhotoAdapter(items)
        getBinding<ChangeBgThumbnailFragmentBinding>().thumbnails.adapter = adapter
        getBinding<ChangeBgThumbnailFragmentBinding>().thumbnails.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 245) + position)
                // Tapping the selected item again does nothing: tapping 2 and then 2 again updates
                // the adapter and view model only once.
                if (selectedPosition != position) {
                    (adapter as PhotoAdapter).selectedPosition = position
                    selectedPosition = position
                    // A full refresh makes both the old and the new highlighted rows redraw.
                    adapter.notifyDataSetChanged()
                    thumbnailViewModel.folderName.o0OoO00O(items[position].url)
                }
            }
        })
    }

    /**
     * Assigned in bindTitle; reading it before that throws.
     */
    private lateinit var adapter: PhotoAdapter

    companion object {
        // Executed once when the class is loaded.
        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 164)
        }
    }
}
