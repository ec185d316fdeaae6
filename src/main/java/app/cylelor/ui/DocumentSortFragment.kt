/*
 * Shows download items in a list grouped by age, with optional header rows, and lets the user
 * select or clear them. newInstance packs the arguments, and setupDialogContent reads them back,
 * attaches observers and starts the load. Values from countLiveData reach applySortMode through
 * SelectionObserver3, and applySortMode rebuilds adapterItems from items. The fields are shared
 * state that the observers and the sort button read and write, and bindListeners attaches the
 * adapter to the RecyclerView.
 */
package app.cylelor.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel
import app.cylelor.cleanup.R
import app.cylelor.cleanup.databinding.CleanupFragmentDocumentSortCleanBinding
import app.media.model.DownloadItem
import app.storage.StorageUtils
import app.cleanup.adapter.CleanupMediaAdapter
import app.cleanup.adapter.DocumentCleanupAdapter
import app.config.Selection
import app.selection.SelectionManager
import app.clean.viewmodel.CleanStateModel
import app.thirdparty.multitype.MultiTypeAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * DocumentSortFragment - 文档整理
 */
class DocumentSortFragment : BaseBindingFragment<CleanupFragmentDocumentSortCleanBinding, BaseViewModel>() {

    /**
     * Source list for applySortMode; while it is null every mode shows an empty list. It must be
     * non-null before the sort button is tapped outside selection mode.
     */
    var items: List<DownloadItem>? = null
    /**
     * Picks the sort button's action: true clears the selection, false selects every entry of
     * items.
     */
    var selectionMode = false
    /**
     * Sort-mode values that SelectionObserver3 will pass on; setupDialogContent replaces this list
     * with the one from the arguments.
     */
    var selectedIds = ArrayList<Int>()
    var showHeaders = true
    /**
     * Handed to the adapter; applySortMode clears and refills this same instance on each call.
     */
    var adapterItems = ArrayList<Any>()

    /**
     * Built on first access and registered for both element types that applySortMode puts into
     * adapterItems.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                Selection::class.java,
                CleanupMediaAdapter(AudioAdapter(this@DocumentSortFragment))
            )
            register(
                DownloadItem::class.java,
                DocumentCleanupAdapter(FileOpener(FragmentHost(this@DocumentSortFragment)))
            )
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 20)
            StringDecoder.decode(byteArrayOf(), 175)
        }

        fun newInstance(selectedIds: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            return DocumentSortFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 214), selectedIds)
                    putBoolean(StringDecoder.decode(byteArrayOf(), 214), showHeaders)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.cleanup_fragment_document_sort_clean

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), CleanStateModel.Factory()).get(CleanStateModel::class.java)
    }

    override fun setupDialogContent() {
        selectedIds = arguments?.getIntegerArrayList(TextDecoder.decode(byteArrayOf(), 218))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 14))
        // Falls back to true only when there is no arguments bundle; a bundle without the key
        // yields false, getBoolean's default.
        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 47)) ?: true
        (viewModel as CleanStateModel).countLiveData.observe(
            requireActivity(),
            SelectionObserver3<Int>(this)
        )
        (viewModel as CleanStateModel).itemsLiveData.observe(
            requireActivity(),
            LoadStateObserver<Any>(this)
        )
        // Uses the fragment as lifecycle owner, while the observers above use the activity.
        SelectionManager.getInstance().selectedLiveData
            .observe(this, SelectionCountObserver<Any>(this))
        (viewModel as CleanStateModel).itemsLiveData.load((viewModel as CleanStateModel).owner)
    }

    override fun bindListeners() {
        val layoutManager = LinearLayoutManager(requireActivity())
        val recyclerView = (binding as CleanupFragmentDocumentSortCleanBinding).recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        (binding as CleanupFragmentDocumentSortCleanBinding).sortButton.setOnClickListener {
            if (selectionMode) {
                SelectionManager.getInstance().clearSelection()
            } else {
                SelectionManager.getInstance().setSelection(items!!, false)
            }
        }
    }

    fun onSetupComplete() {
    }

    fun applySortMode(sortMode: Int) {
        // Each mode is a single bit value, so a combined value such as 3 falls to else and the
        // list ends up empty.
        val source = when (sortMode) {
            0 -> items
            1 -> items?.sortedWith(MediaDateComparator())
            2 -> items?.sortedWith(ItemComparator<DownloadItem>())
            4 -> items?.sortedWith(SortComparator())
            8 -> items?.sortedWith(FieldAscComparator<DownloadItem>())
            16 -> items?.filter { StorageUtils.isVideoFile(it.codec) }
            32 -> items?.filter { StorageUtils.isAudioFile(it.codec) }
            64 -> items?.filter { StorageUtils.isImageFile(it.codec) }
            128 -> items?.filter { StorageUtils.isGifFile(it.codec) }
            256 -> items?.filter { StorageUtils.isPngFile(it.codec) }
            // Items that match none of the type checks
            512 -> items?.filter {
                !StorageUtils.isVideoFile(it.codec) &&
                !StorageUtils.isAudioFile(it.codec) &&
                !StorageUtils.isImageFile(it.codec) &&
                !StorageUtils.isGifFile(it.codec) &&
                !StorageUtils.isImageFile(it.codec) &&
                !StorageUtils.isPngFile(it.codec)
            }
            else -> null
        }

        // Cleared before the null check so a null source shows nothing rather than stale rows.
        adapterItems.clear()
        source?.let { list ->
            // Group by age: under a week, under 30 days, under 365 days, older
            val groups = LinkedHashMap<Int, ArrayList<DownloadItem>>()
            list.forEach { item ->
                val age = System.currentTimeMillis() - item.duration
                // Example: an age of ten days (864000000 ms) is past 604800000 but under
                // 2592000000, so it gets category 2.
                val category = when {
                    age < 604800000L -> 1
                    age < 2592000000L -> 2
                    age < 31536000000L -> 3
                    else -> 4
                }
                // LinkedHashMap keeps the groups in the order each category first appears in the
                // source, not in numeric order.
                groups.getOrPut(category) { ArrayList() }.add(item)
            }
            groups.forEach { (category, groupItems) ->
                if (showHeaders) {
                    // Each header row carries its category and that group's items.
                    adapterItems.add(Selection(true, category, groupItems))
                }
                adapterItems.addAll(groupItems)
            }
        }

        adapter.items = adapterItems
        // Full refresh because the list instance is unchanged while its contents were replaced.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
