/*
 * Builds a collapsible clean-page section from an inflated layout holding two vertical lists and a
 * clean button. createView must run first, because it sets the lateinit binding and both list
 * adapters that every other member reads. itemList feeds SettingsEntry rows to categoryList, while
 * adapter feeds Metadata rows to junkList and passes each row click to onItemChanged. Tapping the
 * header flips expandedState, whose observer swaps the arrow and shows or hides categoryList.
 * bindItemsOfType writes a MenuItem into matching junkList rows and redraws that list.
 */
package app.cleanup.ui.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.di.AppComponentHolder
import app.base.core.lib.common.widget.drawable.DividerDecoration
import app.cleanup.binding.R
import app.cleanup.binding.databinding.SectionBinding
import app.cleanup.common.context.appResources
import app.media.model.MenuItem
import app.cleanup.adapter.CleanupMenuAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.config.Attribute as Metadata
import app.cleanup.ui.model.SectionModel
import app.config.SettingsEntry
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ReflectInvoker
import app.common.adapter.DeviceViewModel
import kotlin.properties.Delegates
import ui.base.ItemAdapter

/**
 * Section with a collapsible category list, a second item list and a clean button.
 */
class ExpandableSectionView(
    context: Context,
    private val onCleanClick: () -> Unit,
    internal val onExpandChanged: (Boolean, SettingsEntry) -> Unit,
    private var onItemChanged: (Metadata) -> Unit,
) : ContextViewHolder<Any>(context) {

    internal var sectionType: Int = 0
    /**
     * Set only in createView; reading it earlier, including through expandedState, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SectionBinding
    private var controller: SectionModel? = null
    /**
     * Holds the Metadata rows drawn in junkList.
     */
    internal lateinit var adapter: DeviceViewModel
    /**
     * Holds the SettingsEntry rows drawn in categoryList.
     */
    internal lateinit var itemList: DeviceViewModel
    internal val items: ArrayList<SettingsEntry> = ArrayList()

    /** The page's texts: the names of the category groups. */
    internal var sectionConfig: app.config.Metadata? = null

    /** [sectionConfig], [itemList] and [contentView] under the names the clean page reads them by. */
    internal val metadata: app.config.Metadata?
        get() = sectionConfig

    /**
     * Returns the same instance as itemList, so changes made through either name reach
     * categoryList.
     */
    internal val listPresenter: DeviceViewModel
        get() = itemList

    val rootView: View
        get() = contentView

    /** Shows or hides the category list and flips the arrow. */
    var expandedState: Boolean by Delegates.observable(true) { _, _, new ->
        if (new) {
            // The observer runs on every assignment, even when the value is unchanged, but not for
            // the initial true, so the layout's own arrow and visibility stay until the first tap.
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.categoryList.visibility = View.VISIBLE
        } else {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.categoryList.visibility = View.GONE
        }
    }

    override fun createView(parent: Context): View {
        val itemView = LayoutInflater.from(parent)
            .inflate(R.layout.cleanup_tx_junk_container, null, false)
        setView(itemView)
        // The layout was inflated with a null parent, which drops its root layout params, so full
        // width and wrapped height are set here.
        contentView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        )
        // The !! throws if the inflated layout carries no data binding.
        binding = DataBindingUtil.bind<SectionBinding>(contentView)!!
        itemList = DeviceViewModel()
        adapter = DeviceViewModel()
        val classifyBinder = JunkClassifyAdapter()
        classifyBinder.itemClickListener = CheckToggleListener(this)
        itemList.register(SettingsEntry::class, classifyBinder)
        val menuBinder = CleanupMenuAdapter()
        // Each click on a junkList row hands that row's Metadata to onItemChanged.
        menuBinder.itemClickListener = ItemAdapter.OnItemClickListener { _, _, item: Metadata -> onItemChanged(item) }
        adapter.register(Metadata::class, menuBinder)
        setupRecyclerView(binding.categoryList, itemList)
        setupRecyclerView(binding.junkList, adapter)
        // Each tap inverts expandedState, which runs its observer.
        binding.headerLayout.setOnClickListener { expandedState = !expandedState }
        binding.cleanButton.setOnClickListener { onCleanClick() }
        binding.cleanButton.text = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 170)
        ReflectInvoker.invokeWithFloat(byteArrayOf(), 142, binding.cleanButton, 0.5f)
        ReflectInvoker.invokeWithBoolean(byteArrayOf(), 18, binding.cleanButton, false)
        return contentView
    }

    fun bindItemsOfType(type: Int, value: MenuItem) {
        // For example, with type 3 and rows of types 1, 3 and 3, both type-3 rows get the value
        // and the type-1 row keeps its own.
        for (item in adapter.items as List<Metadata>) {
            if (type == item.type) {
                item.keywords = value
            }
        }
        // The whole list is redrawn, even when no row matched.
        adapter.notifyDataSetChanged()
    }

    /** [bindItemsOfType] under the name the clean page calls when a scanned group changes. */
    fun updateSelection(type: Int, value: MenuItem) = bindItemsOfType(type, value)

    /**
     * Gives the list a vertical linear layout and a divider one dp thick, then attaches the
     * adapter.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, listAdapter: DeviceViewModel) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager

        val dividerItemDecoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // Resources come from the application component, not from the list's context.
        val resources = AppComponentHolder.baseAppComponent.application().resources
        // One dp, rounded to whole pixels
        val size = (ReflectInvoker.invokeMetrics(byteArrayOf(), 7, resources).density * 1.0f + 0.5f).toInt()
        // For example, density 2.75 gives 2.75 + 0.5 = 3.25, so 3 px, and density 1.5 gives 2 px.
        val dividerDecoration = DividerDecoration(size)
        // The divider's color comes from the cleanup_divider resource, read with a null final
        // argument.
        dividerDecoration.keywords =
            oo.oOooO00O.oOooO00O.o0OoooOo.oOO0o0OO.oo0oOo0O(appResources, R.color.cleanup_divider, null)
        dividerItemDecoration.setDrawable(dividerDecoration)
        recyclerView.addItemDecoration(dividerItemDecoration)
        // The adapter is attached only after the layout manager and the divider are in place.
        recyclerView.adapter = listAdapter
    }
}
