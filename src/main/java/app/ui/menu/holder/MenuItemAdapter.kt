/*
 * Binds SyncState entries to menu rows. Each row looks up its task in TaskRegistry by the state's
 * type and fills an icon, title, subtitle and optional extra view from that task's cached info.
 * Subclasses supply the row layout and its views through the open getters. The base getters for
 * the item view, icon, title and subtitle throw, so a subclass must override them before rows are
 * created or bound. The styling hooks return sizes and color resource ids that bind applies to
 * each row. Clicks go to itemClickListener, which onItemClickListener exposes under another name.
 */
package app.ui.menu.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapter
import ui.base.ItemAdapter
import app.context.getAppResources
import app.message.SyncState
import app.cleaner.TaskRegistry
import app.router.extensions.debouncedClicks
import app.core.home.R

public open class MenuItemAdapter : BindingAdapter<SyncState>() {

    public open fun createItemView(inflater: LayoutInflater, group: ViewGroup): View? {
        throw NullPointerException()
    }

    public open fun getIconView(): ImageView? {
        throw NullPointerException()
    }

    public open fun getTitleView(): TextView? {
        throw NullPointerException()
    }

    /**
     * Returns null by default, so the pending-flag extra text is skipped unless a subclass
     * provides a view.
     */
    public open fun getExtraView(): View? {
        return null
    }

    /**
     * The value goes to TextView.textSize, which reads it in scaled pixels.
     */
    public open fun getTitleTextSize(): Float {
        return 15f
    }

    public open fun getSubtitleTextSize(): Float {
        return 11f
    }

    /**
     * Returns a color resource id, not a color value; bind resolves it with
     * ResourcesCompat.getColor on each bind.
     */
    public open fun getTitleColor(): Int {
        return R.color.color_333333
    }

    public open fun getSubtitleColor(): Int {
        return R.color.color_999999
    }

    /**
     * When true, the subtitle stays GONE even if it has text.
     */
    public open fun isSubtitleHidden(): Boolean {
        return false
    }


    public open fun getSubtitleView(): TextView? {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The !! turns a null from createItemView into an exception when the holder is created.
        return ItemViewHolder(createItemView(inflater, group)!!)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<SyncState>(itemView) {
        init {
            // The listener and position are read at click time, so a listener set after binding
            // still receives clicks and the index matches the current layout.
            itemView.debouncedClicks {
                val listener = itemClickListener ?: return@debouncedClicks
                val position = layoutPosition
                // The position indexes the data source directly, and the item is cast to
                // SyncState.
                listener.onItemClick(it, position, getDataSource().getItems()[position] as SyncState)
            }
        }

        override fun bind(item: SyncState) {
            val task =
                TaskRegistry.getInstance().findById(item.getType())
            // A type with no registered task leaves the row's views unchanged, including content
            // from an item bound to them earlier.
            task?.let {
                val imageView = getIconView()
                imageView?.let {
                    imageView.setImageResource(task.getIconResId())
                }
                getTitleView()?.let {
                    it.text = task.getCacheInfo().title
                    it.textSize = getTitleTextSize()
                    val titleColor = ResourcesCompat.getColor(getAppResources(), getTitleColor(), null)
                    it.setTextColor(titleColor)
                    // 可选：也可以调整其他属性
                    it.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)  // 设置字体样式
                }
                val subtitle = task.getCacheInfo().subtitle
                getSubtitleView()?.let {
                    // Visibility first follows whether the subtitle is empty, then
                    // isSubtitleHidden can force it to GONE; the text is set either way.
                    if (subtitle.isEmpty()) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                    }
                    if (isSubtitleHidden()) {
                        it.visibility = View.GONE
                    }
                    it.text = task.getCacheInfo().subtitle
                    it.textSize = getSubtitleTextSize()
                    // 通过 ResourcesCompat.getColor 获取颜色值
                    val subtitleColor = ResourcesCompat.getColor(getAppResources(), getSubtitleColor(), null)
                    it.setTextColor(subtitleColor)
                }
                getExtraView()?.let {
                    // The extra view shows only when pendingFlag is set and extraText is
                    // non-empty. Text is written only if the view is a TextView; any other view is
                    // only shown or hidden.
                    if (item.pendingFlag) {
                        if (task.getCacheInfo().extraText.length > 0) {
                            if (it is TextView) {
                                it.text = task.getCacheInfo().extraText
                            }
                            it.visibility = View.VISIBLE
                        } else {
                            it.visibility = View.GONE
                        }
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
        }
    }

    /** [itemClickListener] under the name the menu card sets. */
    var onItemClickListener: ItemAdapter.OnItemClickListener<SyncState>?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }
}
