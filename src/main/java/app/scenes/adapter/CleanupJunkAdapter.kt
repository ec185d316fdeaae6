/*
 * Shows kinds of junk as rows with an icon, name, optional description and formatted size, and
 * reports taps on a row's check icon. onCreateViewHolder inflates a row and wraps it in a holder
 * that registers a debounced click on the check icon. bind fills the row from a ToggleSlot.
 * onClick finds the item in source.items by layout position and passes it first to
 * itemClickListener, then to listener.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapter
import app.cleaner.router.extensions.debouncedOnClick
import com.android.client.app.R.layout as SceneResources
import app.cleaner.scenes.databinding.JunkDetailChildBinding
import app.message.ToggleSlot
import app.common.lib.core.util.file.size.FileUtils

class CleanupJunkAdapter : BindingAdapter<ToggleSlot>() {

    /** Called with a kind of junk and whether it is selected, when its check is tapped. */
    var listener: ((ToggleSlot, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(SceneResources.cleanup_item_junk_detail_child, parent, false)
        return CleanupJunkHolder(itemView)
    }

    inner class CleanupJunkHolder(view: View) : BindingViewHolder<JunkDetailChildBinding>(view), View.OnClickListener {

        init {
            debouncedOnClick((binding as JunkDetailChildBinding).checkIcon, this)
        }

        /**
         * The item is read again after itemClickListener has run, so listener receives
         * item.enabled as it stands after that call.
         */
        override fun onClick(v: View) {
            itemClickListener?.let {
                val pos = layoutPosition
                it.onItemClick(v, pos, source.items[pos] as ToggleSlot)
            }
            val item = source.items[layoutPosition] as ToggleSlot
            listener?.invoke(item, item.enabled)
        }

        override fun bind(item: ToggleSlot) {
            with(binding as JunkDetailChildBinding) {
                setItem(item)
                iconImage.setImageDrawable(item.target.icon)
                nameText.setText(item.target.name)

                // A null description or a null value both become an empty string, which hides the
                // text.
                val desc = item.target.description?.value.orEmpty()
                // Both branches set visibility because holders are recycled, so a row hidden for
                // one item would otherwise stay hidden for a later item that has a description.
                if (desc.isNotEmpty()) {
                    descText.visibility = View.VISIBLE
                    descText.text = desc
                } else {
                    descText.visibility = View.GONE
                }
                sizeText.setText(FileUtils.formatSize(item.target.size))
            }
        }
    }
}
