/*
 * Shows a dialog with a three-column grid of images grouped by folder, and lets the user switch
 * folders from a drop-down popup. When the activity is created, the fragment reads its arguments
 * and asks for permissions; if they are granted it calls viewModel.loadImages, and every list
 * emitted by viewModel.images reaches the adapter through setLoader. A folder picked in the popup
 * goes to onFolderSelected, which pushes that folder's entries back into viewModel.images, so the
 * same observer refreshes the grid. binding is set in createView, and every later callback depends
 * on it.
 */
package app.background.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.common.dialog.BaseDialogFragment
import app.camera.image.DownloadConfig as LogPrinter
import app.camera.image.RequestSubscriber
import app.lib.common.changebg.ChangeBgSettings
import app.lib.common.changebg.R
import app.folder.adapter.FolderAdapter
import app.folder.adapter.GridSpacingDecoration as GridSpacingItemDecoration
import app.folder.adapter.MixedAdapter
import app.lib.common.changebg.databinding.ChangeBgFragmentGalleryBinding
import ui.popup.FolderPopup
import app.changebg.vm.coroutine.GalleryUiState
import app.changebg.vm.coroutine.GalleryViewModel
import app.lib.common.changebg.model.ImageGroup
import app.gallery.model.Marker
import app.lib.common.widget.container.loader.ViewAttacher
import app.sdk.view.options.LoadOptions
import app.bootstrap.EventDispatcher as Logger
import com.alibaba.android.arouter.facade.annotation.Route
import common.ui.util.display.DisplayUtils as DensityUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O as TextDecoder

@Route(path = "/change/background/gallery")
class BackgroundGalleryFragment : BaseDialogFragment(), FolderPopup.DismissCallback,
    FolderAdapter.OnFolderSelectListener {
    @get:JvmName("galleryViewModel")
    val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than the fragment, so every fragment in the same activity gets
     * the same GalleryUiState instance.
     */
    private val uiState: GalleryUiState by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(GalleryUiState::class.java)
    }

    /**
     * Assigned in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangeBgFragmentGalleryBinding

    /**
     * This field and sourceTag are set only when arguments is non-null, so sceneName and sceneId
     * throw if the fragment has no arguments.
     */
    lateinit var folderPath: String

    /**
     * This field and presenter stay 0 unless the arguments carry values; they are exposed as
     * pageType and pageIndex.
     */
    var cameraThread = 0

    var presenter = 0

    lateinit var sourceTag: String

    /**
     * Nothing in this class creates the popup, so the sort button does nothing until one is
     * assigned, for example through folderPopup.
     */
    var popup: FolderPopup? = null

    var gridSpacing: GridSpacingItemDecoration? = null

    var adapter: MixedAdapter? = null

    var markers: MutableList<Marker> = ArrayList()

    /**
     * Starts as "" and is overwritten from the arguments. The back button dismisses the dialog
     * only when this is non-empty.
     */
    var title: String? = ""

    /** The view model, the adapter, the folder popup and the arguments under the names that the page's listeners give them. */
    fun getViewModel(): GalleryViewModel = viewModel

    val surfaceListener: MixedAdapter?
        get() = adapter

    var folderPopup: FolderPopup?
        get() = popup
        set(value) {
            popup = value
        }

    val folderViewModel: GalleryUiState
        get() = uiState

    val callerTag: String?
        get() = title

    val pageType: Int
        get() = cameraThread

    val pageIndex: Int
        get() = presenter

    val sceneId: String
        get() = sourceTag

    val sceneName: String
        get() = folderPath

    override fun getLayoutId(): Int {
        return -1
    }

    override fun initData() {}

    override fun getTheme(): Int {
        return -1
    }

    /**
     * Turns the arrow back to 0° over 300 ms, reversing the -180° turn made when the popup opens.
     */
    override fun onDismiss() {
        ViewCompat.animate(binding.arrowIconHolder)
            .setDuration(300)
            .rotation(0f)
            .start()
    }

    /**
     * The grid refreshes because viewModel.images is already observed in onActivityCreated, not
     * because this method touches the adapter.
     */
    override fun onFolderSelected(group: ImageGroup) {
        LogPrinter.getInstance().log(TextDecoder.oOooO00O(byteArrayOf(), 126) + group.title)
        viewModel.images.o0OoO00O(group.entries)
        val folderTitle = binding.folderTitle
        folderTitle.text = group.title
        val popup = this.popup
        popup?.dismiss()
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        Logger.log(StringDecoder.o0o00o(byteArrayOf(), 77))
        // Passing false for attachToParent leaves it to the dialog base class to attach the
        // returned root.
        val changeBgFragmentGalleryBinding: ChangeBgFragmentGalleryBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.change_bg_fragment_gallery, viewGroup, false, null)
        binding = changeBgFragmentGalleryBinding
        return changeBgFragmentGalleryBinding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val frameLayout = binding.container
        val key = TextDecoder.oOooO00O(byteArrayOf(), 107)
        ViewAttacher.attach(key, frameLayout, this, LoadOptions(true), ChangeBgSettings.GALLERY_CONFIG)
        binding.backButton.setOnClickListener {
            Logger.log(TextDecoder.oOooO00O(byteArrayOf(), 176))
            // A null or empty title, which includes a missing argument because "" is the default,
            // takes the fragmentManager branch; any other title dismisses the dialog.
            if (title.isNullOrEmpty()) {
                fragmentManager?.O00000O()
            } else {
                dismiss()
            }
        }
        binding.sortButton.setOnClickListener {
            // The observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            viewModel.folders.observe(viewLifecycleOwner, FolderListObserver(this))
            val popup = this.popup
            if (popup != null) {
                // The popup is anchored under the folder title row with no offset.
                popup.showAsDropDown(binding.folderTitleHolder, 0, 0)
                // Dim the activity window while the folder popup is shown
                val attributes = requireActivity().window.attributes
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes
                ViewCompat.animate(binding.arrowIconHolder)
                    .setDuration(300)
                    .rotation(-180f)
                    .start()
            }
        }
        // Missing keys read back as 0 from getInt and as "" from getString, which is the default
        // passed here.
        val subscriptionDate = arguments
        if (subscriptionDate != null) {
            cameraThread = subscriptionDate.getInt(TextDecoder.oOooO00O(byteArrayOf(), 242))
            presenter = subscriptionDate.getInt(TextDecoder.oOooO00O(byteArrayOf(), 113))
            sourceTag = subscriptionDate.getString(StringDecoder.o0o00o(byteArrayOf(), 169), "")
            folderPath = subscriptionDate.getString(StringDecoder.o0o00o(byteArrayOf(), 224), "")
            title = subscriptionDate.getString(TextDecoder.oOooO00O(byteArrayOf(), 56), "")
        }

        // The callback fires with the result: true loads images, false shows a toast. The 0 passed
        // to makeText equals Toast.LENGTH_SHORT.
        RequestSubscriber.subscribe(this, arrayOf<String>()) { granted: Boolean ->
            if (granted) {
                viewModel.loadImages()
            } else {
                Toast.makeText(
                    requireContext(),
                    StringDecoder.o0o00o(byteArrayOf(), 118),
                    0
                )
                    .show()
            }
        }

        // The adapter starts with the markers list, which is still empty at this point; later data
        // arrives through setLoader.
        val mixedAdapter = MixedAdapter(markers, viewLifecycleOwner)
        adapter = mixedAdapter
        // Three spans, orientation 1 (vertical), not reversed. ShareSpanSizeLookup sets how many
        // of the three spans each item takes.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3, 1, false)
        gridLayoutManager.spanSizeLookup = ShareSpanSizeLookup(this)
        binding.recyclerView.layoutManager = gridLayoutManager
        // 8 dp is converted to pixels for the current display density before the decoration is
        // built.
        gridSpacing = GridSpacingItemDecoration(DensityUtils.dp2px(requireContext(), 8), true)
        binding.recyclerView.addItemDecoration(gridSpacing!!)
        binding.recyclerView.adapter = adapter
        adapter?.setListener(FolderItemClickListener(this))
        // Every emission, null included, is passed on unchanged to the adapter.
        val listener3 = Observer<List<Marker>?> { p0 ->
            adapter?.setLoader(p0)
        }

        viewModel.images.observe(viewLifecycleOwner, listener3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.o0o00o(byteArrayOf(), 148)
        }

        /**
         * Only the token is stored; the other values that onActivityCreated reads fall back to 0
         * or "" unless a caller adds them to the arguments.
         */
        fun newInstance(token: String): BackgroundGalleryFragment {
            val fragment = Bundle()
            fragment.putString(TextDecoder.oOooO00O(byteArrayOf(), 125), token)
            val args = BackgroundGalleryFragment()
            args.arguments = fragment
            return args
        }
    }
}
