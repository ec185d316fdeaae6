/*
 * Shows each CleanTask as a row with an icon, title, summary and action button, and sends taps on
 * the whole row and on its button to the adapter's itemClickListener. onCreateViewHolder inflates
 * the row and wraps it in a holder that registers both debounced click handlers once. bind then
 * only sets the icon and the texts from the task's cacheInfo.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapter
import app.router.extensions.debouncedClicks
import com.android.client.app.R.layout as SceneResources
import app.cleaner.scenes.databinding.LandingGuideItemBinding
import app.cleaner.CleanTask

class LandingGuideAdapter : BindingAdapter<CleanTask>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(SceneResources.scenes_item_landing_guide, parent, false)
        return LandingGuideHolder(itemView)
    }

    inner class LandingGuideHolder(view: View) : BindingViewHolder<LandingGuideItemBinding>(view) {
        init {
            // Row and button taps go to the same itemClickListener call, so the listener can tell
            // them apart only by the view v it is given.
            debouncedClicks(itemView) { v ->
                this@LandingGuideAdapter.itemClickListener?.let {
                    // The listener and the position are both looked up when the tap happens, so a
                    // listener set after holders exist still gets taps, and the item matches the
                    // row's current place.
                    val pos = layoutPosition
                    it.onItemClick(v, pos, source.items[pos] as CleanTask)
                }
            }
            debouncedClicks((binding as LandingGuideItemBinding).actionButton) { v ->
                this@LandingGuideAdapter.itemClickListener?.let {
                    val pos = layoutPosition
                    it.onItemClick(v, pos, source.items[pos] as CleanTask)
                }
            }
        }

        override fun bind(item: CleanTask) {
            with(binding as LandingGuideItemBinding) {
                iconImage.setImageResource(item.iconResId)
                actionButton.setText(item.cacheInfo.actionText)
                titleText.setText(item.cacheInfo.title)
                summaryText.setText(item.cacheInfo.summary)
            }
        }

    }
}
