/*
 * A popup that lists SelectableItem rows in a vertical RecyclerView. The rows are fed through a
 * MultiTypeAdapter that sends each SelectableItem to SortAdapter. A tap on a row goes to a new
 * SelectionHandler for this popup. Touches outside the popup reach TouchDismissListener, which
 * closes it. Callers change the list by setting adapter.items and then calling
 * notifyDataSetChanged.
 */
package app.cleanup.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.base.adapter.ClickableItemBinder
import ui.binding.BindingAdapter
import app.cleanup.base.util.appResources
import app.cleanup.binding.R
import app.cleanup.binding.databinding.CleanupSortItemBinding
import app.config.SelectableItem
import app.core.di.AppComponentHolder
import com.drakeet.multitype.MultiTypeAdapter

class SortPopupWindow(val context: Context) : PopupWindow(context) {
    /**
     * The one list adapter that outside callers fill; the SortAdapter built in init only binds the
     * rows.
     */
    val adapter = MultiTypeAdapter()
    var keyword = ""
    var recyclerView: RecyclerView? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)

        // This local adapter shadows the property, so the property has to be named as this.adapter
        // when the binder is registered.
        val adapter: SortAdapter = SortAdapter().apply {
            itemClickListener = ClickableItemBinder.ItemClickListener<SelectableItem> { v, position, data ->
                SelectionHandler(this@SortPopupWindow).onItemClick(v, position, data)
            }
        }
        this.adapter.register(SelectableItem::class.java, adapter)

        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply { setOrientation(LinearLayoutManager.VERTICAL) }
            it.setAdapter(this@SortPopupWindow.adapter)
        }

        contentView = view
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 136dp wide
        width = (resources.displayMetrics.density * 136.0f + 0.5f).toInt()
        // A ColorDrawable with no color gives the popup a transparent background.
        setBackgroundDrawable(ColorDrawable())

        // Outside-touchable makes touches beyond the popup arrive as ACTION_OUTSIDE, which the
        // interceptor below answers by dismissing.
        isOutsideTouchable = true
        isFocusable = true

        setTouchInterceptor(TouchDismissListener(this@SortPopupWindow))
    }


    class SortAdapter : BindingAdapter<SelectableItem>() {

        inner class SortViewHolder(view: View) : BindingViewHolder<SelectableItem>(view) {
            init {
                itemView.setOnClickListener {
                    itemClickListener?.run {
                        // The layout position is used to index the adapter's current item list,
                        // and the item there is cast to SelectableItem before it is passed to the
                        // listener.
                        val position: Int = layoutPosition
                        val data = adapter
                            .items[position] as SelectableItem
                        onItemClick(it, position, data)
                    }
                }
            }

            override fun bind(data: SelectableItem) {
                binding as CleanupSortItemBinding
                binding.tvName.text = data.name
                // A selected row gets the highlight color and a checkmark. An unselected row uses
                // INVISIBLE rather than GONE, so the checkmark's space is kept and the rows line
                // up.
                if (data.selected) {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(appResources, R.color.cleanup_junk_health, null))
                    binding.ivSelected.visibility = View.VISIBLE
                } else {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(appResources, R.color.cleanup_subtitle, null))
                    binding.ivSelected.visibility = View.INVISIBLE
                }
            }
        }
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            return SortViewHolder(inflater.inflate(R.layout.cleanup_sort_item, parent, false))
        }
    }



}
