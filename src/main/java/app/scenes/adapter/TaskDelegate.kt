/*
 * Shows NamedSuspendBlock items as rows. Each row uses the item's label as its title and shows at
 * most one of two status views, chosen from the item's ready value.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.R
import app.binding.views.TaskItemViews
import app.message.NamedSuspendBlock
import ui.binding.BindingAdapter

class TaskDelegate : BindingAdapter<NamedSuspendBlock>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.scenes_item_task, parent, false)
        return TaskViewHolder(itemView)
    }

    inner class TaskViewHolder(itemView: View) : BindingViewHolder<TaskItemViews>(itemView) {

        override fun bind(item: NamedSuspendBlock) {
            (binding as TaskItemViews).title.text = item.label
            // A ready value of 2 shows only check, 3 shows only icon, and any other value hides
            // both. Every branch sets both views, because a recycled holder may still carry the
            // visibility from an earlier item.
            when (item.ready) {
                2 -> {
                    (binding as TaskItemViews).icon.visibility = View.GONE
                    (binding as TaskItemViews).check.visibility = View.VISIBLE
                }
                3 -> {
                    (binding as TaskItemViews).icon.visibility = View.VISIBLE
                    (binding as TaskItemViews).check.visibility = View.GONE
                }
                else -> {
                    (binding as TaskItemViews).icon.visibility = View.GONE
                    (binding as TaskItemViews).check.visibility = View.GONE
                }
            }
        }
    }

}
