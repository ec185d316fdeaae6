/*
 * Shows download items in a three-column grid, grouped by age, with optional full-width group
 * headers. Arguments packed by newInstance are read back in setupDialogContent, which also
 * registers observers on the activity-scoped view model and the global selection. Each change to
 * the item list or the sort type runs sortItems, which reorders the items, groups them and
 * rebuilds displayItems for the adapter. The action button either selects every item or clears the
 * selection, depending on whether anything is selected.
 */
package app.cylelor.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.BaseBindingFragment
import app.media.model.DownloadItem
import app.cleanup.adapter.CleanupMediaAdapter
import app.cleanup.adapter.MediaChildAdapter
import app.config.Selection
import app.selection.SelectionManager
import app.clean.viewmodel.CleanStateModel
import app.selection.model.MediaItem
import app.cleanup.views.R
import app.cleanup.views.databinding.CleanupMediaBinding
import app.list.adapter.DeviceViewModel
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as Invoker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CyleLorFragment : BaseBindingFragment<CleanupMediaBinding, CleanStateModel>() {

    companion object Factory {
        /**
         * Packs the ids, header flag and media type into the arguments bundle that
         * setupDialogContent reads back.
         */
        fun newInstance(itemIds: ArrayList<Int>, showHeaders: Boolean, mediaType: String): CyleLorFragment {
            val args = Bundle().apply {
                putIntegerArrayList(StringDecoder.decryptString(byteArrayOf(), 244), itemIds)
                putBoolean(TextDecoder.decode(byteArrayOf(), 121), showHeaders)
                putString(TextDecoder.decode(byteArrayOf(), 118), mediaType)
            }
            return CyleLorFragment().apply { arguments = args }
        }
    }

    /**
     * Null until itemsLiveData first delivers. sortItems replaces it with the sorted copy, so each
     * sort starts from the previous order.
     */
    private var items: List<DownloadItem>? = null
    private var itemIds: ArrayList<Int> = ArrayList()
    private var showHeaders = true
    /**
     * True whenever the last selection emission was non-empty, and decides what the action button
     * does.
     */
    private var selectMode = false
    private var mediaType: String = StringDecoder.decryptString(byteArrayOf(), 141)

    // Дочерние адаптеры и главный адаптер
    internal val adapter by lazy {
        val holderFactory = GuideHolder(this)
        val headerAdapter = CleanupMediaAdapter(holderFactory)
        val childAdapter = MediaChildAdapter(ParamCheck)
        // Entries are routed by class: Selection headers go to headerAdapter and DownloadItem rows
        // go to childAdapter.
        DeviceViewModel().apply {
            put(Selection::class.java, headerAdapter)
            put(DownloadItem::class.java, childAdapter)
        }
    }

    private var selectedItems: ArrayList<DownloadItem> = ArrayList()

    // Список, отображаемый в RecyclerView: заголовки групп Selection, за каждым — элементы DownloadItem этой группы
    internal var displayItems: ArrayList<Any> = ArrayList()

    override fun createViewModel(): CleanStateModel {
        // Scoped to the activity, so every fragment of that activity shares one CleanStateModel.
        return ViewModelProvider(
            requireActivity(),
            CleanStateModel.CleanStateModelFactory()
        )[CleanStateModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    override fun bindListeners() {
        // Сетка в 3 колонки, заголовки групп занимают всю ширину
        val lm = GridLayoutManager(context, 3)
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the adapter's current list, so positions must match the displayItems last
                // set in sortItems.
                return if (adapter.getCurrentList()[position] is Selection) 3 else 1
            }
        }
        binding.recyclerView.layoutManager = lm

        binding.actionButton.setOnClickListener {
            if (selectMode) {
                SelectionManager.instance.clearSelection()
            } else {
                // Needs items to have arrived from itemsLiveData first; before that, items!!
                // throws.
                SelectionManager.instance.setSelection(items!!, false)
            }
        }
    }

    override fun setupDialogContent() {
        // Missing ids fail at once with an exception, while the header flag and media type fall
        // back to defaults.
        itemIds = arguments?.getIntegerArrayList(StringDecoder.decryptString(byteArrayOf(), 246))
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 239))
        showHeaders = arguments?.getBoolean(TextDecoder.decode(byteArrayOf(), 125)) ?: true
        mediaType = arguments?.getString(StringDecoder.decryptString(byteArrayOf(), 250), TextDecoder.decode(byteArrayOf(), 185))?: TextDecoder.decode(byteArrayOf(), 8)

        SelectionManager.instance.selectedLiveData.observe(this){
            selectedItems.clear()
            selectedItems.addAll(it)
            selectMode = selectedItems.isNotEmpty()
        }

        // Both view model observers use the activity lifecycle, while the selection observer uses
        // the fragment.
        viewModel.countLiveData.observe(requireActivity()) { sortType ->
            sortItems(sortType)
        }
        viewModel.itemsLiveData.observe(requireActivity()) { list ->
            items = list.children
            sortItems(viewModel.countLiveData.value ?: 0)
        }
        // Reassigning the current value lets the items observer build the list from currentItems.
        viewModel.itemsLiveData.value = viewModel.currentItems

        // Any other media type keeps the layout's default empty text.
        when (mediaType) {
            TextDecoder.decode(byteArrayOf(), 239) -> {
                binding.emptyText.text = TextDecoder.decode(byteArrayOf(), 233)
            }
            StringDecoder.decryptString(byteArrayOf(), 218) -> {
                binding.emptyText.text = StringDecoder.decryptString(byteArrayOf(), 214)
            }
        }
    }

    private fun sortItems(sortType: Int) {
        // Any other code, such as the default 0, keeps the existing order.
        when (sortType) {
            1 -> items = items?.sortedByDescending { it.timestamp }
            2 -> items = items?.sortedBy { it.timestamp }
            4 -> items = items?.sortedByDescending { it.size }
            8 -> items = items?.sortedBy { it.size }
        }
        val list = items
        if (Invoker.call(byteArrayOf(), 183, binding.recyclerView) == null) {
            binding.recyclerView.adapter = adapter
        }
        // Refilled only when selectedLiveData next emits.
        selectedItems.clear()
        // Группы по давности: до недели (1), до 30 дней (2), до года (3), старше (4)
        val groups = list?.groupBy {
            val age = System.currentTimeMillis() - it.timestamp
            when {
                age < 604800000L -> 1
                age < 2592000000L -> 2
                age < 31536000000L -> 3
                else -> 4
            }
        }
        displayItems.clear()
        if (groups != null) {
            for ((group, groupItems) in groups) {
                if (showHeaders) {
                    // The header carries the group number and that group's items, and is placed
                    // before them.
                    displayItems.add(Selection(true, group, groupItems))
                }
                displayItems.addAll(groupItems)
            }
        }
        // The same displayItems object is passed every time, so a full refresh follows.
        adapter.setCurrentList(displayItems)
        adapter.notifyDataSetChanged()
    }

    fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
