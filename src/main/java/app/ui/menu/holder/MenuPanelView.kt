/*
 * A card holder whose view comes from createContentView and whose bind fills a title and a list
 * from a ContentItem. Binding hides the title when the item's title is empty. It then feeds the
 * item's list into the adapter from getMenuAdapter and attaches that adapter to the RecyclerView.
 */
package app.ui.menu.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.result.ContentItem
import app.common.adapter.DeviceViewModel
import app.cleanup.ui.setItems

abstract class MenuPanelView(context: Context) : BaseItemHolder<ContentItem>(context) {

    abstract fun getMenuAdapter(): DeviceViewModel?

    abstract fun getRecyclerView(): RecyclerView? // 卡片中的列表

    open fun getTitleView(): TextView? { // 卡片的标题
        return null
    }

    abstract fun createContentView(): View

    /**
     * Runs from BaseItemHolder's init, so createContentView must not rely on subclass fields.
     */
    override fun createView(context: Context): View {
        return createContentView()
    }

    @JvmField protected var adapter: MenuItemAdapter? = null

    private var layoutManager: RecyclerView.LayoutManager? = null

    public fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    public fun setAdapter(adapter: MenuItemAdapter) {
        this.adapter = adapter
    }


    open fun bind(context: Context, item: Any) {
        // Any item that is not a ContentItem throws ClassCastException.
        val contentItem = item as ContentItem
        val textView = getTitleView()
        textView?.let {
            if (contentItem.title.isEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = contentItem.title
            }
        }
        getRecyclerView()?.let { recyclerView ->
            getMenuAdapter()?.let { menuAdapter ->
                val items = contentItem.items!!
                menuAdapter.setItems(items)
                // The adapter is attached again on every bind and then notified, so the list
                // redraws with the new items.
                recyclerView.setAdapter(menuAdapter)
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /** The spacing of the card's rows, added to its list when the list is taken. */
    var itemDecoration: RecyclerView.ItemDecoration? = null

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        itemDecoration = decoration
    }
}
