/*
 * Shows a three-column grid of gallery records for a path passed in through the fragment
 * arguments, read from an activity-scoped RecycledViewModel flow keyed by that path. Each emission
 * rebuilds items, dropping records whose size is null or zero, and hands the list to the adapter.
 * Tapping a record toggles it in selectedItems. The header checkbox flips allSelected, swaps its
 * drawable and passes the whole list to ItemStore, and every liveItems change redraws the grid.
 * setupDialogContent needs arguments set, as newInstance does, or the lateinit path is still unset
 * when getFlowByKey runs.
 */
package app.cleanup.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.BaseBindingFragment
import app.context.getAppResources
import app.cleanup.adapter2.CleanupItemAdapter
import app.data.model.Record as GalleryItem
import app.cleanup.ui.databinding.CleanupBinding
import app.job.ItemStore
import app.gallery.repository.RecycledViewModel
import app.core.di.AppComponentHolder
import app.common.base.core.lib.widget.drawable.SpacingItemDecoration
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ResourceCalls
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.list.adapter.DeviceViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CleanupFragment : BaseBindingFragment<CleanupBinding, RecycledViewModel>() {

    private lateinit var path: String
    private var allSelected = false
    /**
     * Acts as the RecyclerView adapter: bindListeners registers the record adapter on it, and the
     * flow observer feeds it through setItems.
     */
    private val adapter = DeviceViewModel()
    /**
     * This list is shared by the flow observer, which refills it, and the checkbox handler, which
     * passes it to applyItems.
     */
    private val items: MutableList<GalleryItem> = ArrayList()
    private val selectedItems = ArrayList<GalleryItem>()

    override fun setupDialogContent() {
        arguments?.let {
            path = it.getString(StringDecoder.decode(byteArrayOf(), 19), "")
            // Both text views get the same title, chosen by whether path contains a decoded
            // substring.
            val title = if (path.contains(StringCipher.decode(byteArrayOf(), 194))) {
                StringDecoder.decode(byteArrayOf(), 3)
            } else {
                StringCipher.decode(byteArrayOf(), 157)
            }
            binding.titleView.text = title
            binding.summaryView.text = title
        }
        // The activity is the lifecycle owner, so this observer follows the activity rather than
        // the fragment view. Records sized 10, null and 0 leave one item.
        viewModel.getFlowByKey(path).observe(requireActivity()) { data ->
            items.clear()
            data.filter { (it.size ?: 0) > 0 }.onEach { items.add(it) }
            adapter.setItems(items)
        }
        // Any emission redraws every cell, whatever changed.
        ItemStore.getInstance().liveItems.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun createViewModel(): RecycledViewModel {
        // The model is scoped to the activity, so fragments in it share one instance.
        return activityViewModels<RecycledViewModel>().value
    }

    override fun getLayoutId(): Int {
        return R.layout.drarerio_fragment_recycled
    }

    override fun bindListeners() {
        val galleryItemAdapter = CleanupItemAdapter()
        galleryItemAdapter.itemClickListener = CleanupItemAdapter.OnItemClickListener { _, _, item ->
            if (!selectedItems.remove(item)) {
                selectedItems.add(item)
            }
        }
        galleryItemAdapter.itemClickListener2 = CleanupItemAdapter.OnItemClickListener { _, _, _ -> }
        adapter.register(GalleryItem::class, galleryItemAdapter)

        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = layoutManager
        val itemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        // With a density of 2.75, the spacing below is 2.75 * 8 + 0.5 = 22.5, which truncates to
        // 22 px.
        val appResources = AppComponentHolder.baseAppComponent.getContext().resources
        // 8dp converted to pixels, rounded to the nearest whole pixel
        val spacing = (ResourceCalls.displayMetrics(byteArrayOf(), 7, appResources).density * 8.0f + 0.5f).toInt()
        itemDecoration.setDrawable(SpacingItemDecoration(spacing))
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
        binding.checkBox.setOnClickListener {
            allSelected = !allSelected
            if (allSelected) {
                binding.checkBox.background = getAppResources().getDrawable(
                    R.mipmap.drarerio_checkbox_selected, null
                )
            } else {
                binding.checkBox.background = getAppResources().getDrawable(
                    R.mipmap.drarerio_checkbox_white_unselectd, null
                )
            }
            // Passes the negation of the new state, so the tap that shows the selected drawable
            // calls applyItems(items, false).
            ItemStore.getInstance().applyItems(items, !allSelected)
        }

    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringCipher.decode(byteArrayOf(), 221)
        }

        fun newInstance(path: String): CleanupFragment {
            val bundle = Bundle()
            // Stores path in the bundle under a key produced by StringDecoder.
            bundle.putString(StringDecoder.decode(byteArrayOf(), 141), path)
            return CleanupFragment()
                .apply { arguments = bundle }
        }
    }
}
