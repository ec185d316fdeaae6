/*
 * Shows NamedTask entries as list rows with a label and a status indicator. onCreateViewHolder
 * inflates the row once per holder, and onBindViewHolder then sets the label and switches between
 * a state icon and a progress bar from the item's count.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model2.NamedTask
import com.android.client.app.R.id as PhotoIds
import app.lifecycle3.R
import app.list.binder.BaseBinderAdapter

class TaskAdapter : BaseBinderAdapter() {

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(PhotoIds.task_name_tv)
        val stateView: ImageView = itemView.findViewById(PhotoIds.task_state_iv)
        val progressView: ProgressBar = itemView.findViewById(PhotoIds.task_state_pb)
    }

    override fun onCreateViewHolder(
        context: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = context.inflate(R.layout.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    /**
     * Both views' visibility is set on every bind because recycled holders keep whatever the
     * previous item left. For example, count 3 hides the progress bar, and a later count 0 bound
     * to the same holder must show it again.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        holder as TaskViewHolder
        item as NamedTask
        holder.nameView.text = item.label
        // Only state 3 shows the state icon; every other state shows the progress bar
        when (item.count) {
            // This branch has the same effect as else, so count 2, 0 or any other value except 3
            // gives an identical row.
            2 -> {
                holder.stateView.visibility = View.GONE
                holder.progressView.visibility = View.VISIBLE
            }

            3 -> {
                holder.stateView.visibility = View.VISIBLE
                holder.progressView.visibility = View.GONE
            }

            else -> {
                holder.stateView.visibility = View.GONE
                holder.progressView.visibility = View.VISIBLE
            }
        }
    }

}
