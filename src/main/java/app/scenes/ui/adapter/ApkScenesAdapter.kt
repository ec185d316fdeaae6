/*
 * Shows ItemInfo entries as list rows: onCreateViewHolder inflates the row and wraps it in
 * ApkViewHolder, which finds its views once, and onBindViewHolder fills them per item.
 */
package app.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model2.ItemInfo
import com.android.client.app.R.id as PhotoIds
import app.lifecycle3.R
import app.list.binder.BaseBinderAdapter

class ApkScenesAdapter : BaseBinderAdapter() {

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = itemView.findViewById(PhotoIds.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById(PhotoIds.apk_size_tv)
    }

    override fun onCreateViewHolder(
        context: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false: the parent only supplies layout params, and the list attaches the
        // row itself.
        val view = context.inflate(R.layout.nf_item_scenes_pre_apk, parent,false)
        return ApkViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        // Unchecked casts throw ClassCastException for a foreign holder or a non-ItemInfo item.
        holder as ApkViewHolder
        item as ItemInfo
        holder.iconView.setImageDrawable(item.icon)
        holder.sizeView.text = item.path
    }


}
