/*
 * Builds an expandable review list of junk entries and passes the chosen ones on for cleaning.
 * setupDialogContent reads a MenuItem list from the shared MemoryCache. It groups that list's
 * children by quality into DownloadInfo groups, each holding ToggleSlot rows, then stores them in
 * the view model's groups and publishes them. observeViewModel sends each published list to
 * junkAdapter and shows the selected size on the clean button. The click handler from
 * bindListeners reads those same groups, so it only finds entries after setupDialogContent has
 * filled them.
 */
package app.junk.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ktx.lazyValue
import app.junk.R
import app.junk.databinding.CleanupFragmentJunkDetailBinding
import app.junk.scene.navigation.SceneNavigator
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.message.DownloadInfo
import app.message.ToggleSlot
import app.router.extensions.debouncedClicks
import app.scenes.adapter.JunkDetailDelegate
import app.scenes.adapter.JunkSlotDelegate
import app.storage.cache.memory.MemoryCache
import app.storage.util.format.SizeFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import ui.binding.BaseBindingFragment
import ui.binding.BaseViewModel

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseBindingFragment<CleanupFragmentJunkDetailBinding, JunkDetailViewModel>() {
    /**
     * Draws DownloadInfo rows with JunkDetailDelegate and ToggleSlot rows with JunkSlotDelegate,
     * and both listeners call toggleChild on the tapped target. The group listener refreshes the
     * adapter directly. The slot listener asks the view model to republish groups, and the new
     * list reaches this adapter through the observer in observeViewModel.
     */
    val junkAdapter by lazyValue { MultiTypeAdapter().apply {
        val detailDelegate = JunkDetailDelegate()
        detailDelegate.listener = { target, isExpand ->
            target.toggleChild()
            notifyDataSetChanged()
        }
        register(DownloadInfo::class.java, detailDelegate)
        register(ToggleSlot::class, JunkSlotDelegate().apply {
            listener = { target, isExpand ->
                target.toggleChild()
                (viewModel as JunkDetailViewModel).notifyGroupsChanged()
            }
        })
    } }

    override fun setupDialogContent() {
        activity?.setTitle(StringCipher.decryptString(byteArrayOf(), 32))
        // Lazily create the shared cache before reading the selected junk list from it
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        MemoryCache.instance!!
        val cacheKey = StringDecoder.decode(byteArrayOf(), 110)
        if (MemoryCache.instance == null) {
            MemoryCache.instance = MemoryCache()
        }
        // The safe cast gives null when the cached entry is absent or is not a list, and that null
        // is handled by the isNullOrEmpty check below.
        val junkDetailList = MemoryCache.instance!!.get(cacheKey) as? MutableList<MenuItem>
        (viewModel as JunkDetailViewModel).let {
            // Groups are cleared before rebuilding so that running this again does not duplicate
            // them. On a null or empty list, return@let leaves the block early, so
            // notifyGroupsChanged is not called.
            it.groups.clear()
            if (junkDetailList.isNullOrEmpty()) return@let
            // For example, children with quality 1, 1 and 3 become two groups keyed 1 and 3. Any
            // quality outside 1 to 4 takes the else branch for its name.
            junkDetailList
                .flatMap { menuItem -> menuItem.children ?: listOf() }
                .groupBy { item -> item.quality }
                .forEach { (key, items) ->
                    var name = ""
                    when (key) {
                        1 -> StringDecoder.decode(byteArrayOf(), 166)
                        2 -> StringCipher.decryptString(byteArrayOf(), 74)
                        3 -> StringDecoder.decode(byteArrayOf(), 18)
                        4 -> StringCipher.decryptString(byteArrayOf(), 61)
                        else -> StringCipher.decryptString(byteArrayOf(), 183)
                    }.also { name = it }
                    // The group size counts every child of this quality, including children whose
                    // name matches no MenuItem tag and so get no slot below.
                    val size = it.totalSize(items)

                    DownloadInfo(name, size, false, true).apply {
                        val segments = arrayListOf<ToggleSlot>()
                        // A name that matches no MenuItem tag adds no ToggleSlot for that name.
                        items.groupBy { item -> item.name }
                            .forEach { (key, value) ->
                                // Copy the first matching menu entry and narrow it to this group's items
                                for (menuItem in junkDetailList) {
                                    if (key == menuItem.tag) {
                                        val childList = arrayListOf<DownloadItem>()
                                        childList.addAll(menuItem.children!!)
                                        val slotItem = MenuItem(
                                            menuItem.type,
                                            menuItem.title,
                                            menuItem.tag,
                                            menuItem.icon,
                                            menuItem.size,
                                            menuItem.subtitle,
                                            childList
                                        )
                                        // The copied MenuItem keeps only this name's items within
                                        // this quality group, and its size is recomputed from
                                        // them. For example, children of 100 and 50 give 150 when
                                        // totalSize sums their sizes.
                                        slotItem.children = value as MutableList<DownloadItem>
                                        slotItem.size = it.totalSize(value)
                                        // Each slot starts selected and keeps a reference to its
                                        // owning DownloadInfo group.
                                        segments.add(ToggleSlot(true, slotItem, this))
                                        break
                                    }
                                }
                            }
                        this.segments = segments
                        it.groups.add(this)
                    }
                }
            it.notifyGroupsChanged()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as JunkDetailViewModel).apply {
            groupsLiveData.observe(viewLifecycleOwner) {
                binding.recyclerView.run {
                    // The adapter is attached on the first emission only, and later emissions just
                    // swap the items.
                    if (adapter == null) adapter = junkAdapter
                    junkAdapter.items = it
                    junkAdapter.notifyDataSetChanged()
                }
            }
            selectedSize.observe(viewLifecycleOwner) {
                // The cast expects selectedSize to emit a Long. SizeFormatter turns that value
                // into text after the fixed prefix.
                binding.btnClean.text =
                    StringDecoder.decode(byteArrayOf(), 29) + SizeFormatter.formatSize(it as Long)
            }
        }
    }

    override fun createViewModel(): JunkDetailViewModel {
        return ViewModelProvider(this, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_junk_detail
    }

    override fun bindListeners() {
        // The adapter is not set here and is attached later by the groupsLiveData observer.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.btnClean
            .debouncedClicks { _ ->
                (viewModel as JunkDetailViewModel).apply {
                    val context = requireContext()
                    val items = ArrayList<DownloadItem>()
                    val selected = ArrayList<MenuItem>()
                    // Only slots with isSelected contribute. Their children were already narrowed
                    // to one quality group. For example, two selected slots with 3 and 2 children
                    // put 5 items in the cache.
                    for (group in groups) {
                        group.segments?.forEach { slot ->
                            if (slot.isSelected) selected.add(slot.item)
                        }
                    }
                    for (menuItem in selected) {
                        menuItem.children?.let { items.addAll(it) }
                    }
                    // With nothing selected, the cache write and navigation are skipped, but
                    // cleanStarted is still set to true.
                    if (items.isNotEmpty()) {
                        if (MemoryCache.instance == null) {
                            MemoryCache.instance = MemoryCache()
                        }
                        MemoryCache.instance!!.put(StringDecoder.decode(byteArrayOf(), 78), items)
                        // Passes 10 to SceneNavigator.navigate right after the items are stored in
                        // MemoryCache.
                        SceneNavigator.getInstance().navigate(context, 10)
                    }
                    cleanStarted.value = true
                }
            }
    }

    override fun onVisible() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val NO_VALUE = 0x00

        init {
            StringDecoder.decode(byteArrayOf(), 127)
        }
    }
}
